package com.crazy.craft;

import android.util.Log;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Calls into the game's Java classes by name.
 */
public class Ads {

    private static final String TAG = "Ads";

    /**
     * Calls the public static method of that name and argument count.
     *
     * @return the method's result; null where the call failed, which is logged
     */
    public static Object callStaticMethod(String className, String methodName, Object... args) {
        try {
            for (Method method : Class.forName(className).getMethods()) {
                if (method.getName().equals(methodName) && method.getParameterCount() == args.length
                        && Modifier.isStatic(method.getModifiers())) {
                    return method.invoke(null, args);
                }
            }
            Log.e(TAG, "no static method " + className + "." + methodName);
        } catch (Exception e) {
            Log.e(TAG, "callStaticMethod " + className + "." + methodName + " failed", e);
        }
        return null;
    }
}
