/*
 * Stand-in for the channel SDK's signed-in user (sign-in is not rebuilt here).
 */
package com.lt.sdk.base.model;

public class UserInfo {
}
