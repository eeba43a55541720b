// Stand-in for the Facebook Audience Network SDK: an ad service that fills nothing.
package com.facebook.ads;

/** Any Audience Network ad. */
public interface Ad {
    void destroy();
}
