/*
 * Hosts a camera preview surface and a document-tracking overlay as two centered, full-size
 * children. It also keeps a static list of live instances so engine code can find one. At
 * inflation each instance reads an optional mode attribute and maps it to 0, 1 or 2, then builds
 * its two children and registers itself. Attaching to a window registers it again if needed, and
 * detaching removes it. findCamera walks that list in order, picks the first instance whose mode
 * fits the request and hands that instance's context to the engine.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.NoSuchElementException;

import morpho.urt.msc.mscengine.MSCEngine;

import app.reflect.RandomBits;
import app.reflect.CodecUtils;
import app.reflect.CharReader;
import app.reflect.RandomSource;
import app.reflect.SeedRandom;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.Transform;
import app.reflect.RandomSeeds;

import unnamed.CameraPreview;

public class MPHCamera extends RelativeLayout {
    
    /**
     * Shared by every instance and created on first registration. findCamera iterates it directly,
     * so at least one instance must have been constructed or attached before a lookup.
     */
    public static ArrayList<RelativeLayout> cameras = null;
    
    public MPHPreviewImageView previewImageView = null;
    public MPHDocumentTrackingView documentTrackingView = null;
    public CameraPreview element = null;
    // 0 matches any requested mode in findCamera
    public int mode = 0;
    
    public MPHCamera(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initFromAttributes(attrs);
    }

    public MPHCamera(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initFromAttributes(attrs);
    }

    /**
     * The comparison ignores case. A value that matches neither known string leaves mode at its
     * initial 0, so that camera matches every request, just as a missing attribute does.
     */
    private void initFromAttributes(AttributeSet attrs) {
        try {
            if(attrs != null) {
                // With a null namespace the attribute is looked up by its bare name.
                String modeAttr = attrs.getAttributeValue(null, modeAttributeName());
                if(modeAttr == null)
                    this.mode = 0;
                else if(modeAttr.compareToIgnoreCase(firstModeValue()) == 0)
                    this.mode = 1;
                else if(modeAttr.compareToIgnoreCase(secondModeValue()) == 0)
                    this.mode = 2;
            }
            
            this.previewImageView = new MPHPreviewImageView(this, this.getContext());
            this.documentTrackingView = new MPHDocumentTrackingView(this, this.getContext()); 
            
            // Clearing first makes the layout hold exactly these two children, whatever was
            // inflated into it. The tracking view is added second, so it sits above the preview.
            this.removeAllViews();
            this.addView(this.previewImageView);
            this.addView(this.documentTrackingView);
            
            if(cameras == null) cameras = new ArrayList<RelativeLayout>();
            // The contains check keeps the list free of duplicates, because onAttachedToWindow
            // registers the same instance again.
            if(!cameras.contains(this)) cameras.add(this);
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        
        if(cameras == null) cameras = new ArrayList<RelativeLayout>();
        if(!cameras.contains(this)) cameras.add(this);
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        
        if(cameras != null && cameras.contains(this)) {
            // Once detached, the instance cannot be returned by findCamera. On reattach it goes to
            // the end of the list and loses priority to cameras registered earlier.
            cameras.remove(this);
        }
    }
    
    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        // For example, a 1080 by 1920 spec gives both children 1080 by 1920 params centered in
        // this layout, and both children share one params object. A zero width or height skips the
        // update, and the children keep their previous params.
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        if (width > 0 && height > 0) {
            LayoutParams layoutParams = new LayoutParams(width, height);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            this.previewImageView.setLayoutParams(layoutParams);
            this.documentTrackingView.setLayoutParams(layoutParams);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
    
    /**
     * Returns the first registered camera whose mode equals the request or is 0. With cameras of
     * modes 2 then 0, a request for 1 returns the mode-0 camera and a request for 2 returns the
     * first. The engine's context is switched before returning, and NoSuchElementException is
     * thrown when nothing matches, including when the list is empty.
     */
    public static MPHCamera findCamera(MSCEngine msc, int mode) {
        for(int i = 0; i < cameras.size(); i++) {
            MPHCamera camera = (MPHCamera) cameras.get(i);
            if(mode == camera.mode || camera.mode == 0) {
                msc.setContext(camera.getContext());
                return camera;
            }
        }
        
        throw new NoSuchElementException(noCameraMessage());
    }    
    
    private static String modeAttributeName() {
        return ReflectiveCipherHelper.decode("", (short) (RandomSeeds.seed() ^ 0xfffff973));
    }
    
    private static String firstModeValue() {
        // Each character code is lowered by three times the key plus its index, then mapped back
        // through the transform chosen for that character.
        short key = (short) (RandomBits.seed() ^ 0xffffdb67);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.toCode(c);
            codes[i] = transform.fromCode(code - (key + key + key + i));
            i++;
        }
        return new String(codes, 0, i);
    }
    
    private static String secondModeValue() {
        // Same scheme as firstModeValue, except that twice the key plus the index is added to each
        // code.
        short key = (short) (SeedRandom.seed() ^ 0xffff9b83);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int i = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            int code = transform.toCode(c);
            codes[i] = transform.fromCode(key + key + i + code);
            i++;
        }
        return new String(codes, 0, i);
    }
    
    private static String noCameraMessage() {
        return CodecUtils.decode("", (short) (RandomSource.seed() ^ 0x68af), (short) (RandomSource.seed() ^ 0x3925));
    }
}
