// Stand-in for Firebase Crashlytics: keeps the user id and custom keys in memory; nothing is sent anywhere.
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> mCustomKeys = new ConcurrentHashMap<>();
    private volatile String mUserId;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        mUserId = identifier;
    }

    public void setCustomKey(String key, String value) {
        mCustomKeys.put(key, value);
    }
}
