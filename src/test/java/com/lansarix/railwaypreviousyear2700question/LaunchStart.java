package com.lansarix.railwaypreviousyear2700question;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The README's start: launches StartActivity under Robolectric and prints the titles its list shows. */
@RunWith(RobolectricTestRunner.class)
public class LaunchStart {

    @Test
    public void start() {
        ListView titles = Robolectric.setupActivity(StartActivity.class).findViewById(R.id.titles);
        // Prints each title in list order and asserts nothing, so it passes whatever the titles
        // are.
        for (int i = 0; i < titles.getCount(); i++) {
            System.out.println(titles.getItemAtPosition(i));
        }
    }
}
