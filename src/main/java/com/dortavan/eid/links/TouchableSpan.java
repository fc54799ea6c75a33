/*
 * Draws link text whose colour depends on pressed state; subclasses supply the click action.
 */
package com.dortavan.eid.links;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class TouchableSpan extends ClickableSpan {

    public final int mNormalTextColor;
    public final int mPressedTextColor;
    /**
     * Mutable; the span must be redrawn after a change for the new colour to show.
     */
    public boolean mIsPressed;

    public TouchableSpan(int mNormalTextColor, int mPressedTextColor) {
        this.mNormalTextColor = mNormalTextColor;
        this.mPressedTextColor = mPressedTextColor;
    }

    public void setPressed(boolean isSelected) {
        mIsPressed = isSelected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Chooses the pressed or normal colour each time the framework redraws the span.
        ds.setColor(mIsPressed ? mPressedTextColor : mNormalTextColor);
        // A fully transparent background means no highlight box is drawn behind the link.
        ds.bgColor = 0x00000000;
        ds.setUnderlineText(true);
    }

}
