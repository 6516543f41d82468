/*
 * Hosts a map page loaded from app assets in a WebView and talks to it through a JsHandler bridge.
 * onCreate reads the selected survey item, the item position and the user position from the
 * intent; a subclass then calls initView, which sets up the transparency SeekBar and builds the
 * WebView. When the page finishes loading, it either overlays a floor-map image on four corner
 * coordinates or shows a plain map with both positions. Image load results come back through
 * finishImageLoad, which retries two other image URLs by reloading the page. Marker drags come
 * back through dragMarker, which sets the activity result.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.utils.AppConfig;
import com.fenroro.eviewapp.goeview.utils.JsHandler;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.ArrayList;

import org.json.JSONException;

public class MapModuleActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Upper end of the SeekBar range; progress is divided by it, so the page receives a
     * transparency between 0.0 and 1.0.
     */
    protected static final int TRANSPARENCY_MAX = 100;

    protected WebView webView;
    protected JsHandler _jsHandler;

    /**
     * Set once a marker drag has produced a result, so onBackPressed does not overwrite that
     * result.
     */
    protected boolean mIsUpdate = false;

    /**
     * The four floor-map corners start at 0,0 and are replaced in onPageFinished from the item's
     * coordinate JSON. originalLatLng keeps the intent's position, so the result can report both
     * the old and the new position.
     */
    protected LatLng currentLatLng, originalLatLng, userLatLng,
            latLngBL = new LatLng(0, 0), latLngBR = new LatLng(0, 0), latLngTR = new LatLng(0, 0), latLngTL = new LatLng(0, 0);
    protected SurveySelectedItems mItem;
    protected SeekBar mTransparencyBar;
    public OnDragComplete dragComplete;
    protected PreferenceHelper helper;
    protected ProgressBar progressBar;

    /**
     * These three flags drive the image retry chain in finishImageLoad. image_url lives across
     * reloads, so a retry URL survives the next onPageFinished.
     */
    boolean isImageLoadingError = false;
    String image_url;
    private boolean isSecondImage = false;
    private boolean canTryAllImage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires each concrete subclass to implement OnDragComplete; otherwise onCreate
        // throws ClassCastException.
        dragComplete = (OnDragComplete) this;
        helper = new PreferenceHelper(mActivity, "eViewConfigs");

        if (getIntent() != null) {
            if (getIntent().hasExtra("selectedItem"))
                mItem = getIntent().getParcelableExtra("selectedItem");
            if (getIntent().hasExtra("latlng")) {
                currentLatLng = getIntent().getParcelableExtra("latlng");
                originalLatLng = currentLatLng;
            }
            if (getIntent().hasExtra("user_latlng"))
                userLatLng = getIntent().getParcelableExtra("user_latlng");
        }
    }

    /**
     * Expects a content view holding wvMap, progressBar and seekBar, since each is looked up here
     * and then used without a null check.
     */
    protected void initView() {
        webView = findViewById(R.id.wvMap);
        progressBar = findViewById(R.id.progressBar);
        mTransparencyBar = findViewById(R.id.seekBar);
        mTransparencyBar.setMax(TRANSPARENCY_MAX);
        // Progress is set before the listener is attached, so this initial value triggers no
        // onProgressChanged. That matters because _jsHandler is only created later, in
        // initWebView.
        mTransparencyBar.setProgress(100);
        mTransparencyBar.setOnSeekBarChangeListener(this);
        initWebView();
    }

    private void initWebView() {

        /* Initialize Javascript Handler object */
        _jsHandler = new JsHandler(MapModuleActivity.this, webView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            webView.getSettings().setSafeBrowsingEnabled(false);

        // JavaScript must be on for the page to run and for the bridge registered below to be
        // reachable from it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        // Exposes _jsHandler to page scripts under the name JsHandler. It is registered before
        // loadUrl, so the interface is already present on the first page load.
        webView.addJavascriptInterface(_jsHandler, "JsHandler");

        webView.getSettings().setUseWideViewPort(false);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // The spinner shows only while online; finishImageLoad hides it again.
                if (Utils.isOnline(getApplicationContext()))
                    progressBar.setVisibility(View.VISIBLE);
                else
                    progressBar.setVisibility(View.GONE);

                // The transparency bar is hidden on every page start, including retry reloads, and
                // returns only when finishImageLoad reports a completed image.
                mTransparencyBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // Chooses between the floor-map overlay, which needs both the coordinate JSON and
                // the image name, and the plain map. Both paths need the item position and the
                // user position.
                if (mItem != null) {

                    if (!TextUtils.isEmpty(mItem.getFloorMapCoOrdinates()) && !TextUtils.isEmpty(mItem.getFloorMap())) {

                        try {

                            if (currentLatLng != null && userLatLng != null) {

                                // The coordinate JSON must yield at least four points, read in the
                                // order bottom-left, bottom-right, top-right, top-left. A parse
                                // failure lands in the JSONException catch, and nothing is sent to
                                // the page.
                                ArrayList<LatLng> list = Utils.jsonStringToArray(mItem.getFloorMapCoOrdinates());
                                latLngBL = list.get(0);
                                latLngBR = list.get(1);
                                latLngTR = list.get(2);
                                latLngTL = list.get(3);

                                // After a load error, image_url already holds the retry URL set by
                                // finishImageLoad. So the URL is rebuilt from the stored base URL
                                // and the item's file name only on a first load or after a
                                // successful one.
                                if (!isImageLoadingError)
                                    image_url = helper.LoadStringPref("BASE_URL_FLOOR_MAP", "") + mItem.getFloorMap();

                                // The page receives the corners in the order TR, BR, BL, TL, then
                                // the item position, then the user position.
                                _jsHandler.sendLocationData(image_url,
                                        latLngTR.latitude, latLngTR.longitude,
                                        latLngBR.latitude, latLngBR.longitude,
                                        latLngBL.latitude, latLngBL.longitude,
                                        latLngTL.latitude, latLngTL.longitude,
                                        currentLatLng.latitude, currentLatLng.longitude,
                                        userLatLng.latitude, userLatLng.longitude
                                );
                            } else {
                                // Without both positions the overlay cannot be placed, so a
                                // non-cancelable dialog offers only OK, which closes the activity.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setMessage(getResources().getString(R.string.location_not_found));
                                builder.setCancelable(false);
                                builder.setPositiveButton(getResources().getString(R.string.button_ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        finish();
                                    }
                                });

                                // Skipped when the activity is already finishing, since showing a
                                // dialog on a closing window can fail.
                                if (!isFinishing())
                                    builder.show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (currentLatLng != null && userLatLng != null)

                            _jsHandler.displayMap(currentLatLng.latitude, currentLatLng.longitude, userLatLng.latitude, userLatLng.longitude);
                    }
                } else {
                    // With no survey item there is no floor map, so only the two positions are
                    // shown.
                    if (currentLatLng != null && userLatLng != null)
                        _jsHandler.displayMap(currentLatLng.latitude, currentLatLng.longitude, userLatLng.latitude, userLatLng.longitude);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.requestFocus(View.FOCUS_DOWN);

        // Offline, cached responses are used even when stale, so map resources fetched earlier can
        // still load; the page itself is an app asset.
        if (!isNetworkAvailable())  // loading offline
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webView.loadUrl("file:///android_asset/MapModule/LLDemo_LoadMap.html");
    }

    /**
     * Worked chain: on the first failure, image_url becomes base + Prefix_FloorMap_2 + file and
     * the page reloads. A second failure switches to Prefix_FloorMap_3 and reloads. A third
     * failure only shows a toast. Each reload reaches onPageFinished, which keeps the retry URL
     * because isImageLoadingError is true.
     */
    public void finishImageLoad(boolean isComplete, boolean isImageLoadingError) {
        System.out.println("Load Image : " + image_url + " - " + isImageLoadingError);
        this.isImageLoadingError = isImageLoadingError;

        progressBar.setVisibility(View.GONE);
        // The bar appears whenever isComplete is true, whatever the error flag says.
        if (isComplete)
            mTransparencyBar.setVisibility(View.VISIBLE);

        if (isImageLoadingError) {
            if (!canTryAllImage) {
                if (!isSecondImage) {
                    //Tries Second Image
                    image_url = helper.LoadStringPref("BASE_URL_FLOOR_MAP", "") + AppConfig.EXTRA.Prefix_FloorMap_2 + mItem.getFloorMap();
                    isSecondImage = true;
                    webView.reload();
                } else {
                    //Tries Third Image
                    image_url = helper.LoadStringPref("BASE_URL_FLOOR_MAP", "") + AppConfig.EXTRA.Prefix_FloorMap_3 + mItem.getFloorMap();
                    canTryAllImage = true;
                    webView.reload();
                }
            } else {
                Toast.makeText(this, getString(R.string.res_floormap_overlay_error), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Marks the position as updated before reporting it, so a later back press keeps this result.
     */
    public void dragMarker(double latitude, double longitude) {
        mIsUpdate = true;
        sendEvent(latitude, longitude);
    }

    /**
     * Notifies the subclass through dragComplete, then sets RESULT_OK with the new position under
     * "latlng" and the intent's position under "original_latlng". The caller receives the result
     * only when the activity finishes.
     */
    private void sendEvent(double latitude, double longitude) {
        currentLatLng = new LatLng(latitude, longitude);
        dragComplete.dragComplete(currentLatLng);

        Intent intent = new Intent();
        intent.putExtra("latlng", currentLatLng);
        intent.putExtra("original_latlng", originalLatLng);
        setResult(Activity.RESULT_OK, intent);
    }

    @Override
    public void onBackPressed() {
        // With no drag, the unchanged current position is still returned, so the caller gets
        // RESULT_OK. Nothing is set when currentLatLng is null.
        if (!mIsUpdate)
            if (currentLatLng != null)
                sendEvent(currentLatLng.latitude, currentLatLng.longitude);
        super.onBackPressed();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Maps progress to a fraction: for example, 45 becomes 0.45, and the initial 100 becomes
        // 1.0.
        _jsHandler.setTransperency((float) progress / TRANSPARENCY_MAX);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * True only when an active network exists and reports being connected. initWebView uses it
     * once, to pick the cache mode.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Callback that each subclass must implement; it receives every position reported by
     * sendEvent.
     */
    public interface OnDragComplete {
        void dragComplete(LatLng latLng);
    }
}
