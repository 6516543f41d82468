/*
 * Builds the per-screen helpers in onCreate: the eViewConfigs preference file, Utils, Progress and
 * an ApiInterface made from ApiClient. It runs location tracking between onResume and onPause.
 * startLocationUpdates registers one listener with each enabled provider, GPS and network, and
 * seeds the position from their last known fixes. Every fix, live or cached, goes through
 * onNewLocation, which stores it and posts it on the default EventBus. isGPSEnable checks only GPS
 * and can send the user to the system location settings.
 */
package com.fenroro.eviewapp.goeview.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.fenroro.eviewapp.goeview.R;
import com.fenroro.eviewapp.goeview.editing.ImageData;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.network.ApiInterface;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.utils.PreferenceHelper;
import com.fenroro.eviewapp.goeview.utils.Progress;
import com.fenroro.eviewapp.goeview.utils.Utils;
import com.google.android.gms.maps.model.LatLng;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Common base of the app's screens. The shared fields are ready when a subclass's onCreate
 * continues after super.onCreate. While a screen is resumed and location permission is granted,
 * the device position is kept in mCurrentLatLng and posted as a LatLng event.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * These are the minimum time and distance passed to requestLocationUpdates: at most one update
     * every 5 seconds, and only after a move of 5 metres.
     */
    private static final long LOCATION_INTERVAL_MS = 5000;
    private static final float LOCATION_DISTANCE_M = 5;

    protected AppCompatActivity mActivity;
    protected PreferenceHelper helper;
    protected Utils utils;
    protected Progress progress;
    protected ApiInterface apiService;
    protected LatLng mCurrentLatLng;
    /**
     * Holds the images a subclass has selected; it is created empty for each activity instance.
     */
    protected ArrayList<ImageData> mSelectedPath = new ArrayList<>();

    private LocationManager locationManager;
    /**
     * Only onLocationChanged does any work. A provider being turned off does not clear
     * mCurrentLatLng, which keeps the last fix.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            onNewLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }

        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        helper = new PreferenceHelper(this, "eViewConfigs");
        utils = new Utils(this);
        progress = new Progress(this);
        // Each activity builds its own ApiInterface from the Retrofit client that ApiClient
        // returns for this context.
        apiService = ApiClient.getClient(this).create(ApiInterface.class);
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are registered again on every resume and removed in onPause, so a screen in
        // the background receives no fixes.
        startLocationUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removing the one shared listener instance ends its registrations with both providers.
        locationManager.removeUpdates(locationListener);
    }

    private boolean hasLocationPermission() {
        PermissionsManager permissions = PermissionsManager.getInstance();
        // Either fine or coarse permission is enough to start updates.
        return permissions.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                || permissions.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @SuppressWarnings("MissingPermission")
    private void startLocationUpdates() {
        // Without permission nothing is registered, and mCurrentLatLng keeps its last value, which
        // is null on a new activity.
        if (!hasLocationPermission()) {
            return;
        }
        // GPS is handled first, then network. When both are enabled they feed the same listener,
        // so the cached network fix is applied after the cached GPS fix and overwrites it.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (locationManager.isProviderEnabled(provider)) {
                locationManager.requestLocationUpdates(provider, LOCATION_INTERVAL_MS, LOCATION_DISTANCE_M, locationListener);
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null) {
                    onNewLocation(last);
                }
            }
        }
    }

    private void onNewLocation(Location location) {
        mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The stored LatLng instance itself is posted, from the thread that delivered the fix.
        EventBus.getDefault().post(mCurrentLatLng);
    }

    /**
     * True when GPS is on; otherwise offers to open the location settings and returns false.
     */
    protected boolean isGPSEnable() {
        // Only GPS counts here, although startLocationUpdates also uses the network provider.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        // The method does not wait for an answer. It returns false while the dialog is still open,
        // and opening the settings does not call back into this method.
        new AlertDialog.Builder(this)
                .setMessage("GPS is turned off. Turn it on to use your location.")
                .setPositiveButton(R.string.button_ok, (dialog, which) ->
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(R.string.res_cancel, null)
                .show();
        return false;
    }

    public void startActivity(Class<?> activityClass) {
        // Starts the given activity class with an explicit Intent that carries no extras.
        startActivity(new Intent(this, activityClass));
    }
}
