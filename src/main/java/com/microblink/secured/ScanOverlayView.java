/*
 * Transparent view that draws a corner mark and a bar inside a rectangle inset from the view
 * edges, at a random height chosen anew on each draw. onLayout records the view size; onDraw
 * derives margins and element sizes from it, hands drawing to CornerPainter and BarPainter, and
 * stores the vertical span used in lastTop and lastBottom.
 */
package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.microblink.util.Log;

import decoding.BiasSeed;
import decoding.CharCodec;
import decoding.CodePointIterator;

public final class ScanOverlayView extends View {

    public Paint paint;
    public float lastTop = -1f, lastBottom = -1f;
    /**
     * Fraction of each dimension left as margin, split equally between the two sides.
     */
    public double widthRatio = 0.11, heightRatio = 0.11;
    public int viewWidth = -1, viewHeight = -1;
    public int leftMargin = -1, rightMargin = -1, topMargin = -1, bottomMargin = -1;

    public BarPainter barPainter;
    public CornerPainter cornerPainter;


    public ScanOverlayView(Context context) {
        super(context, null);

        cornerPainter = new CornerPainter();
        barPainter = new BarPainter();

        setBackgroundColor(Color.TRANSPARENT);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFF48B2E8);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // -1 means not yet measured; the size is read here in case drawing comes before layout.
        if (viewWidth == -1) {
            viewWidth = getWidth();
        }
        if (viewHeight == -1) {
            viewHeight = getHeight();
        }

        // For a 1000x600 view: rectWidth 890, rectHeight 534, leftMargin 55, topMargin 33,
        // rightMargin 945, bottomMargin 567.
        int rectWidth = (int) (viewWidth * (1 - widthRatio));
        int rectHeight = (int) (viewHeight * (1 - heightRatio));
        topMargin = (viewHeight - rectHeight) / 2;
        leftMargin = (viewWidth - rectWidth) / 2;
        rightMargin = viewWidth - leftMargin;
        bottomMargin = viewHeight - topMargin;

        float barWidth = 0.5f * rectWidth;
        // Keeps a 2168:226 aspect; with rectWidth 890 the bar is 445 wide and about 46.4 tall, the
        // corner about 92.8 square, and the gap 44.5.
        float barHeight = 226.0f * barWidth / 2168.0f;
        float cornerSize = barHeight * 2.0f;
        float gap = barWidth / 10.0f;

        // corner and bar are centered horizontally and placed at a random height inside the rectangle
        float startX = (rectWidth - (cornerSize + gap + barWidth)) / 2.0f;
        // Math.random is in [0,1), so the corner's top stays between topMargin and
        // topMargin+rectHeight-cornerSize and never leaves the rectangle vertically.
        float startY = topMargin + (float) Math.random() * (rectHeight - cornerSize);

        // With the example sizes startX is about 153.9, so the corner starts near x 208.9;
        // coordinates are truncated to int.
        cornerPainter.draw(canvas, (int) (leftMargin + startX), (int) startY, (int) cornerSize, (int) cornerSize);
        // The bar sits right of the corner plus gap, one bar height below the corner's top.
        barPainter.draw(canvas, (int) (leftMargin + startX + cornerSize + gap), (int) (startY + barHeight), (int) barWidth, (int) barHeight);

        // Records the vertical span just drawn.
        lastTop = startY;
        lastBottom = startY + cornerSize;
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Refreshes the size on every layout so the next draw uses current dimensions.
        viewWidth = getWidth();
        viewHeight = getHeight();
        short key = (short) ~(BiasSeed.value() ^ 0x2cec);
        int[] messageChars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            messageChars[length] = codec.fromValue(codec.toValue(codePoint) - (key + key + length));
            length++;
        }
        // Logs the new width and height as format arguments.
        Log.v(this, new String(messageChars, 0, length), viewWidth, viewHeight);
    }

}
