/*
 * Abstract base for a channel SDK adapter. Lifecycle hooks and submitExtraSdk do nothing by
 * default. Subclasses must supply the version, host and sub-channel strings and the init, login,
 * logout, toolbar, exit, pay and role-submit actions. The generic callFunction methods also
 * default to doing nothing, returning 0, 0.0f or "", so a subclass overrides only the calls it
 * supports.
 */
package com.obrovio.supersdk;

import android.content.Intent;
import android.os.Bundle;

public abstract class SuperSdkImpl {
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public abstract String getSdkVersion();

    public abstract String getSubSdkVersion();

    public abstract String getNetHost();

    public abstract String getSubChannelId();

    public void submitExtraSdk(String key, String value) {
    }

    public abstract void initSdk();

    public abstract void loginSdk();

    public abstract void logoutSdk();

    public abstract void showToolBarSdk(SdkToolBarPlace place);

    public abstract void exitSdk();

    public abstract void paySdk(SdkOrder order);

    public abstract void submitRoleSdk(SdkRole role, int submitType);

    /**
     * sdkFunction names the call and jsonFunctionArgs holds its arguments as a JSON string. The
     * base versions ignore both.
     */
    public void callFunctionWithVoidReturn(String sdkFunction, String jsonFunctionArgs) {

    }

    public int callFunctionWithIntReturn(String sdkFunction, String jsonFunctionArgs) {
        return 0;
    }

    public float callFunctionWithFloatReturn(String sdkFunction, String jsonFunctionArgs) {
        return 0.0f;
    }

    public String callFunctionWithStringReturn(String sdkFunction, String jsonFunctionArgs) {
        return "";
    }
}
