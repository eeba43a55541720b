// Stand-in for PinLockView (com.andrognito.pinlockview), a PIN keypad library: a row of dots
// built in code.
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per PIN digit, filled up to the typed length once attached to a PinLockView. A filled
 * dot is also selected (View.isSelected), so its state can be read.
 */
public class IndicatorDots extends LinearLayout {
    private static final int DOT_COUNT = 4;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int size = dp(14);
        for (int i = 0; i < DOT_COUNT; i++) {
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(dp(8), dp(8), dp(8), dp(8));
            addView(new View(context), params);
        }
        updateDot(0);
    }

    /** Fills the first length dots and empties the rest. */
    void updateDot(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            boolean filled = i < length;
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(dp(1), Color.WHITE);
            dot.setColor(filled ? Color.WHITE : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
            getChildAt(i).setSelected(filled);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
