/*
 * Checks under Robolectric that every title in the start list starts pdfopener with that exact
 * title, and that each title then loads exactly one non-empty document.
 */
package com.lansarix.railwaypreviousyear2700question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void tappingEachTitleOpensPdfopenerWithThatTitleAndItsPaper() {
        StartActivity start = Robolectric.setupActivity(StartActivity.class);
        ListView titles = start.findViewById(R.id.titles);
        // The list must hold 57 titles, so this count has to change whenever the array resource
        // changes.
        assertEquals(57, titles.getCount());

        for (int i = 0; i < titles.getCount(); i++) {
            String title = titles.getItemAtPosition(i).toString();
            // A null view is accepted here. The listener reads only the position, which is i.
            titles.performItemClick(null, i, i);
            Intent intent = shadowOf(start).getNextStartedActivity();
            assertEquals(pdfopener.class.getName(), intent.getComponent().getClassName());
            assertEquals(title, intent.getStringExtra("pdffilename"));

            // The log is cleared before each launch so that the count below covers only this
            // title's pdfopener.
            ShadowLog.reset();
            Robolectric.buildActivity(pdfopener.class, intent).setup();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PDFView");
            assertEquals(title, 1, logs.size());
            assertEquals(title, Log.INFO, logs.get(0).type);
            // The pattern [1-9]\d* rejects a size of 0 bytes. The title is passed as the failure
            // message, so a failure names the row that broke.
            assertTrue(title, logs.get(0).msg.matches("loaded \\d+\\.pdf, [1-9]\\d* bytes"));
        }
    }
}
