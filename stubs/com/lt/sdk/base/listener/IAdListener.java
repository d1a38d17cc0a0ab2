/*
 * Stand-in for the channel SDK's ad result listener.
 */
package com.lt.sdk.base.listener;

import com.lt.sdk.base.model.AdParams;

public interface IAdListener {

    void onResult(int code, AdParams params);
}
