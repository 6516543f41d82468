package com.fenroro.eviewapp.goeview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.ThetaCameraServer;

/**
 * The app's start on its host (Robolectric): `mvn -B test -Dtest=AppStart`. Starts the stand-in
 * servers, launches the manifest's launcher activity and follows the screens that the app opens by
 * itself, printing each screen's activity, visible texts, open dialog and last toast. Left out of
 * the normal test run. WorkManager is the one that TestHost sets up for each new process, its workers on a
 * background thread as on a device (the manifest's InitializationProvider then finds it set up).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.startServers();
        ThetaCameraServer.start();
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            long settle = System.currentTimeMillis() + 3000;
            TestHost.waitUntil(() -> System.currentTimeMillis() > settle);
            System.out.println("=== " + type.getSimpleName() + "\n" + TestHost.visibleTexts(activity));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("--- dialog\n" + TestHost.visibleTexts(dialog.getWindow().getDecorView()));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("--- toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
            do {
                intent = shadowOf(app).getNextStartedActivity();
            } while (intent != null && intent.getComponent() == null);
        }
    }
}
