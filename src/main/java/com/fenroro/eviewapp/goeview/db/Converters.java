/*
 * Room type converters that store lists as JSON text with Gson. Static methods convert integer
 * lists in both directions, and instance methods, which Room creates an instance to call, convert
 * lists of PublicTemplatesItemsList and pass null through unchanged.
 */
package com.fenroro.eviewapp.goeview.db;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenroro.eviewapp.goeview.models.PublicTemplatesItemsList;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class Converters {
    /*
     Converter class to insert the ArrayList into SQLiteDatabase
     */

    @TypeConverter
    public static List<Integer> fromString(String value) {
        // An anonymous TypeToken subclass keeps the element type that erasure would drop, so
        // "[1,2,3]" is read back as a list of Integer 1, 2, 3.
        Type listType = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        return new Gson().fromJson(value, listType);
    }

    @TypeConverter
    public static String fromArrayList(List<Integer> list) {
        // Gson writes a null list as the text null.
        return new Gson().toJson(list);
    }


    @TypeConverter
    public String fromPublicTemplatesItemsList(List<PublicTemplatesItemsList> templateItems) {
        if (templateItems == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PublicTemplatesItemsList>>() {}.getType();
        return gson.toJson(templateItems, type);
    }


    @TypeConverter
    public List<PublicTemplatesItemsList> toPublicTemplatesItemsList(String templateItemsJson) {
        if (templateItemsJson == null) {
            return (null);
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<PublicTemplatesItemsList>>() {}.getType();
        return gson.fromJson(templateItemsJson, type);
    }
}
