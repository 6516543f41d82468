/*
 * A Robolectric test covers the floor-map screen. The screen loads a bundled map page into a
 * WebView and sends it the floor-map image URL and bounds once the page has finished. It then
 * hands a dragged pin back to its caller as the result. The shadow WebView runs no script, so the
 * test plays the page's side. It calls onPageFinished and then the JsHandler bridge methods in the
 * order the page would.
 */
package com.fenroro.eviewapp.goeview.adhoc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.TestHost;
import com.fenroro.eviewapp.goeview.models.SurveySelectedItems;
import com.fenroro.eviewapp.goeview.ui.activities.LeafletMapActivity;
import com.fenroro.eviewapp.goeview.utils.JsHandler;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MapTest {

    /**
     * Only the servers and the floor-map base URL are set up here; this screen needs no sign-in.
     */
    @Before
    public void setUp() throws Exception {
        TestHost.startServers();
        ApplicationProvider.getApplicationContext().getSharedPreferences("eViewConfigs", Context.MODE_PRIVATE).edit()
                .putString("BASE_URL_FLOOR_MAP", "https://portal.example/Images/FloorMap/").commit();
    }

    @Test
    public void showsTheLocationsFloorMapAndReturnsTheMovedPin() {
        SurveySelectedItems item = new SurveySelectedItems();
        item.setFloorMap("main-building.png");
        // Four corner points of the floor map, as a JSON array of lat and lng pairs.
        item.setFloorMapCoOrdinates("[{\"lat\":40.712,\"lng\":-74.007},{\"lat\":40.712,\"lng\":-74.005},"
                + "{\"lat\":40.714,\"lng\":-74.005},{\"lat\":40.714,\"lng\":-74.007}]");
        LatLng at = new LatLng(40.7128, -74.006);
        LeafletMapActivity map = Robolectric.buildActivity(LeafletMapActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), LeafletMapActivity.class)
                        .putExtra("selectedItem", item).putExtra("latlng", at).putExtra("user_latlng", at)).setup().get();
        WebView web = map.findViewById(R.id.wvMap);
        ShadowWebView page = shadowOf(web);
        assertEquals("file:///android_asset/MapModule/LLDemo_LoadMap.html", page.getLastLoadedUrl());

        // The shadow never finishes loading a page by itself, so the callback is fired by hand.
        // The screen answers by loading a javascript: URL.
        page.getWebViewClient().onPageFinished(web, page.getLastLoadedUrl());
        TestHost.waitUntil(() -> page.getLastLoadedUrl().startsWith("javascript:sendLocationData("));
        // The call begins with the base URL pref joined to the item's file name, followed by
        // corner values taken from the stored coordinates.
        assertTrue(page.getLastLoadedUrl().startsWith("javascript:sendLocationData('https://portal.example/Images/FloorMap/main-building.png','40.714','-74.005','40.712','-74.005'"));

        JsHandler bridge = (JsHandler) page.getJavascriptInterface("JsHandler");
        // finishImageLoading(true, false) reports the image as loaded. The seek bar turning
        // visible shows that the screen handled it.
        bridge.finishImageLoading(true, false);
        TestHost.waitUntil(() -> map.findViewById(R.id.seekBar).getVisibility() == View.VISIBLE);
        // The drag alone must set RESULT_OK, before Back is pressed.
        bridge.dragMarker("40.7135", "-74.0055");
        TestHost.waitUntil(() -> shadowOf(map).getResultCode() == Activity.RESULT_OK);
        map.onBackPressed();

        Intent result = shadowOf(map).getResultIntent();
        LatLng moved = result.getParcelableExtra("latlng");
        // The strings passed to dragMarker come back as doubles, checked to within 1e-4.
        assertEquals(40.7135, moved.latitude, 1e-4);
        assertEquals(-74.0055, moved.longitude, 1e-4);
        // The starting point goes back unchanged beside the moved one.
        assertEquals(at, result.getParcelableExtra("original_latlng"));
    }
}
