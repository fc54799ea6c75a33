/*
 * Provides the opaque surface that sits beneath the overlay inside MPHCamera. It mirrors
 * MPHDocumentTrackingView but has no on-top ordering and no translucent format. Every constructor
 * funnels into the four-argument one, which stores the owning view and, outside the layout editor,
 * registers the view as its holder's callback. The surface callbacks keep surfaceReady in step
 * with the surface lifecycle, and surfaceChanged recenters the view at the reported size. onDraw
 * paints only in the layout editor, filling the view black and centering a stock camera icon.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class MPHPreviewImageView extends SurfaceView implements SurfaceHolder.Callback {
    
    public final View parentView;
    public boolean surfaceReady = false;
    /**
     * Stays null in the layout editor, because the constructor returns before fetching it.
     */
    public SurfaceHolder holder = null;
    public final Lock lock = new ReentrantLock();
    public Paint paint = null;

    public MPHPreviewImageView(Context context, AttributeSet attrs){
        this(null, context, attrs, 0);
    }
            
    public MPHPreviewImageView(Context context, AttributeSet attrs, int defStyle){
        this(null, context, attrs, defStyle);
    }
    
    public MPHPreviewImageView(View parentView, Context context) {
        this(parentView, context, null, 0);
    }

    public MPHPreviewImageView(View parentView, Context context, AttributeSet attrs){
        this(parentView, context, attrs, 0);
    }
            
    /**
     * parentView is null when the view is inflated from XML through the constructors without a
     * parent argument.
     */
    public MPHPreviewImageView(View parentView, Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        
        // Save parent view
        this.parentView = parentView;
        
        // In edit mode, skip surface setup
        if(this.isInEditMode()) return;

        // Set up surface
        this.setVisibility(View.VISIBLE);
        // Keeping the default Z order and pixel format leaves this surface below
        // MPHDocumentTrackingView's surface, which is set on top.
        if(!this.isInEditMode()) {
            this.holder = this.getHolder();
            this.holder.addCallback(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Center the surface at the given size
        int w = MeasureSpec.getSize(width);
        int h = MeasureSpec.getSize(height);
        // getSize keeps the low 30 bits, so a reported size such as 1080 by 1920 passes unchanged
        // and becomes centered params. A zero dimension leaves the params as they were.
        if (w > 0 && h > 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.setLayoutParams(layoutParams);
        }
        this.surfaceReady = true;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.surfaceReady = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // From here on, holder's surface can no longer be drawn into, and readiness returns only
        // with the next surfaceCreated.
        this.surfaceReady = false;
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        // On a device this returns immediately, so only the layout editor preview paints.
        if(this.isInEditMode() == false) return;
        
        if(this.paint == null) {
            this.paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            this.paint.setColor(Color.BLACK);
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setStrokeWidth(1.0f);
        }
        
        int height = this.getHeight();
        int width = this.getWidth();        
        
        float scaleRatio;
        float scaleRatio2;
        float scaleRatio3;
        float scaleRatio4;
        
        float iWidth = width;
        float iHeight = height;
        // fixedWidth is the view width recomputed, so the else branch normally runs with a scale
        // of 1 and a horizontal offset of 0.
        float fixedRatio = iWidth / iHeight;
        float fixedWidth = fixedRatio * iHeight;
        if(fixedWidth > iWidth) {
            scaleRatio = 1 * (iWidth*1.0f/iWidth);
            scaleRatio2 = 1 * (iWidth*1.0f/iWidth);
            scaleRatio3 = 0;
            scaleRatio4 = 0;
        }
        else {
            // Center horizontally
            scaleRatio = 1 * (iHeight*1.0f/iHeight);
            scaleRatio2 = 1 * (iHeight*1.0f/iHeight);
            scaleRatio3 = 0;
            scaleRatio4 = (iWidth - fixedWidth)/2/scaleRatio2;
        }
        canvas.scale(scaleRatio, scaleRatio2);
        canvas.translate(scaleRatio4, scaleRatio3);

        System.gc();
        
        Bitmap logo = BitmapFactory.decodeResource(this.getResources(), android.R.drawable.ic_menu_camera);

        int w = logo.getWidth(); 
        int h = logo.getHeight();
        
        int width2 = width;
        int height2 = height;
        
        // These values center the icon: a 1080 by 1920 view with a 48 by 48 icon gives 516 and
        // 936. The black fill is drawn first, so the icon ends up on top.
        float scaledWidth = (width2-w)*0.5f;
        float scaledHeight = (height2-h)*0.5f;;
        Rect rectangle = new Rect(0,0,width,height);
        canvas.drawRect(rectangle, this.paint);
        canvas.drawBitmap(logo, scaledWidth, scaledHeight, this.paint);
    }
}
