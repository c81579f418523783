// Stand-in for the barteksc PDF viewer, whose pdfium renderer is native Android code that can't load
// on a JVM. It reads the asset it is given and logs its name and size; it renders nothing.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends View {
    private static final String TAG = "PDFView";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    public class Configurator {
        private final String assetName;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        /**
         * Reads synchronously here; the real viewer decodes on a background task.
         */
        public void load() {
            // Like the real viewer, a document that can't be read is reported, not thrown.
            try (InputStream in = getContext().getAssets().open(assetName)) {
                long size = 0;
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    size += n;
                }
                Log.i(TAG, "loaded " + assetName + ", " + size + " bytes");
            } catch (IOException e) {
                Log.e(TAG, "cannot load " + assetName, e);
            }
        }
    }
}
