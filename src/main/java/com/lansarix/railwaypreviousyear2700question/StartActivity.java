/*
 * Shows a list of titles read from a string-array resource. Tapping a row starts pdfopener with
 * that row's text as the "pdffilename" extra. A static helper opens a URI in a given activity
 * through a CustomTabsIntent that the caller supplies.
 */
package com.lansarix.railwaypreviousyear2700question;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;

public class StartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        ListView titles = findViewById(R.id.titles);
        titles.setAdapter(ArrayAdapter.createFromResource(this, R.array.titles, android.R.layout.simple_list_item_1));
        titles.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // pdfopener matches this extra against each title's exact text
                Intent intent = new Intent(StartActivity.this, pdfopener.class);
                // The adapter holds the array entries as CharSequence, so toString gives the exact
                // row text, including a numbering prefix such as "1. ".
                intent.putExtra("pdffilename", parent.getItemAtPosition(position).toString());
                startActivity(intent);
            }
        });
    }

    /**
     * This only forwards to launchUrl. Settings such as the toolbar colour must already be on the
     * intent the caller passes in.
     */
    public static void openCustomTab(Activity activity, CustomTabsIntent customTabsIntent, Uri uri) {
        customTabsIntent.launchUrl(activity, uri);
    }
}
