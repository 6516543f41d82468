package com.fenroro.eviewapp.goeview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.fenroro.eviewapp.goeview.db.AppDbHelper;
import com.fenroro.eviewapp.goeview.network.ApiClient;
import com.fenroro.eviewapp.goeview.premissionManager.PermissionsManager;
import com.fenroro.eviewapp.goeview.ui.activities.LoginActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import stubserver.ApiServer;
import stubserver.MediaStoreStandIn;

/** The host's part for tests and the start: stand-in servers, WorkManager, the main looper. */
public final class TestHost {

    private TestHost() {
    }

    /** The thread of the tests' own database and network steps (see io). */
    private static final ExecutorService io = Executors.newSingleThreadExecutor();

    /** The workers' thread of the WorkManager that initWorkManager set up last. */
    private static ExecutorService workers;

    /**
     * Starts the stand-in servers (once per JVM) with fresh seed data, and the device's MediaStore stand-in;
     * the app starts as a new process, without what the last test left in statics.
     */
    public static void startServers() throws Exception {
        androidRetrofit();
        ApiServer.start();
        newProcess(ApplicationProvider.getApplicationContext());
        ApiServer.reset();
        Robolectric.setupContentProvider(MediaStoreStandIn.class, MediaStore.AUTHORITY);
    }

    /**
     * Every test has a new application and data folder, but one class loader: the last test's workers are
     * stopped, and the statics of the app and its libraries are set back to a new process's values.
     */
    private static void newProcess(Context app) throws InterruptedException {
        if (workers != null) {
            workers.shutdownNow();
            workers.awaitTermination(30, TimeUnit.SECONDS);
        }
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(ApiClient.class, "retrofit", null);
        ReflectionHelpers.setStaticField(PermissionsManager.class, "mInstance", null);
        ReflectionHelpers.setStaticField(MyApp.class, "notificationBuilder", null);
        ReflectionHelpers.setStaticField(MyApp.class, "maxImages", 0);
        ReflectionHelpers.setStaticField(MyApp.class, "syncedImages", 0);
        ReflectionHelpers.setStaticField(MyApp.class, "isSyncRunning", false);
        // built at once on the new data folder, before a late thread of the last test builds it on the old one
        ReflectionHelpers.setStaticField(AppDbHelper.class, "INSTANCE", null);
        AppDbHelper.getDatabase(app);
        initWorkManager(app);
    }

    /**
     * Retrofit picks its platform from java.vm.name once; on a device (Dalvik/ART) it delivers
     * callbacks on the main thread, as the app expects, so it is loaded under that name here.
     */
    private static void androidRetrofit() throws ClassNotFoundException {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, TestHost.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** WorkManager as a device runs it: its bookkeeping at once, the workers on a background thread. */
    private static void initWorkManager(Context context) {
        Executor now = Runnable::run;
        SerialExecutor serial = new SerialExecutor(now);
        TaskExecutor tasks = new TaskExecutor() {
            @Override
            public void postToMainThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public Executor getMainThreadExecutor() {
                return now;
            }

            @Override
            public void executeOnBackgroundThread(Runnable runnable) {
                runnable.run();
            }

            @Override
            public SerialExecutor getBackgroundExecutor() {
                return serial;
            }
        };
        workers = Executors.newSingleThreadExecutor();
        Configuration config = new Configuration.Builder().setExecutor(workers).build();
        WorkManagerImpl.setDelegate(new WorkManagerImpl(context, config, tasks, true));
    }

    /** Runs a database or network step off the main thread, as the app's repos do. */
    public static <T> T io(Callable<T> step) throws Exception {
        Future<T> f = io.submit(step);
        waitUntil(f::isDone);
        return f.get();
    }

    /** The first column of a query on the app's database, its values bound to the query's ? marks. */
    public static List<String> column(String sql, Object... args) {
        List<String> out = new ArrayList<>();
        try (Cursor c = AppDbHelper.getDatabase(ApplicationProvider.getApplicationContext()).getOpenHelper().getReadableDatabase().query(sql, args)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    /** Types the e-mail and password on the login screen and taps Log in. */
    public static void logIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    /** The next start of that screen (earlier starts of others are passed over). */
    public static Intent nextStarted(Class<?> screen) {
        Application app = ApplicationProvider.getApplicationContext();
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && started[0].getComponent() != null && screen.getName().equals(started[0].getComponent().getClassName()));
        return started[0];
    }

    /** Runs the main looper (moving its clock on) until the condition holds; fails after 30 s. */
    public static void waitUntil(@NonNull BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The texts a person sees on the screen, one per line. */
    public static String visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in a view tree (e.g. a dialog's window), one per line. */
    public static String visibleTexts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            } else if (hint != null && hint.length() > 0) {
                out.append('[').append(hint).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
