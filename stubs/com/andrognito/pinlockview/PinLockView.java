// Stand-in for PinLockView (com.andrognito.pinlockview), a PIN keypad library: a keypad built in
// code with Buttons.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A 4-digit PIN keypad: rows 1-3, 4-6, 7-9, then 0 and a delete key. Digit keys are Buttons
 * whose text is the digit; the delete key is an ImageButton with content description "delete".
 * Each key press tells the listener through onPinChange; the fourth digit also calls onComplete,
 * and deleting the last digit also calls onEmpty.
 */
public class PinLockView extends LinearLayout {
    private static final int PIN_LENGTH = 4;

    private final List<Button> digitKeys = new ArrayList<>();
    private final ImageButton deleteKey;
    private String pin = "";
    private PinLockListener pinLockListener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "delete"};
        deleteKey = new ImageButton(context);
        deleteKey.setImageResource(android.R.drawable.ic_input_delete);
        deleteKey.setBackground(null);
        deleteKey.setContentDescription("delete");
        deleteKey.setOnClickListener(v -> deleteDigit());
        LinearLayout row = null;
        for (int i = 0; i < keys.length; i++) {
            if (i % 3 == 0) {
                row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER);
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            View key;
            if (keys[i].equals("delete")) {
                key = deleteKey;
            } else if (keys[i].isEmpty()) {
                key = new View(context);
            } else {
                key = digitKey(context, keys[i]);
            }
            LayoutParams params = new LayoutParams(dp(64), dp(64));
            params.setMargins(dp(8), dp(8), dp(8), dp(8));
            row.addView(key, params);
        }
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.pinLockListener = pinLockListener;
    }

    /** Lets the dots follow the PIN's length from now on. */
    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.indicatorDots = indicatorDots;
        indicatorDots.updateDot(pin.length());
    }

    /** Draws every digit key on a copy of the drawable. */
    public void setButtonBackgroundDrawable(Drawable drawable) {
        for (Button key : digitKeys) {
            key.setBackground(drawable.getConstantState().newDrawable(getResources()).mutate());
        }
    }

    public void setDeleteButtonDrawable(Drawable drawable) {
        deleteKey.setImageDrawable(drawable);
    }

    /** Clears the typed PIN and the dots, without telling the listener. */
    public void resetPinLockView() {
        pin = "";
        if (indicatorDots != null) {
            indicatorDots.updateDot(0);
        }
    }

    private Button digitKey(Context context, final String digit) {
        Button key = new Button(context);
        key.setText(digit);
        key.setTextSize(24);
        key.setTextColor(Color.WHITE);
        key.setPadding(0, 0, 0, 0);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setStroke(dp(1), Color.WHITE);
        key.setBackground(circle);
        key.setOnClickListener(v -> addDigit(digit));
        digitKeys.add(key);
        return key;
    }

    private void addDigit(String digit) {
        if (pin.length() == PIN_LENGTH) {
            return;
        }
        pin += digit;
        pinChanged();
        if (pin.length() == PIN_LENGTH && pinLockListener != null) {
            pinLockListener.onComplete(pin);
        }
    }

    private void deleteDigit() {
        if (pin.isEmpty()) {
            return;
        }
        pin = pin.substring(0, pin.length() - 1);
        pinChanged();
        if (pin.isEmpty() && pinLockListener != null) {
            pinLockListener.onEmpty();
        }
    }

    private void pinChanged() {
        if (indicatorDots != null) {
            indicatorDots.updateDot(pin.length());
        }
        if (pinLockListener != null) {
            pinLockListener.onPinChange(pin.length(), pin);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
