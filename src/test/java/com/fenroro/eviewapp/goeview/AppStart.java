package com.fenroro.eviewapp.goeview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start on its host (Robolectric): `mvn -B test -Dtest=AppStart`. Starts the stand-in
 * servers, launches the manifest's launcher activity and follows the screens that the app opens by
 * itself, printing each screen's activity and visible texts. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        TestHost.startServers();
        Application app = ApplicationProvider.getApplicationContext();
        TestHost.initWorkManager(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; screen < 10 && intent != null; screen++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            long settle = System.currentTimeMillis() + 3000;
            TestHost.waitUntil(() -> System.currentTimeMillis() > settle);
            System.out.println("=== " + type.getSimpleName() + "\n" + TestHost.visibleTexts(activity));
            intent = shadowOf(app).getNextStartedActivity();
        }
    }
}
