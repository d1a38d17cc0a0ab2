/*
 * Stand-in for the channel SDK's exit listener.
 */
package com.lt.sdk.base.listener;

public interface IExitListener {

    void onGameExit();
}
