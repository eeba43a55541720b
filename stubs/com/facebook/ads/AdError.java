// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

/** An error from loading an ad. */
public class AdError {
    /** No ad to fill the request; every load ends with it here. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
