// Stand-in for the Google Mobile Ads SDK: an ad service that fills nothing.
package com.google.android.gms.ads.initialization;

/** The state of one mediation adapter. None is reported here. */
public interface AdapterStatus {
    String getDescription();

    int getLatency();
}
