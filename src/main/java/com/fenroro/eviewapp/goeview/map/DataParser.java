/*
 * parse reads the "results" array and builds one map per entry through getPlace.
 */
package com.fenroro.eviewapp.goeview.map;

import com.fenroro.eviewapp.goeview.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns a Places nearby search reply into one map per place with lat, lng, place_name and vicinity.
 */
public class DataParser {

    public List<HashMap<String, String>> parse(String jsonData) {
        List<HashMap<String, String>> placesList = new ArrayList<>();
        try {
            JSONArray results = new JSONObject(jsonData).getJSONArray("results");
            for (int i = 0; i < results.length(); i++) {
                placesList.add(getPlace(results.getJSONObject(i)));
            }
        } catch (JSONException e) {
            Utils.Log_d("DataParser", e.toString());
        }
        return placesList;
    }

    private HashMap<String, String> getPlace(JSONObject googlePlaceJson) throws JSONException {
        HashMap<String, String> googlePlace = new HashMap<>();
        JSONObject location = googlePlaceJson.getJSONObject("geometry").getJSONObject("location");
        // A missing name or vicinity becomes "-NA-" instead of causing an error.
        googlePlace.put("place_name", googlePlaceJson.optString("name", "-NA-"));
        googlePlace.put("vicinity", googlePlaceJson.optString("vicinity", "-NA-"));
        // getString returns numeric coordinates in string form. A missing coordinate throws, which
        // ends parsing in parse.
        googlePlace.put("lat", location.getString("lat"));
        googlePlace.put("lng", location.getString("lng"));
        return googlePlace;
    }
}
