// Stand-in for Firebase Remote Config: there is no config server here, so a fetch completes
// successfully and brings no values; every key reads "" or false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** The app's remote config. No value is ever fetched or set. */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** A task that has already succeeded, with nothing fetched. */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forResult(null);
    }

    /** A task that has already succeeded with false: nothing was fetched, so nothing is activated. */
    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }

    /** No key is ever set, so every key reads as the empty string. */
    public String getString(String key) {
        return "";
    }

    /** No key is ever set, so every key reads as false. */
    public boolean getBoolean(String key) {
        return false;
    }
}
