/*
 * Shows one PDF bundled with the app, chosen by the "pdffilename" string extra of the launching
 * intent, with a banner ad, an interstitial ad, and a button that opens a fixed web address in a
 * Custom Tab. onCreate starts both ad loads, wires the button, then compares the extra against a
 * fixed list of titles to pick the asset file. A back press goes through Intertialshow, which
 * either shows the interstitial or finishes the activity. A connectivity receiver is registered in
 * onStart and removed in onStop, so it only listens while the activity is visible.
 */
package com.lansarix.railwaypreviousyear2700question;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.lansarix.railwaypreviousyear2700question.Utility.NetworkChangelistener;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class pdfopener extends AppCompatActivity {
    PDFView mypdfviewer;
    /**
     * One receiver instance is kept for the activity's lifetime, so the object registered in
     * onStart is the same one onStop unregisters.
     */
    NetworkChangelistener networkChangelistener = new NetworkChangelistener();
    private final String TAG = "pdfopener";
    private InterstitialAd mInterstitialAd;
    AdView mAdView;
    /**
     * Address handed to the Custom Tab when the play button is tapped.
     */
    String url = "http://quiz.example/";


    /**
     * The interstitial is offered before the default back handling, which runs afterwards in both
     * branches of Intertialshow.
     */
    @Override
    public void onBackPressed() {
        Intertialshow();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdfopener);


        mAdView = findViewById(R.id.adView);
        // The banner request is built with no extra targeting and loads as soon as the layout is
        // set.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mypdfviewer = findViewById(R.id.pdfviewer);


        // The interstitial is created and its first load started here; isLoaded stays false until
        // that load completes, so a back press before then takes the finish branch of
        // Intertialshow.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Starting a new load once the shown ad is closed keeps an ad ready for the next
                // back press.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        Button play = findViewById(R.id.play);
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar colour comes from the purple_200 colour resource; the built intent,
                // this activity and the parsed address are all passed to
                // StartActivity.openCustomTab.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(pdfopener.this,R.color.purple_200));
                StartActivity.openCustomTab(
                        pdfopener.this,
                        builder.build(),
                        Uri.parse(url)
                );
            }
        });
        mypdfviewer = findViewById(R.id.pdfviewer);

        // Load the bundled PDF asset that matches the selected title
        String filenamegetter = getIntent().getStringExtra("pdffilename");

        // These are independent if statements, not an else-if chain, so every comparison runs. At
        // most one can match because the titles differ. A match must be exact, including spacing
        // and case: for example "7. RRB GROUP D CBT EXAM (606-697)" loads "7.pdf", while a title
        // that matches none of them leaves the viewer with nothing loaded.
        if (filenamegetter.equals("1. RRB GROUP D CBT EXAM (1-98)")) {
            mypdfviewer.fromAsset("1.pdf").load();

        }
        if (filenamegetter.equals("2. RRB GROUP D CBT EXAM (99-201)")) {
            mypdfviewer.fromAsset("2.pdf").load();
        }
        if (filenamegetter.equals("3. RRB GROUP D CBT EXAM (202-296)")) {

            mypdfviewer.fromAsset("3.pdf").load();
        }
        if (filenamegetter.equals("4. RRB GROUP D CBT EXAM (297-405)")) {

            mypdfviewer.fromAsset("4.pdf").load();
        }
        if (filenamegetter.equals("5. RRB GROUP D CBT EXAM (406-508)")) {
            mypdfviewer.fromAsset("5.pdf").load();
        }
        if (filenamegetter.equals("6. RRB GROUP D CBT EXAM (509-605)")) {
            mypdfviewer.fromAsset("6.pdf").load();
        }
        if (filenamegetter.equals("7. RRB GROUP D CBT EXAM (606-697)")) {
            mypdfviewer.fromAsset("7.pdf").load();
        }
        if (filenamegetter.equals("8. RRB GROUP D CBT EXAM (698-808)")) {
            mypdfviewer.fromAsset("8.pdf").load();
        }
        if (filenamegetter.equals("9. RRB GROUP D CBT EXAM (809-912)")) {
            mypdfviewer.fromAsset("9.pdf").load();
        }
        if (filenamegetter.equals("10. RRB GROUP D CBT EXAM (913-1013)")) {
            mypdfviewer.fromAsset("10.pdf").load();
        }
        if (filenamegetter.equals("11. RRB GROUP D CBT EXAM (1014-1103)")) {
            mypdfviewer.fromAsset("11.pdf").load();
        }
        if (filenamegetter.equals("12. RRB GROUP D CBT EXAM (1104-1212)")) {
            mypdfviewer.fromAsset("12.pdf").load();
        }
        if (filenamegetter.equals("13. RRB GROUP D CBT EXAM (1213-1315)")) {
            mypdfviewer.fromAsset("13.pdf").load();
        }
        if (filenamegetter.equals("14. RRB GROUP D CBT EXAM (1316-1410)")) {
            mypdfviewer.fromAsset("14.pdf").load();
        }
        if (filenamegetter.equals("15. RRB GROUP D CBT EXAM (1411-1512)")) {
            mypdfviewer.fromAsset("15.pdf").load();
        }
        if (filenamegetter.equals("16. RRB GROUP D CBT EXAM (1513-1596)")) {
            mypdfviewer.fromAsset("16.pdf").load();
        }
        if (filenamegetter.equals("17. RRB GROUP D CBT EXAM (1597-1702)")) {
            mypdfviewer.fromAsset("17.pdf").load();
        }
        if (filenamegetter.equals("18. RRB GROUP D CBT EXAM (1703-1812)")) {
            mypdfviewer.fromAsset("18.pdf").load();
        }
        // The asset name does not always follow the title number: title 19 loads "1920.pdf", not
        // "19.pdf".
        if (filenamegetter.equals("19. RRB GROUP D CBT EXAM (1813-1848)")) {
            mypdfviewer.fromAsset("1920.pdf").load();
        }
        if (filenamegetter.equals("20. ANSWER KEY (1-150)")) {
            mypdfviewer.fromAsset("20.pdf").load();
        }
        // Unlike its neighbours, this title has no space before the parenthesis, so the sender
        // must pass it in exactly this form.
        if (filenamegetter.equals("21. ANSWER KEY(151-590)")) {
            mypdfviewer.fromAsset("21.pdf").load();
        }
        if (filenamegetter.equals("22. ANSWER KEY (591-1010)")) {
            mypdfviewer.fromAsset("22.pdf").load();
        }
        if (filenamegetter.equals("23. ANSWER KEY (1011-1440)")) {
            mypdfviewer.fromAsset("23.pdf").load();
        }
        if (filenamegetter.equals("24. ANSWER KEY (1441-1849)")) {
            mypdfviewer.fromAsset("24.pdf").load();
        }

        if (filenamegetter.equals("25. SOLUTION (1-119)")) {
            mypdfviewer.fromAsset("25.pdf").load();
        }
        if (filenamegetter.equals("26. SOLUTION (120-238)")) {
            mypdfviewer.fromAsset("26.pdf").load();
        }
        if (filenamegetter.equals("27. SOLUTION (239-382)")) {
            mypdfviewer.fromAsset("27.pdf").load();
        }
        if (filenamegetter.equals("28. SOLUTION (383-492)")) {
            mypdfviewer.fromAsset("28.pdf").load();
        }
        if (filenamegetter.equals("29. SOLUTION (493-604)")) {
            mypdfviewer.fromAsset("29.pdf").load();
        }
        if (filenamegetter.equals("30. SOLUTION (605-719)")) {
            mypdfviewer.fromAsset("30.pdf").load();
        }
        if (filenamegetter.equals("31. SOLUTION (720-849)")) {
            mypdfviewer.fromAsset("31.pdf").load();
        }
        if (filenamegetter.equals("32. SOLUTION (850-981)")) {
            mypdfviewer.fromAsset("32.pdf").load();
        }
        if (filenamegetter.equals("33. SOLUTION (982-1092)")) {
            mypdfviewer.fromAsset("33.pdf").load();
        }
        if (filenamegetter.equals("34. SOLUTION (1093-1207)")) {
            mypdfviewer.fromAsset("34.pdf").load();
        }
        if (filenamegetter.equals("35. SOLUTION (1207-1337)")) {
            mypdfviewer.fromAsset("35.pdf").load();
        }
        if (filenamegetter.equals("36. SOLUTION (1338-1465)")) {
            mypdfviewer.fromAsset("36.pdf").load();
        }
        if (filenamegetter.equals("37. SOLUTION (1466-1567)")) {
            mypdfviewer.fromAsset("37.pdf").load();
        }
        if (filenamegetter.equals("38. SOLUTION (1568-1669)")) {
            mypdfviewer.fromAsset("38.pdf").load();
        }
        if (filenamegetter.equals("39. SOLUTION (1670-1810)")) {
            mypdfviewer.fromAsset("39.pdf").load();
        }
        if (filenamegetter.equals("40. SOLUTION (1811-1848)")) {
            mypdfviewer.fromAsset("40.pdf").load();
        }
        // Titles 41 to 47 cover a later question range, 1849 to 2141, which continues the
        // numbering used by the earlier titles.
        if (filenamegetter.equals("41. RRB JE STAGE 1 (1849-2004)")) {
            mypdfviewer.fromAsset("41.pdf").load();
        }
        if (filenamegetter.equals("42. RRB JE STAGE 1 (2005-2105)")) {
            mypdfviewer.fromAsset("42.pdf").load();
        }
        if (filenamegetter.equals("43. RRB JE STAGE 1 (2106-2141)")) {
            mypdfviewer.fromAsset("43.pdf").load();
        }
        if (filenamegetter.equals("44. ANSWER KEY (1849-2141)")) {
            mypdfviewer.fromAsset("44.pdf").load();
        }
        if (filenamegetter.equals("45. SOLUTION (1849-1958)")) {
            mypdfviewer.fromAsset("45.pdf").load();
        }
        if (filenamegetter.equals("46. SOLUTION (1959-2061)")) {
            mypdfviewer.fromAsset("46.pdf").load();
        }
        if (filenamegetter.equals("47. SOLUTION (2062-2141)")) {
            mypdfviewer.fromAsset("47.pdf").load();
        }
        // Titles 48 and 49 both load "4849.pdf", so one asset serves two list entries.
        if (filenamegetter.equals("48. RRB ALP & TECHINICIAN (2142-2372)")) {
            mypdfviewer.fromAsset("4849.pdf").load();
        }
        if (filenamegetter.equals("49. ANSWER KEY (2142-2372)")) {
            mypdfviewer.fromAsset("4849.pdf").load();
        }
        if (filenamegetter.equals("50. SOLUTION (2142-2282)")) {
            mypdfviewer.fromAsset("50.pdf").load();
        }
        if (filenamegetter.equals("51. SOLUTION (2283-2372)")) {
            mypdfviewer.fromAsset("51.pdf").load();
        }
        // Titles 52 to 57 cover questions 2373 to 2722; each title maps to the asset with the same
        // number.
        if (filenamegetter.equals("52. RPF SI CBT EXAM (2373-2506)")) {
            mypdfviewer.fromAsset("52.pdf").load();
        }
        if (filenamegetter.equals("53. RPF SI CBT EXAM (2507-2601)")) {
            mypdfviewer.fromAsset("53.pdf").load();
        }
        if (filenamegetter.equals("54. RPF SI CBT EXAM (2602-2722)")) {
            mypdfviewer.fromAsset("54.pdf").load();
        }
        if (filenamegetter.equals("55. ANSWER KEY (2373-2722)")) {
            mypdfviewer.fromAsset("55.pdf").load();
        }
        if (filenamegetter.equals("56. SOLUTION (2373-2520)")) {
            mypdfviewer.fromAsset("56.pdf").load();
        }
        if (filenamegetter.equals("57. SOLUTION (2521-2722)")) {
            mypdfviewer.fromAsset("57.pdf").load();
        }
    }

    /**
     * When the interstitial is ready it is shown over the activity. Otherwise finish() is called,
     * and since onBackPressed still runs its default handling afterwards, the activity closes
     * either way.
     */
    public void Intertialshow() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onStart() {
        // Listens for the system connectivity-change broadcast; registering here pairs with the
        // unregister in onStop, so each visible period has exactly one registration.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangelistener, filter);
        super.onStart();
    }

    @Override
    protected void onStop() {
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this relies on onStart having run first, which the activity lifecycle
        // ensures.
        unregisterReceiver(networkChangelistener);
        super.onStop();
    }

}
