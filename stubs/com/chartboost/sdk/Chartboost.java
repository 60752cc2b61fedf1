/*
 * Stand-in for the Chartboost ad SDK, which no reachable registry serves. It shows no ad and
 * sends nothing: it keeps whether it was started and whether an interstitial is showing, and
 * logs each call.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public final class Chartboost {

    private static final String TAG = "Chartboost";
    private static boolean started;
    private static boolean created;
    private static boolean showing;

    private Chartboost() {
    }

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        started = true;
        Log.i(TAG, "startWithAppId " + appId);
    }

    public static void onCreate(Activity activity) {
        created = true;
        Log.i(TAG, "onCreate " + activity.getLocalClassName());
    }

    /**
     * Marks an interstitial showing once started and created; shows nothing.
     */
    public static void showInterstitial(String location) {
        if (started && created) {
            showing = true;
        }
        Log.i(TAG, "showInterstitial " + location + (showing ? "" : " ignored: not started"));
    }

    /**
     * Closes a showing interstitial and returns true; returns false when none is showing.
     */
    public static boolean onBackPressed() {
        boolean closed = showing;
        showing = false;
        Log.i(TAG, "onBackPressed " + (closed ? "closed the interstitial" : "nothing to close"));
        return closed;
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart " + activity.getLocalClassName());
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getLocalClassName());
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause " + activity.getLocalClassName());
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop " + activity.getLocalClassName());
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy " + activity.getLocalClassName());
    }
}
