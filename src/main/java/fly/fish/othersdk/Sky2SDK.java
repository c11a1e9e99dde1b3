/*
 * Adapts a platform account and pay service to the app's static SDK entry points. initSDK reads an
 * integer app id from the app's meta data and starts an update check with the installed version
 * code. loginSDK and uploadinfoSDK call the account service, and their callbacks only log or do
 * nothing. paySDK builds signer info from the platform user id and the requested recharge points
 * and hands it to the pay server, while exitSDK asks the user before calling home.
 */
package fly.fish.othersdk;

import android.app.Activity;
import android.app.AlertDialog.Builder;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.util.Log;

public class Sky2SDK{

	private static String merchantId;
    
    private static String merchantPasswd;  
    /**
     * Parsed from the meta data in initSDK and zero until then.
     */
    private static int APP_ID ;
    
    public Sky2SDK() {
	}

	/**
	 * Returns 0 when the package lookup fails.
	 */
	static private int getAppVersionCode( Activity mainServer )
    {
    	int version = 0 ; 
    	PackageManager pm = mainServer.getPackageManager();  
        PackageInfo packageInfo;
		try {
			// Flag 0 asks PackageManager for the basic PackageInfo only, which already holds
			// versionCode.
			packageInfo = pm.getPackageInfo(mainServer.getPackageName(), 0);
			version = packageInfo.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		} 

		return version;
    }

	private static void showSDKMainIcon(Activity mainServer)
	{
		SnsAccountServerSupport.showIcon(mainServer, new ISNSIconListener() {
			@Override
			public void onIconEvent(boolean shown) {
			}
		});
	}
	
	
	public static void initSDK( final Activity mainServer )
	{
		LogUtil.i("othersdk", "Sky2SDK initSDK Start");
		LogUtil.i("othersdk", "Sky2SDK getAppMetaData() = "+AppCore.instance().getAppMetaData());
		// Integer.parseInt throws NumberFormatException if the meta-data string is null or not a
		// whole number, which stops initSDK before the update check runs.
		APP_ID = Integer.parseInt( AppCore.instance().getAppMetaData() );
		LogUtil.i("othersdk", "mainServer = "+mainServer + "  ; APP_ID = "+APP_ID);

        // If the package lookup failed, 0 is what goes to the update check.
        int nowVersion = getAppVersionCode(mainServer);
        SnsAccountServerSupport.appVersionUpdateDetect(mainServer, nowVersion, null);
	}
	
	public static void loginSDK(Activity mainServer,Intent loginIntent)
	{
		LogUtil.i("othersdk", "Sky2SDK loginSDK Start");
		// Passes UserParam.LEVEL_SIMPLE_INDENTIFY as the last argument, and the result listener
		// only logs resultCode.
		SnsAccountServerSupport.login(mainServer,new IObjectResultListener(){
		
			@Override
			public void onResult(int resultCode, Object result) {
				LogUtil.i("othersdk", "Sky2SDK login result = " + resultCode);
				
			}}, UserParam.LEVEL_SIMPLE_INDENTIFY);
	}

	public static void paySDK(Activity mainServer,Intent payIntent,String strPayId, String strPayEx)
	{
		LogUtil.i("othersdk", "Sky2SDK paySDK Start");
		// Concatenation converts the platform user id to text whatever its numeric type.
		String userId = "" + PlatformService.getInstance().getUserId();
		String notifyUrl = "https://pay-notify.example/api/pay";
		String propsId = "3";

		
		Log.i("MSG1", "createOrderIds" + userId);

		// The signer info carries the recharge points from strPayId, the props id "vip3" built
		// from propsId, the notify address and the user id; it is then handed to the pay server
		// with a null third argument.
		SkyPaySignerInfo signerInfo = new SkyPaySignerInfo();

		signerInfo.setRechargePoints(strPayId);

		signerInfo.setPropsId("vip" + propsId);

		signerInfo.setSignNotifyUri(notifyUrl);

		signerInfo.setSignUserId(userId);

		Log.i("MSG2", "" + signerInfo);
		MoposnsPlatPayServer.getInterfaces(mainServer, signerInfo,null);
	
	}

	public static void resumeSDK(Activity mainServer) {

	}

	public static void uploadinfoSDK(String infoString) {
		
		LogUtil.i("othersdk", "Sky2SDK uploadinfoSDK Start");

        // Posts an empty anonymous GameInfo subclass and ignores both server callbacks; infoString
        // itself goes only into the reportInfo call below.
        SnsAccountServerSupport.postGameInfo(new GetRankingListener() {

            @Override
            public void onFailedByServerCallBack(int errorCode) {

            }

            @Override
            public void onSuccessByServerCallBack(int errorCode,
                    RankingInfoResponse rankingInfoResponse) {

            }
        }, new GameInfo()
 {
        });
        
        
        
        SnsAccountServerSupport.reportInfo(new IObjectResultListener() {

            @Override
            public void onResult(int errorCode, Object result) {

                // The success and failure branches are both empty, so the report result does not
                // affect the app.
                if (errorCode == IErrorCode.SUCCESS) {

                } else {

                }
            }
        }, infoString);

	}

	public static void exitSDK(Activity mainServer) {

        // The dialog asks whether to quit the game.
        Builder builder = new Builder(mainServer); 
        builder.setMessage("确定要退出游戏吗?"); 
        builder.setTitle("退出");
        // The negative button carries the confirm label, so this is the button that dismisses the
        // dialog and then calls MoposnsPlatApplication.callHome.
        builder.setNegativeButton("确定", new android.content.DialogInterface.OnClickListener() { 
            public void onClick(DialogInterface dialog, int which) { 
            	dialog.dismiss();
            	MoposnsPlatApplication.callHome();
            } 
        });

        // The positive button carries the cancel label and only dismisses the dialog, leaving the
        // game running.
        builder.setPositiveButton("取消", new android.content.DialogInterface.OnClickListener() { 
            public void onClick(DialogInterface dialog, int which) { 
            	dialog.dismiss();
             
            } 
        });  
        builder.create().show(); 

        
	}
	
}
