/*
 * Stand-in for the channel SDK's listener of its init, sign-in and billing results.
 */
package com.lt.sdk.base.listener;

import com.lt.sdk.base.model.UserInfo;
import com.lt.sdk.base.verify.UToken;

public interface ISDKListener {

    void onInitResult(int code, String message);

    void onLoginResult(int code, UserInfo userInfo);

    void onPayResult(int code, String message);

    void onSwitchAccount(UToken userToken);

    void onLogout();

    void onRedeemResult(String msg);

    void onResult(int code, String message);
}
