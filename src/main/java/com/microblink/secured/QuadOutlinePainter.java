/*
 * Draws a white, anti-aliased rounded-rectangle outline around a quadrilateral after mapping it
 * into view coordinates through the supplied IQuadTransformer. The stroke width scales with screen
 * density and is set once in the constructor.
 */
package com.microblink.secured;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;

import com.microblink.geometry.Quadrilateral;
import com.microblink.geometry.quadTransform.IQuadTransformer;

public final class QuadOutlinePainter implements OverlayRenderer {

    public IQuadTransformer transformer;
    public Paint outlinePaint;

    public QuadOutlinePainter(IQuadTransformer transformer, Context context) {
        this.transformer = transformer;
        // Outline
        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setColor(0xFFFFFFFF);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Integer division rounds densityDpi/50 up: 160 dpi gives (160+49)/50 = 4, and 480 dpi
        // gives 529/50 = 10.
        float thickness = (metrics.densityDpi + 49) / 50;
        outlinePaint.setStrokeWidth(thickness);
        outlinePaint.setStrokeCap(Paint.Cap.ROUND);
        outlinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final Paint getPaint() {
        return outlinePaint;
    }

    public final IQuadTransformer getTransformer() {
        return transformer;
    }

    @Override
    public final void drawQuad(Quadrilateral quad, Canvas viewCanvas) {
        Quadrilateral newQuad = getTransformer().transformQuad(quad);
        // Sorting fixes which corners are upper-left and lower-right, so the RectF gets left and
        // top before right and bottom.
        Quadrilateral sortedQuad = newQuad.getSortedQuad();

        // Only two opposite corners are used, so the outline is an axis-aligned box with 30-pixel
        // corner radii, not the quad's exact shape.
        viewCanvas.drawRoundRect(new RectF(sortedQuad.getUpperLeft().getX(), sortedQuad.getUpperLeft().getY(), sortedQuad.getLowerRight().getX(), sortedQuad.getLowerRight().getY()), 30, 30, outlinePaint);
    }
}
