/*
 * Bridges JavaScript in a WebView and the MapModuleActivity that hosts it. Pages call these
 * @JavascriptInterface methods on a WebView background thread, so each one posts its work with
 * runOnUiThread before touching the activity or the WebView, and skips that once the activity is
 * finishing. Two methods pass page events to the activity; the rest call page functions by loading
 * a javascript: URL.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.fenroro.eviewapp.goeview.ui.activities.MapModuleActivity;

public class JsHandler {
    String TAG = "JsHandler";
    MapModuleActivity activity;
    WebView webView;

    public JsHandler(MapModuleActivity _contxt, WebView _webView) {
        this.activity = _contxt;
        this.webView = _webView;
    }

    @JavascriptInterface
    public void finishImageLoading(final boolean isComplete, final boolean isImageLoadingError) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finishImageLoad(isComplete, isImageLoadingError);
                }
            });
        }
    }

    @JavascriptInterface
    public void dragMarker(final String lat, final String lng) {
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The strings are parsed on the UI thread, so a non-numeric value throws
                    // NumberFormatException there.
                    activity.dragMarker(Float.parseFloat(lat), Float.parseFloat(lng));
                }
            });
        }
    }

    @JavascriptInterface
    public void sendLocationData(String map_imageUrl, double TR_lat, double TR_lon, double BR_lat, double BR_lon, double BL_lat, double BL_lon, double TL_lat, double TL_lon, double user_lat, double user_lon, double user_current_lat, double user_current_lng) {

        // Each value is wrapped in single quotes, so the page function receives strings, in the
        // order image URL, TR, BR, BL and TL corners, user position, current position; a double
        // 51.5 appears as '51.5'. The URL is built on the calling thread before the finishing
        // check.
        final String webUrl = "javascript:sendLocationData('" + map_imageUrl + "','" + TR_lat + "','" + TR_lon + "','" + BR_lat + "','" + BR_lon + "','" + BL_lat + "','" + BL_lon + "','" + TL_lat + "','" + TL_lon + "','"+ user_lat +"','"+ user_lon +"','"+user_current_lat+ "','"+ user_current_lng + "')";

        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(webUrl);
                }
            });
        }
    }

    @JavascriptInterface
    public void displayMap(double user_lat, double user_lon, double user_current_lat, double user_current_lng) {
        final String webUrl = "javascript:initMap('" + user_lat + "','" + user_lon + "','" + user_current_lat + "','" + user_current_lng + "')";

        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(webUrl);
                }
            });
        }
    }

    @JavascriptInterface
    public void setTransperency(float transperency) {
        // The float is passed as a quoted string, so 0.5f reaches the page as '0.5'.
        final String webUrl = "javascript:setTransperency('" + transperency + "')";
        if (!activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl(webUrl);
                }
            });
        }
    }
}
