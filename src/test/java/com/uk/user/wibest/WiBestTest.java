/*
 * Drives MainActivity and WebViewClass through their Robolectric lifecycles and checks what they
 * show, which activities they start, which URLs their webview loads, and what they log. The
 * Analytics and Chartboost calls are checked through the messages logged under each tag, which the
 * helpers turn into plain string lists. Row texts are read only after the main looper has idled,
 * so layout and click effects are in place. Store pages are reached the way the app reaches them:
 * a row click yields an intent, and that intent builds a WebViewClass whose last loaded URL is
 * read back.
 */
package com.uk.user.wibest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * What the app does, run as it joins itself under Robolectric; a tall screen shows every header.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class WiBestTest {

    /**
     * Keeps only the message texts for the tag, in the order they were logged, so a whole call
     * sequence can be compared against one list.
     */
    private static List<String> logged(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** What a screen tells Chartboost from its creation to its end. */
    private static List<String> chartboostLifecycle(String screen) {
        // The first three entries come from creation: a start with the app id, a create call
        // naming the screen's class, then the default interstitial request; the rest follow start,
        // resume, pause, stop and destroy as the controller drives them.
        return Arrays.asList("startWithAppId YOUR_CHARTBOOST_APP_ID", "onCreate " + screen, "showInterstitial Default",
                "onStart " + screen, "onResume " + screen, "onPause " + screen, "onStop " + screen,
                "onDestroy " + screen);
    }

    /**
     * Idles the main looper first so rows added by setup or a click are laid out, then reads
     * visible rows from index from up to but not including to; each of those rows must be a
     * TextView.
     */
    private static List<String> shown(ExpandableListView list, int from, int to) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<String>();
        for (int i = from; i < to; i++) {
            texts.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return texts;
    }

    private static WebViewClass openPage(Intent intent) {
        // setup runs create, start and resume, so the page has already asked its webview to load
        // by the time this returns.
        return Robolectric.buildActivity(WebViewClass.class, intent).setup().get();
    }

    private static String loadedUrl(WebViewClass page) {
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void startShowsHeadersTracksScreenAndForwardsLifecycleToChartboost() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ExpandableListView list = activity.findViewById(R.id.listView);

        assertEquals(Arrays.asList("Textte", "Games", "Social", "News", "Education", "Business", "Health",
                "Tools", "Medical", "Travel", "Shopping", "Weather", "Finance", "Others"), shown(list, 0, 14));
        // All fourteen headers fit on the 2000dp-tall screen, so each group has its own visible
        // row.
        assertEquals(14, list.getChildCount());
        assertEquals(Arrays.asList("YOUR_TRACKING_ID setScreenName WiBest Main"), logged("Tracker"));
        // One tracker is made and handed back on each later call.
        assertEquals(Arrays.asList("getInstance", "newTracker YOUR_TRACKING_ID"), logged("GoogleAnalytics"));
        AnalyticClass app = (AnalyticClass) activity.getApplication();
        // Asking again after setup returns the cached instance, so at most one tracker is built
        // per name.
        assertSame(app.getTracker(AnalyticClass.TrackerName.APP_TRACKER),
                app.getTracker(AnalyticClass.TrackerName.APP_TRACKER));

        controller.pause().stop().destroy();
        assertEquals(chartboostLifecycle("MainActivity"), logged("Chartboost"));
    }

    @Test
    public void tappingHeaderExpandsItsRowsAndFollowsWithCheckMark() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.listView);
        shadowOf(Looper.getMainLooper()).idle();

        // Clicks the second header, Games, at flat position 1; its five rows then fill positions 2
        // to 6, and the next header moves down to 7.
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertEquals(Arrays.asList("Newest apps and games", "Top free games", "Action games", "Strategy games",
                "Number Puzzle game"), shown(list, 2, 7));
        assertTrue(((CheckedTextView) list.getChildAt(1)).isChecked());
        assertFalse(((CheckedTextView) list.getChildAt(7)).isChecked());

        // A second click collapses the group, so Social is back at position 2 and the check mark
        // clears.
        list.performItemClick(list.getChildAt(1), 1, 0);
        assertEquals("Social", shown(list, 2, 3).get(0));
        assertFalse(((CheckedTextView) list.getChildAt(1)).isChecked());
    }

    @Test
    public void eachRowOpensItsOwnStorePage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.listView);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        Map<String, String> pages = new HashMap<String, String>();
        Intent business = null;

        for (int group = 0; group < adapter.getGroupCount(); group++) {
            for (int child = 0; child < adapter.getChildrenCount(group); child++) {
                // Rows are built straight from the adapter rather than read from the list, so rows
                // of groups that were never expanded still get clicked.
                View row = adapter.getChildView(group, child, false, null, list);
                row.performClick();
                // Each click must start one activity aimed at WebViewClass; getNextStartedActivity
                // removes it from the queue, so the next row's intent is read fresh.
                Intent intent = shadowOf(activity).getNextStartedActivity();
                assertEquals(WebViewClass.class.getName(), intent.getComponent().getClassName());
                // Group 5 is the Business header; the intent of its third row is kept so the page
                // id in its extra can be checked.
                if (group == 5 && child == 2) {
                    business = intent;
                }
                WebViewClass page = openPage(intent);
                assertTrue(((WebView) page.findViewById(R.id.webview)).getSettings().getJavaScriptEnabled());
                // Keys by row text, so two rows with the same label would merge into one entry and
                // fail the count below.
                pages.put(((TextView) row.findViewById(R.id.textView)).getText().toString(), loadedUrl(page));
            }
        }

        // Forty-eight rows, no empty URL and forty-eight distinct URLs together mean each row
        // opens its own page.
        assertEquals(48, pages.size());
        assertFalse(pages.containsValue(""));
        assertEquals(48, new HashSet<String>(pages.values()).size());
        assertEquals("business_toppaid", business.getStringExtra("new_variable_name"));
        assertEquals("https://play.google.com/store/apps/category/BUSINESS/collection/topselling_paid",
                pages.get("Top paid business apps"));
        assertEquals("https://play.google.com/store/apps/details?id=org.videolan.vlc.betav7neon",
                pages.get("VLC for Android"));
    }

    @Test
    public void idWithNoPageLoadsEmptyUrl() {
        // An id with no known page still loads, with an empty URL, and the page stays open rather
        // than finishing.
        WebViewClass page = openPage(new Intent().putExtra("new_variable_name", "no_such_page"));

        assertEquals("", loadedUrl(page));
        assertFalse(page.isFinishing());
    }

    @Test
    public void storePageFollowsLinksInPlaceAndBackWalksHistory() {
        ActivityController<WebViewClass> controller = Robolectric.buildActivity(WebViewClass.class,
                new Intent().putExtra("new_variable_name", "topnewgames")).setup();
        WebViewClass page = controller.get();
        WebView webview = page.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(webview);
        ProgressBar bar = page.findViewById(R.id.progressBar1);
        String link = "https://play.google.com/store/apps/details?id=uk.game.numberpuzzle";

        // From here on each load finishes once the main looper runs.
        shadow.performSuccessfulPageLoadClientCallbacks();
        // Returning true means the client loads the link itself in the same webview; the progress
        // bar stays visible until the queued page-finished callback runs on the looper.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(webview, link));
        assertEquals(link, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, bar.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());

        shadow.setCanGoBack(true);
        // With history available, back steps one page back and the key is consumed, so the
        // activity stays open.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(page.isFinishing());

        shadow.setCanGoBack(false);
        // With no history left, a full down-up back press falls through to the default handling,
        // which finishes the activity without another goBack.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadow.getGoBackInvocations());
        assertTrue(page.isFinishing());

        controller.pause().stop().destroy();
        assertEquals(chartboostLifecycle("WebViewClass"), logged("Chartboost"));
    }

    @Test
    public void backClosesShowingAdThenRequestsInterstitialThenLeaves() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Expected sequence: the first press only closes the interstitial shown at creation, the
        // second sets adRequested and stays, the third still stays, and only the fourth finishes.
        activity.onBackPressed();
        assertFalse(activity.adRequested);
        activity.onBackPressed();
        assertTrue(activity.adRequested);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuConsumesSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu menu = new RoboMenu(activity);

        assertTrue(activity.onCreateOptionsMenu(menu));
        MenuItem settings = menu.findItem(R.id.action_settings);
        assertEquals("Settings", settings.getTitle().toString());
        assertTrue(activity.onOptionsItemSelected(settings));
        // Only Settings is consumed; any other id, here the list view's, is left unhandled and
        // returns false.
        assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.listView)));
    }
}
