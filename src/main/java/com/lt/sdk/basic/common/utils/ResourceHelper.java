package com.lt.sdk.basic.common.utils;

import android.content.Context;

/**
 * Looks up the app's resources by name, as the SDK's code can't know the app's R.
 */
public class ResourceHelper {

    /**
     * @param name "R.&lt;type&gt;.&lt;name&gt;", for example "R.layout.privacy_dialog_blue_layout"
     * @return the resource's id in the app's package, 0 where there is none
     */
    public static int getIdentifier(Context context, String name) {
        String[] parts = name.split("\\.");
        return context.getResources().getIdentifier(parts[2], parts[1], context.getPackageName());
    }
}
