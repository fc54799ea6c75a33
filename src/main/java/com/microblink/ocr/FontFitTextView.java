/*
 * An editable text view that resizes its font so the widest segment of its text fits the content
 * width. Measuring, width changes and text changes each rerun a binary search on a separate Paint
 * copy, so trial sizes never reach the view's own paint and only the final size is applied.
 */
package com.microblink.ocr;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.reflect.SecurityUtils;
import app.reflect.RandomSeeds;

public class FontFitTextView
        extends AppCompatEditText {

    /**
     * Scratch paint for trial sizes, reset from the view's paint before each search.
     */
    public Paint paint;

    public FontFitTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        initPaint();
    }

    public FontFitTextView(Context context){
        super(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.set(getPaint());
    }

    /**
     * Re size the font so the specified text fits in the text box
     * assuming the text box is the specified width.
     */
    private void fitTextSize(String text, int width) {
        if (width <= 0)
            return;

        // Padding is removed; if no width remains, every trial counts as too wide and the minimum
        // size results.
        width = width - getPaddingLeft() - getPaddingRight();

        DisplayMetrics d = getResources().getDisplayMetrics();
        // With density 2.0 the search runs from 12 px to 64 px.
        final float MAX_TEXT_SIZE = 32 * d.density;  // converting from dp
        final float MIN_TEXT_SIZE = 6 * d.density;

        float lower = MIN_TEXT_SIZE;
        float upper = MAX_TEXT_SIZE;

        paint.set(this.getPaint());
        // Halving stops once the bracket is at most 0.5 px; from 52 px that takes 7 steps.
        while((upper - lower) > 0.5f){ // acceptable accuracy
            float medium = (upper + lower)/2;
            paint.setTextSize(medium);
            int seed = RandomSeeds.seed();
            // Text is split by a decoded separator and the widest part is taken, so each piece,
            // not the whole string, must fit.
            String[] textParts = text.split(SecurityUtils.decodeString("", (short) (~-28723 & seed | ~seed & ~0x7032), (short) (RandomSeeds.seed() ^ 0xffffd088)));
            float measuredWidth;
            if(textParts == null || textParts.length == 0){
                measuredWidth = paint.measureText(text);
            } else {
                measuredWidth = paint.measureText(textParts[0]);
                for (int i = 1; i < textParts.length; i++) {
                    float part = paint.measureText(textParts[i]);
                    if (part > measuredWidth)
                        measuredWidth = part;
                }
            }
            // A size that exactly fills the width counts as too big, so lower always stays a size
            // known to fit or the minimum.
            if(measuredWidth >= width)
                upper = medium;
            else
                lower = medium;
        }
        // Lower, not the midpoint, is applied, in pixels.
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lower);
    }//end of fitText

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Get the height from the original onMeasure
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();
        fitTextSize(getText().toString(), width);
        setMeasuredDimension(width, height);
    }//end of onMeasure

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            fitTextSize(getText().toString(), w);
        }
    }//end of onSizeChanged

    @Override
    public void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        fitTextSize(text.toString(), getWidth());
    }//end of onTextChanged
}
