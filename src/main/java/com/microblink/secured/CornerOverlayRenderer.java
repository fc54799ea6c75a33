/*
 * Draws corner marks for a detected quadrilateral on a canvas: each of the four vertices gets two
 * short lines along its two adjacent edges, in the quadrilateral's own color. The constructor
 * sizes the stroke from screen density, and the two use methods change the settings that choose
 * the mark length. drawCorners reads cornerRatio and fixedLength on every call, so a change
 * applies from the next draw. One Paint is shared across all calls and recolored each time.
 */
package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.microblink.geometry.Point;
import com.microblink.geometry.Quadrilateral;

public final class CornerOverlayRenderer implements OverlayRenderer {
    /** Fraction of each quadrilateral edge covered by a corner mark */
    public float cornerRatio = 0.3f;

    /** If positive, indicates fixed corner length. Otherwise, corner length is determined based
     * on overlay size. */
    public int fixedLength = -1;

    /**
     * Returned by getPaint, so callers can change it; drawCorners only overwrites its color.
     */
    public Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CornerOverlayRenderer(Context context) {
        int density = context.getResources().getDisplayMetrics().densityDpi;
        // one pixel of stroke per 50 dpi, rounded up
        int strokeWidth = (density + 49) / 50;
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public final void useFixedLength() {
        // Any positive value sends drawCorners into the fixed branch, where each scaled edge
        // vector is passed to normalize with this length.
        this.fixedLength = 54;
    }

    public final void useRelativeLength() {
        // Leaves fixedLength untouched, so after an earlier useFixedLength call the fixed branch
        // still wins.
        this.cornerRatio = 0.05f;
    }

    @Override
    public final Paint getPaint() {
        return mPaint;
    }

    @Override
    public final void drawCorners(Quadrilateral quad, Canvas canvas) {
        // Maximal corner length is the larger of 1/8 of canvas width and 1/8 of canvas height
        float cornerLength = Math.max(canvas.getWidth() / 8, canvas.getHeight() / 8);
        Point top = (quad.getUpperRight().operatorMinus(quad.getUpperLeft())).operatorMultiply(cornerRatio); // along top edge
        Point left = (quad.getLowerLeft().operatorMinus(quad.getUpperLeft())).operatorMultiply(cornerRatio); // along left edge
        Point bottom = (quad.getLowerRight().operatorMinus(quad.getLowerLeft())).operatorMultiply(cornerRatio);  // along bottom edge
        Point right = (quad.getLowerRight().operatorMinus(quad.getUpperRight())).operatorMultiply(cornerRatio); // along right edge

        Point topCorner;
        Point rightCorner;
        Point leftCorner;
        Point bottomCorner;
        if (fixedLength > 0) {
            topCorner = top.normalize(fixedLength);
            leftCorner = left.normalize(fixedLength);
            rightCorner = right.normalize(fixedLength);
            bottomCorner = bottom.normalize(fixedLength);
        } else {
            // Shrinks one shared length to the shortest scaled edge, so if the scaled top edge is
            // 90 pixels long, all four marks are clamped to 90, even along longer edges.
            cornerLength = Math.min(cornerLength, top.norm());
            cornerLength = Math.min(cornerLength, left.norm());
            cornerLength = Math.min(cornerLength, bottom.norm());
            cornerLength = Math.min(cornerLength, right.norm());

            topCorner = top.clamp(cornerLength);
            leftCorner = left.clamp(cornerLength);
            rightCorner = right.clamp(cornerLength);
            bottomCorner = bottom.clamp(cornerLength);
        }

        mPaint.setColor(quad.getColor());
        // The signs keep each mark inside the quadrilateral. Edge vectors point right and down
        // from the upper-left corner, so that corner adds them, the upper-right subtracts the top
        // vector, the lower-left subtracts the left one and the lower-right subtracts both of its
        // own.
        Point firstEnd = quad.getUpperLeft().operatorPlus(topCorner);
        Point secondEnd = quad.getUpperLeft().operatorPlus(leftCorner);
        canvas.drawLine(quad.getUpperLeft().getX(),  quad.getUpperLeft().getY(),
                firstEnd.getX(), firstEnd.getY(), mPaint);
        canvas.drawLine(quad.getUpperLeft().getX(),  quad.getUpperLeft().getY(),
                secondEnd.getX(), secondEnd.getY(), mPaint);

        firstEnd = quad.getUpperRight().operatorMinus(topCorner);
        secondEnd = quad.getUpperRight().operatorPlus(rightCorner);
        canvas.drawLine(quad.getUpperRight().getX(),  quad.getUpperRight().getY(),
                firstEnd.getX(), firstEnd.getY(), mPaint);
        canvas.drawLine(quad.getUpperRight().getX(),  quad.getUpperRight().getY(),
                secondEnd.getX(), secondEnd.getY(), mPaint);

        firstEnd = quad.getLowerLeft().operatorMinus(leftCorner);
        secondEnd = quad.getLowerLeft().operatorPlus(bottomCorner);
        canvas.drawLine(quad.getLowerLeft().getX(), quad.getLowerLeft().getY(),
                firstEnd.getX(), firstEnd.getY(), mPaint);
        canvas.drawLine(quad.getLowerLeft().getX(), quad.getLowerLeft().getY(),
                secondEnd.getX(), secondEnd.getY(), mPaint);

        firstEnd = quad.getLowerRight().operatorMinus(rightCorner);
        secondEnd = quad.getLowerRight().operatorMinus(bottomCorner);
        canvas.drawLine(quad.getLowerRight().getX(), quad.getLowerRight().getY(),
                firstEnd.getX(), firstEnd.getY(), mPaint);
        canvas.drawLine(quad.getLowerRight().getX(), quad.getLowerRight().getY(),
                secondEnd.getX(), secondEnd.getY(), mPaint);
    }
}
