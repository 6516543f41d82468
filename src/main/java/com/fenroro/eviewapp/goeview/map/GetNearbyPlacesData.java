/*
 * Fetches a places response and writes the first place's name and vicinity into a text field.
 * Callers pass the URL string as the first argument and the AppCompatEditText as the second.
 * doInBackground downloads the text on a worker thread through DownloadUrl. onPostExecute runs on
 * the UI thread, parses the text with DataParser and updates the field from the first result.
 * Nothing changes in the field when the download or argument handling fails or when the list is
 * empty.
 */
package com.fenroro.eviewapp.goeview.map;

import android.os.AsyncTask;

import androidx.appcompat.widget.AppCompatEditText;

import com.fenroro.eviewapp.goeview.utils.Utils;

import java.util.HashMap;
import java.util.List;

/**
 * Downloads nearby places and shows the first one in the given text field.
 */
public class GetNearbyPlacesData extends AsyncTask<Object, String, String> {

    String googlePlacesData;
    AppCompatEditText tvCustomLocation;
    String url;

    @Override
    protected String doInBackground(Object... objects) {
        try {
            Utils.Log_d("GetNearbyPlacesData", "doInBackground entered");
            // A missing or wrong-typed argument throws here, and the catch leaves googlePlacesData
            // null, which onPostExecute treats as nothing to show.
            url = (String) objects[0];
            tvCustomLocation = (AppCompatEditText) objects[1];
            DownloadUrl downloadUrl = new DownloadUrl();
            googlePlacesData = downloadUrl.readUrl(url);
            Utils.Log_d("GooglePlacesReadTask", "doInBackground Exit");
        } catch (Exception e) {
            Utils.Log_d("GooglePlacesReadTask", e.toString());
        }
        return googlePlacesData;
    }

    @Override
    protected void onPostExecute(String s) {
        Utils.Log_d("GooglePlacesReadTask", "onPostExecute Entered");
        // A failed download returns "" rather than null, so that case still reaches the parser.
        if (s == null) {
            return;
        }
        List<HashMap<String, String>> nearByPlacesList = null;
        DataParser dataParser = new DataParser();
        nearByPlacesList = dataParser.parse(s);
        ShowNearbyPlaces(nearByPlacesList);
        Utils.Log_d("GooglePlacesReadTask", "onPostExecute Exit");
    }

    private void ShowNearbyPlaces(List<HashMap<String, String>> nearbyPlacesList) {
        Utils.Log_d("onPostExecute", "Entered into showing locations");
        // An empty result leaves the field's current text unchanged.
        if (nearbyPlacesList.isEmpty()) {
            return;
        }
        HashMap<String, String> googlePlace = nearbyPlacesList.get(0);
        double lat = Double.parseDouble(googlePlace.get("lat"));
        double lng = Double.parseDouble(googlePlace.get("lng"));
        String placeName = googlePlace.get("place_name");
        String vicinity = googlePlace.get("vicinity");
        // A place named "Cafe" with vicinity "Main St" shows "Cafe,Main St"; a missing key is
        // appended as "null".
        tvCustomLocation.setText(placeName + "," + vicinity);
        Utils.Log_d("PLACE : ", placeName + " : " + vicinity);
    }
}
