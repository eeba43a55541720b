// Stand-in for Google's User Messaging Platform (consent SDK): an update succeeds, no form is
// available, and the consent status is NOT_REQUIRED.
package com.google.android.ump;

/** An error from the consent SDK. */
public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
