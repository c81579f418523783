/*
 * Builds pdfopener under Robolectric through open, which sets the title extra and runs setup to
 * the resumed state. It then checks document loading, the play button, back navigation with an
 * interstitial, and the offline warning.
 */
package com.lansarix.railwaypreviousyear2700question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class pdfopenerTest {

    private static ActivityController<pdfopener> open(String title) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("pdffilename", title);
        return Robolectric.buildActivity(pdfopener.class, intent).setup();
    }

    @Test
    public void titleMatchingNoneLoadsNothing() {
        // This title is expected to match no document, so pdfopener must write nothing to the
        // PDFView log.
        open("19. RRB GROUP D CBT EXAM(1813-1848)");
        assertTrue(ShadowLog.getLogsForTag("PDFView").isEmpty());
    }

    @Test
    public void playOpensQuizInCustomTabWithPurpleToolbar() {
        pdfopener activity = open("1. RRB GROUP D CBT EXAM (1-98)").get();
        activity.findViewById(R.id.play).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("http://quiz.example/"), intent.getData());
        // getIntExtra falls back to 0 here, so a missing toolbar colour fails this check unless
        // purple_200 resolves to 0.
        assertEquals(ContextCompat.getColor(activity, R.color.purple_200),
                intent.getIntExtra(CustomTabsIntent.EXTRA_TOOLBAR_COLOR, 0));
    }

    @Test
    public void backShowsReadyInterstitialClosesAndLoadsNext() throws Exception {
        pdfopener activity = open("1. RRB GROUP D CBT EXAM (1-98)").get();
        // Creating the activity should request exactly one banner.
        assertEquals(1, ShadowLog.getLogsForTag("AdView").size());

        activity.onBackPressed();

        assertTrue(activity.isFinishing());
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        // The field is private, so reflection reads it. InterstitialAd.show clears the loaded
        // flag, so isLoaded being true proves that a new ad was requested after the shown one
        // closed.
        Field field = pdfopener.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        assertTrue(((InterstitialAd) field.get(activity)).isLoaded());
    }

    @Test
    public void connectivityChangeWhileVisibleWarnsOnlyWhenOffline() {
        ActivityController<pdfopener> controller = open("1. RRB GROUP D CBT EXAM (1-98)");
        pdfopener activity = controller.get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        // Robolectric's default active network is connected, so this first broadcast must raise no
        // toast.
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());

        // After pause and stop, the receiver must no longer react, so the offline broadcast below
        // must raise no new toast.
        controller.pause().stop();
        ShadowToast.reset();
        activity.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
