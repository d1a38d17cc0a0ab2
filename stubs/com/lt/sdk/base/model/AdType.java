/*
 * Stand-in for the channel SDK's ad types: the one type this stand-in reports.
 */
package com.lt.sdk.base.model;

public enum AdType {
    Video
}
