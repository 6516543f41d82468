/*
 * Keeps one lazily created ProgressDialog bound to an AppCompatActivity and wraps show, hide and
 * status checks so they do nothing when the dialog is null or the activity is finishing.
 * createDialog has to run before DialogMessage, because DialogMessage uses the dialog without a
 * null check. The show, hide and status methods catch and print any exception instead of passing
 * it on.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

public class Progress {

    private ProgressDialog pDialog;
    AppCompatActivity activity;

    public Progress(Context activity) {
        // The cast throws ClassCastException if the Context passed in is not an AppCompatActivity.
        this.activity = ((AppCompatActivity) activity);
    }

    public void createDialog(boolean cancelable) {
        // Only the first call builds the dialog, so later calls cannot change the cancelable
        // setting chosen first.
        if (pDialog == null) {
            pDialog = new ProgressDialog(activity);
            pDialog.setCancelable(cancelable);
        }
    }

    public ProgressDialog getDialog() {
        return pDialog;
    }

    public void DialogMessage(String message) {
        pDialog.setMessage(message);
    }

    public void showDialog() {
        try {
            if (pDialog != null && !pDialog.isShowing() && !activity.isFinishing()) {
                pDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isShowDialog() {
        try {
            return pDialog != null && pDialog.isShowing() && !activity.isFinishing();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the check above threw, so a failure reads as "not showing".
        return false;
    }

    public void hideDialog() {
        try {
            System.out.println("Hide");
            if (activity != null && !activity.isFinishing()) {
                if (pDialog != null) {
                    if (pDialog.isShowing()) {
                        System.out.println("Inside Hide");
                        pDialog.dismiss();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
