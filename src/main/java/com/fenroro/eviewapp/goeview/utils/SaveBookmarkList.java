/*
 * Background task that loads the bookmarked item IDs from the database, serializes the list to a
 * JSON array with Gson and saves that string under "bookmarkItems" in the "eViewConfigs"
 * preferences.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.fenroro.eviewapp.goeview.db.AppDb;

import java.util.List;

public class SaveBookmarkList extends AsyncTask<Void, Void, Void> {
    Context mContext;
    PreferenceHelper helper;

    public SaveBookmarkList(Context context) {
        this.mContext = context;
        helper = new PreferenceHelper(mContext, "eViewConfigs");
    }

    @Override
    protected Void doInBackground(Void... unused) {
        List<Integer> bookmarkItems = AppDb.getDatabase(mContext).itemListDao().getSurveyAssignItemIdForBookmarkedItem();


        String bookmarkJSON = new Gson().toJson(bookmarkItems);

        // Preference writes here and in StorageUtils all follow the same initPref, SaveStringPref,
        // ApplyPref order.
        helper.initPref();
        helper.SaveStringPref("bookmarkItems", bookmarkJSON);
        helper.ApplyPref();

        return null;
    }
}
