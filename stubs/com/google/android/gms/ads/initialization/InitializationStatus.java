// Stand-in for the Google Mobile Ads SDK: an ad service that fills nothing.
package com.google.android.gms.ads.initialization;

import java.util.Map;

/** What MobileAds.initialize reports: adapter class names to their status. */
public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
