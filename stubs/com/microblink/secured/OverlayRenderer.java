// Stand-in for the document-scanning SDK's OverlayRenderer (com.microblink.secured.OverlayRenderer): draws a detected document on the scan overlay (written from QuadOutlinePainter, which draws its outline, and CornerOverlayRenderer, which draws its corners; each names its drawing its own way).
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.microblink.geometry.Quadrilateral;

public interface OverlayRenderer {

    Paint getPaint();

    default void drawQuad(Quadrilateral quad, Canvas canvas) {
        drawCorners(quad, canvas);
    }

    default void drawCorners(Quadrilateral quad, Canvas canvas) {
        drawQuad(quad, canvas);
    }
}
