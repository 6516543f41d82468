/*
 * Asks in a dialog that cannot be cancelled whether to clear the map cache; Yes clears the WebView
 * cache, and either answer closes the activity.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenroro.eviewapp.goeview.R;

public class MapCacheClearActivity extends AppCompatActivity {

    private static final String TAG = MapCacheClearActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_cache_clear);

        final WebView webView = findViewById(R.id.wvMapCacheClear);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getResources().getString(R.string.msg_map_cache_cleanup));
        builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passing true also removes cached files on disk; the WebView cache is shared by
                // the whole app, not just this view.
                webView.clearCache(true);
                MapCacheClearActivity.this.finish();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.btn_no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MapCacheClearActivity.this.finish();
            }
        });

        // Skips showing the dialog if the activity is already finishing, since a dialog cannot
        // attach to a window that is going away.
        if (!isFinishing())
            builder.show();
    }
}
