/*
 * Activity for testing SuperSdk by hand. It builds four buttons, forwards each lifecycle event to
 * SuperSdk's static hooks and starts SDK init in onCreate. Results come back through the static
 * UnitySendMessage, which parses a JSON of funcId, ret and data and passes it to
 * OnSuperSdkCallback on the UI thread. Button click handlers are attached only after init reports
 * success, so taps before that do nothing. Login state is kept in the login button's tag: null
 * means logged out, non-null means logged in.
 */
package com.obrovio.supersdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("SetTextI18n")
public class SuperSdkTestActivity extends Activity {

    private Button btnSDKLogin;
    private Button btnSDKExit;
    private Button btnSDKPay;
    private Button btnToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createView runs before init so the button fields are set before any init result can
        // reach OnSuperSdkCallback.
        ViewGroup layout = createView();
        setContentView(layout);
        // UnitySendMessage casts SuperSdk.getContext() to this class, so it relies on the context
        // handed over here.
        SuperSdk.onCreate(this, savedInstanceState);
        SuperSdk.native_sdk_init();
    }

    @Override
    protected void onStart() {
        super.onStart();
        SuperSdk.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        SuperSdk.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SuperSdk.onResume();
        // On every resume these device, package and channel values go to logcat only, since
        // showToast is false.
        log("device = " + SuperSdk.native_getDeviceInfo(), false);
        log("package-name = " + SuperSdk.getPackageName(), false);
        log("version-name = " + SuperSdk.getVersionName(), false);
        log("version-code = " + SuperSdk.getVersionCode(), false);
        log("sdk-version = " + SuperSdk.native_sdk_getVersion(), false);
        log("sub sdk-version = " + SuperSdk.native_sdk_getSubSdkVersion(), false);
        log("channel-id = " + SuperSdk.native_getChannelId(), false);
        log("channel-name = " + SuperSdk.native_getChannelName(), false);
        log("sub channel-id = " + SuperSdk.native_getSubChannelId(), false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SuperSdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SuperSdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SuperSdk.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SuperSdk.onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SuperSdk.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The first two arguments are ignored; only funcArgs is read, as a JSON object with int
     * funcId, int ret and string data. For example {"funcId":2,"ret":0,"data":"x"} reaches
     * OnSuperSdkCallback as a login success with data "x".
     */
    public static void UnitySendMessage(final String ignore_ListenerPath, final String ignore_FuncName, final String funcArgs) {
        final SuperSdkTestActivity activity = (SuperSdkTestActivity) SuperSdk.getContext();
        // With a null context nothing happens. A context of another class makes the cast above
        // throw ClassCastException.
        if (activity != null) {
            // Posting to the UI thread lets the handler change buttons and show toasts whatever
            // thread calls this.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject(funcArgs);
                        int funcId = json.getInt("funcId");
                        int ret = json.getInt("ret");
                        String data = json.getString("data");
                        activity.OnSuperSdkCallback(funcId, ret, data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * funcId selects the action: 1 init, 2 login, 3 logout, 4 exit, 5 pay, 6 a message shown as a
     * toast. Any other id is ignored. In each case ret 0 means success. For exit and pay, ret 1
     * and 2 get their own messages and any other value is logged as a failure with data.
     */
    protected void OnSuperSdkCallback(int funcId, int ret, String data) {
        switch (funcId) {
            case 1: {
                // Handlers are attached only on a successful init; after a failed init the buttons
                // stay without listeners.
                if (ret == 0) {
                    {
                        btnSDKLogin.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A null tag means logged out, so the tap logs in. Case 2 sets the
                                // tag to "" after a successful login and case 3 sets it back to
                                // null.
                                if (btnSDKLogin.getTag() == null) {
                                    SuperSdk.native_sdk_login();
                                } else {
                                    SuperSdk.native_sdk_logout();
                                }
                            }
                        });
                        btnSDKExit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SuperSdk.native_sdk_exit();
                            }
                        });
                        btnSDKPay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A fixed test order, turned into JSON by toJson before it is
                                // passed to native_sdk_pay.
                                SdkOrder order = new SdkOrder();
                                order.cpOrderId = "100101001010010";
                                order.goodsId = "1";
                                order.goodsName = "月卡礼包";
                                order.amount = 30.0f;
                                order.count = 1;
                                order.price = 30.0f;
                                order.callbackUrl = "";
                                SuperSdk.native_sdk_pay(order.toJson());
                            }
                        });
                        btnToolbar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The button text doubles as toolbar state: "Show" means the
                                // toolbar is hidden now. The ordinal of the enum constant is what
                                // gets sent, so reordering SdkToolBarPlace changes the values
                                // passed.
                                if ("SDK ToolBar(Show)".equals(btnToolbar.getText())) {
                                    SuperSdk.native_sdk_showToolBar(SdkToolBarPlace.Auto.ordinal());
                                    btnToolbar.setText("SDK ToolBar(Hide)");
                                } else {
                                    SuperSdk.native_sdk_showToolBar(SdkToolBarPlace.None.ordinal());
                                    btnToolbar.setText("SDK ToolBar(Show)");
                                }
                            }
                        });
                    }
                } else {
                    log("Sdk Init失败:" + data, true);
                }
            }
            break;
            case 2: {
                if (ret == 0) {
                    btnSDKLogin.setText("SDK Logout");
                    // Any non-null tag marks logged in; the empty string is enough.
                    btnSDKLogin.setTag("");
                    log("Sdk Login成功:" + data, true);

                    // After each successful login a fixed test role is submitted with submitType
                    // 1.
                    SdkRole role = new SdkRole();
                    role.roleId = "50015";
                    role.roleName = "齐天大圣";
                    role.roleLevel = "35";
                    role.roleVipLevel = "8";
                    role.roleBalance = "200";
                    role.rolePartyName = "化神海";
                    role.serverId = "1";
                    role.serverName = "天水国";
                    SuperSdk.native_sdk_submitRole(role.toJson(), 1);
                } else {
                    log("Sdk Login失败:" + data, true);
                }
            }
            break;
            case 3: {
                if (ret == 0) {
                    btnSDKLogin.setText("SDK Login");
                    // A null tag makes the next tap on this button log in again.
                    btnSDKLogin.setTag(null);
                    log("Sdk Logout成功", true);
                } else {
                    log("Sdk Logout失败:" + data, true);
                }
            }
            break;
            case 4: {
                if (ret == 0) {
                    log("Sdk Exit成功", true);
                } else if (ret == 1) {
                    log("Sdk Exit未实现", true);

                } else if (ret == 2) {
                    log("Sdk Exit取消", true);

                } else {
                    log("Sdk Exit失败:" + data, true);
                }
            }
            break;
            case 5: {
                if (ret == 0) {
                    log("Sdk Pay成功" + data, true);
                } else if (ret == 1) {
                    log("Sdk Pay未实现", true);

                } else if (ret == 2) {
                    log("Sdk Pay取消", true);

                } else {
                    log("Sdk Pay失败:" + data, true);
                }
            }
            break;
            case 6: {
                // Case 6 shows data as a long toast without checking ret.
                Toast.makeText(this, data, Toast.LENGTH_LONG).show();
            }
            break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen, vertical, centred LinearLayout holding four full-width buttons. It
     * also assigns the button fields that OnSuperSdkCallback uses.
     */
    private ViewGroup createView() {
        LinearLayout group = new LinearLayout(this);
        group.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        group.setOrientation(LinearLayout.VERTICAL);
        group.setGravity(Gravity.CENTER);

        btnSDKLogin = new Button(this);
        btnSDKLogin.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnSDKLogin.setText("SDK Login");
        // Starts in the logged-out state that the login click handler tests for.
        btnSDKLogin.setTag(null);
        group.addView(btnSDKLogin);

        btnSDKExit = new Button(this);
        btnSDKExit.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnSDKExit.setText("SDK Exit");
        group.addView(btnSDKExit);

        btnSDKPay = new Button(this);
        btnSDKPay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        btnSDKPay.setText("SDK Pay");
        group.addView(btnSDKPay);

        btnToolbar = new Button(this);
        btnToolbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // This text must match exactly the string compared in the toolbar handler, or the first
        // tap hides instead of shows.
        btnToolbar.setText("SDK ToolBar(Show)");
        group.addView(btnToolbar);

        return group;
    }

    /**
     * Every message goes to logcat under one tag; showToast also shows it through
     * SuperSdk.getContext(). Concatenating with "" turns a null object into "null".
     */
    private static void log(Object object, boolean showToast) {
        String log = object + "";

        Log.d("SuperSDK_Test", log);
        if (showToast) {
            Toast.makeText(SuperSdk.getContext(), log, Toast.LENGTH_LONG).show();
        }
    }
}
