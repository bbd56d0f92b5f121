/*
 * Sends the app's messages to Android's log, debug or error level, all under the one tag
 * GSBaseLog.
 */
package com.melvolix.game20210512152558;

import android.util.Log;

/**
 * The app's log, written through android.util.Log under one tag.
 */
public class GSBaseLog
{
    private static final String TAG = "GSBaseLog";

    public static void log(String message)
    {
        Log.d(TAG, message);
    }

    public static void error(String message)
    {
        Log.e(TAG, message);
    }
}
