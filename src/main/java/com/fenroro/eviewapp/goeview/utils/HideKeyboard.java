package com.fenroro.eviewapp.goeview.utils;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the soft keyboard when the user touches anything but a text field.
 */
public class HideKeyboard {

    /**
     * Walks the view tree from a root, by default the activity's content view, and gives each view
     * a touch listener that hides the keyboard and returns false, so the touch still reaches the
     * view. Text fields are skipped, so touching one keeps the keyboard open. A RecyclerView gets
     * an item touch listener instead, and its rows are not walked.
     */
    public static void initialize(Context context) {
        if (context instanceof Activity) {
            initialize(context, ((Activity) context).findViewById(android.R.id.content));
        }
    }

    public static void initialize(final Context context, View view) {
        // A context that is not an Activity does nothing, because the keyboard is hidden through
        // the activity.
        if (!(context instanceof Activity) || view == null || view instanceof EditText) {
            return;
        }
        final Activity activity = (Activity) context;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    Utils.hideKeyboard(activity);
                    return false;
                }
            });
            return;
        }
        // setOnTouchListener replaces any touch listener the view already had.
        view.setOnTouchListener((v, event) -> {
            Utils.hideKeyboard(activity);
            return false;
        });
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only the children present now are covered; views added later need another call.
            for (int i = 0; i < group.getChildCount(); i++) {
                initialize(context, group.getChildAt(i));
            }
        }
    }
}
