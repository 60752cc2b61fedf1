/*
 * Stand-in for the Google Mobile Ads interstitial, which no reachable registry serves. The app
 * only names it as a field type, so it has no members.
 */
package com.google.android.gms.ads;

public class InterstitialAd {
}
