// Stand-in for Google's User Messaging Platform (consent SDK): an update succeeds, no form is
// available, and the consent status is NOT_REQUIRED.
package com.google.android.ump;

import android.app.Activity;

/** A consent form. None is available here, so none is made. */
public interface ConsentForm {

    void show(Activity activity, OnConsentFormDismissedListener onDismissed);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
