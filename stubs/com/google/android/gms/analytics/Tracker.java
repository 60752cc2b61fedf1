/*
 * Stand-in for a Google Analytics tracker, which no reachable registry serves. It sends nothing:
 * it logs the screen name it is given.
 */
package com.google.android.gms.analytics;

import android.util.Log;

public class Tracker {

    private final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        Log.i("Tracker", trackingId + " setScreenName " + screenName);
    }
}
