/*
 * Starts the main activity under Robolectric on a 2000dp-tall screen and prints its title, then
 * one line per visible list header, marked [x] when the header is checked (expanded) and [ ] when
 * not.
 */
package com.uk.user.wibest;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Starts WiBest under Robolectric and prints what its main screen shows:
 * mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StartExample {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ExpandableListView list = activity.findViewById(R.id.listView);
        // Runs queued main-thread work so the list has laid out its header rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println(activity.getTitle());
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every visible row is read as a header, since on a fresh start nothing is expanded
            // and the tall screen shows headers only.
            CheckedTextView header = (CheckedTextView) list.getChildAt(i);
            System.out.println((header.isChecked() ? "  [x] " : "  [ ] ") + header.getText());
        }
    }
}
