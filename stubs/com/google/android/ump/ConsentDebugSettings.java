// Stand-in for Google's User Messaging Platform (consent SDK): an update succeeds, no form is
// available, and the consent status is NOT_REQUIRED.
package com.google.android.ump;

import android.content.Context;

/** Debug settings for the consent request; they change nothing here. */
public class ConsentDebugSettings {

    private ConsentDebugSettings() {
    }

    /** Geographies a debug request can pretend to be in. */
    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedDeviceId) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
