// Stand-in for PinLockView (com.andrognito.pinlockview), a PIN keypad library: a plain keypad
// built in code.
package com.andrognito.pinlockview;

/** Told about each change of the PIN typed on a PinLockView. */
public interface PinLockListener {

    /** The PIN has all its digits. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    /** A digit was added or deleted; intermediatePin holds the digits typed so far. */
    void onPinChange(int pinLength, String intermediatePin);
}
