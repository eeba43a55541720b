/*
 * Callback interface that hands a billing library ProductDetails object to a listener.
 */
package com.mw.diary.secret.personal.Observer;

import com.android.billingclient.api.ProductDetails;

public interface ProductclickedListener {
    public void productclicked(ProductDetails productDetails);
}
