// Stand-in for Google's User Messaging Platform (consent SDK): an update succeeds, no form is
// available, and the consent status is NOT_REQUIRED.
package com.google.android.ump;

/** Parameters of a consent info update; they change nothing here. */
public class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
