/*
 * Handles a broadcast by cancelling the notification through the MyApp singleton; neither the
 * intent's action nor its extras are read, so every delivered broadcast triggers the cancellation.
 */
package com.fenroro.eviewapp.goeview.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenroro.eviewapp.goeview.MyApp;

/**
 * Cancels the app notification when its action is received
 */
public class ActionReceiver extends BroadcastReceiver {
    private static final String TAG = ActionReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        MyApp.getInstance().cancelNotification();
    }

}
