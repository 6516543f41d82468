/*
 * Reads go straight to the SharedPreferences file. Writes go to one shared editor that initPref
 * creates and ApplyPref saves asynchronously with apply. Each Save method needs initPref first,
 * because until then the editor is null. Every initPref replaces the editor, so changes left
 * unapplied on the old one are lost.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one SharedPreferences file. Writes go between initPref and ApplyPref.
 */
public class PreferenceHelper {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public PreferenceHelper(Context context, String fileName) {
        // MODE_PRIVATE makes the file readable only by this app.
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void initPref() {
        editor = preferences.edit();
    }

    /**
     * A null value removes the key.
     */
    public void SaveStringPref(String key, String value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
    }

    public void SaveIntPref(String key, int value) {
        editor.putInt(key, value);
    }

    public void SaveBooleanPref(String key, boolean value) {
        editor.putBoolean(key, value);
    }

    public void ApplyPref() {
        editor.apply();
    }

    public String LoadStringPref(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public int LoadIntPref(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public boolean LoadBooleanPref(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
