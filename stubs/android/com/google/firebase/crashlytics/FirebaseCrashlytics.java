// Stand-in for Firebase Crashlytics (see README, "Stand-ins"): the versions Maven Central serves need a newer
// firebase-common and firebase-sessions than the Cloud Messaging build here takes, and no crash server can be
// reached. It keeps the custom keys and writes each non-fatal report, with them, to the log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new LinkedHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, String.valueOf(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "non-fatal " + customKeys, throwable);
    }
}
