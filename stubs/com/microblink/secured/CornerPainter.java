// Stand-in for the document-scanning SDK's CornerPainter (com.microblink.secured.CornerPainter): paints the corner mark of the scan overlay into the box it is given (written from ScanOverlayView).
package com.microblink.secured;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class CornerPainter {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, int left, int top, int width, int height) {
        canvas.drawRect(left, top, left + width, top + height, paint);
    }
}
