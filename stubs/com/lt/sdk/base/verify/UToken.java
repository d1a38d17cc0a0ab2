/*
 * Stand-in for the channel SDK's user token (sign-in is not rebuilt here).
 */
package com.lt.sdk.base.verify;

public class UToken {
}
