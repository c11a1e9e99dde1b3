/*
 * Connects the game's bridge calls to the uc channel SDK. Each *Sdk method starts one UcChannelSdk
 * call and hands it a listener. That listener turns the channel's code into the bridge's success
 * or cancel value and reports it under the matching function id. Version, host and sub-channel
 * values come from app metadata or from the channel library, with no call to wait for. Login and
 * pay wrap the channel's string result in JSON before reporting it. The toolbar reports at once,
 * without a channel answer.
 */
package com.brivofen.supreme.uc;

import com.brivofen.supreme.core.BaseSdkImpl;
import com.obrovio.supersdk.SdkOrder;
import com.obrovio.supersdk.SdkPay;
import com.obrovio.supersdk.SdkToolBarPlace;
import com.obrovio.supersdk.SuperSdk;

import org.json.JSONException;
import org.json.JSONObject;

import uc.channel.UcChannelSdk;

/**
 * The uc channel's implementation. Every channel answer is reported to the script with SuperSdk.reportResult; the
 * channel's only answer other than success is a cancel.
 */
public class UcSdkImpl extends BaseSdkImpl {

	@Override
	public String getSdkVersion() {
		return SuperSdk.getAppMetaData("SUPER_SDK_VERSION");
	}

	@Override
	public String getSubSdkVersion() {
		return UcChannelSdk.getVersion();
	}

	@Override
	public String getNetHost() {
		return SuperSdk.getAppMetaData("SUPER_NET_HOST");
	}

	@Override
	public String getSubChannelId() {
		return SuperSdk.getAppMetaData("SUPER_SUB_CHANNEL_ID");
	}

	@Override
	public void initSdk() {
		// The game id passed to the channel is read from metadata; GameBridgeTest expects the
		// channel to log it as 100100.
		UcChannelSdk.init(SuperSdk.getContext(), SuperSdk.getAppMetaData("UC_GAME_ID"), reporter(SuperSdk.FUNC_ID_SDK_INIT));
	}

	@Override
	public void loginSdk() {
		UcChannelSdk.login(SuperSdk.getContext(), new UcChannelSdk.Listener() {
			@Override
			public void onResult(int code, String accountId) {
				// data is the channel's account as JSON, e.g. {"accountId":"..."}
				JSONObject account = new JSONObject();
				try {
					account.put("accountId", accountId);
				} catch (JSONException e) {
				}
				SuperSdk.reportResult(SuperSdk.FUNC_ID_SDK_LOGIN, toRet(code), account.toString());
			}
		});
	}

	@Override
	public void logoutSdk() {
		UcChannelSdk.logout(reporter(SuperSdk.FUNC_ID_SDK_LOGOUT));
	}

	@Override
	public void exitSdk() {
		UcChannelSdk.exit(SuperSdk.getContext(), reporter(SuperSdk.FUNC_ID_SDK_EXIT));
	}

	@Override
	public void paySdk(final SdkOrder order) {
		// The result echoes the caller's cpOrderId and extrasParams next to the channel's orderId,
		// so the script can match the answer to its request; for Host.ORDER that is cp-7 and srv1.
		UcChannelSdk.pay(SuperSdk.getContext(), order.cpOrderId, order.goodsName, order.amount, new UcChannelSdk.Listener() {
			@Override
			public void onResult(int code, String orderId) {
				SdkPay pay = new SdkPay();
				pay.orderId = orderId;
				pay.cpOrderId = order.cpOrderId;
				pay.extraParam = order.extrasParams;
				SuperSdk.reportResult(SuperSdk.FUNC_ID_SDK_PAY, toRet(code), pay.toJson());
			}
		});
	}

	@Override
	public void showToolBarSdk(SdkToolBarPlace place) {
		// None hides the float button; every other place shows it there.
		if (place == SdkToolBarPlace.None) {
			UcChannelSdk.hideFloatButton(SuperSdk.getContext());
		} else {
			UcChannelSdk.showFloatButton(SuperSdk.getContext(), place.name());
		}
		// The toolbar has no function id of its own: its result goes to the script as a custom one
		SuperSdk.reportCustomResult(SuperSdk.FUNC_RET_SUCCESS, "showToolBar", place.name());
	}

	/**
	 * Shared by init, logout and exit, whose channel data is passed on as it is; the captured
	 * funcId picks which script callback receives it.
	 */
	private static UcChannelSdk.Listener reporter(final int funcId) {
		return new UcChannelSdk.Listener() {
			@Override
			public void onResult(int code, String data) {
				SuperSdk.reportResult(funcId, toRet(code), data);
			}
		};
	}

	/**
	 * Only UcChannelSdk.SUCCESS becomes success; any other code, a failure included, is reported
	 * as a cancel.
	 */
	private static int toRet(int code) {
		return code == UcChannelSdk.SUCCESS ? SuperSdk.FUNC_RET_SUCCESS : SuperSdk.FUNC_RET_CANCEL;
	}
}
