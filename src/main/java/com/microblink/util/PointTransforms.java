package com.microblink.util;

import android.content.Context;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.reflect.CharReader;
import app.reflect.SeedRandom;
import app.reflect.Transform;

public final class PointTransforms {
	/**
	 * Transforms a point with normalized coordinates (x,y from [0,1] range) for the given
	 * orientation. Orientations other than 1, 8 and 9 leave the point unchanged.
	 * @param destOrientation
	 * 		Orientation to which the point should be transformed
	 * @param p
	 * 		Input point to be transformed. It should be normalized.
	 */
    public static final void transformOrientation(float[] p, int destOrientation) { 
        switch (destOrientation) {
            case 1:
                final float tmpLand = p[1];
                p[1] = 1 - p[0];
                p[0] = tmpLand;
                break;
            case 8:
                final float tmpInv = 1 - p[1];
                p[0] = 1 - p[0];
                p[1] = tmpInv;
                break;
            case 9: 
                final float tmp = 1 - p[1];
                p[1] = p[0];
                p[0] = tmp;
                break;
            // default - no transformation should be done
        }
    } 
    
	/**
	 * Reverses {@link #transformOrientation(float[], int)} for the given orientation.
	 * @param sourceOrientation
	 * 		Orientation from which the point should be transformed back
	 * @param p
	 * 		Input point to be transformed. It should be normalized.
	 */
    public static final void inverseTransformOrientation(float[] p, int sourceOrientation) { 
        switch (sourceOrientation) {
            case 1: 
                final float tmpLand = p[0];
                p[0] = 1 - p[1];
                p[1] = tmpLand;
                break;
            case 8: 
                final float tmpInv = 1 - p[1];
                p[0] = 1 - p[0];
                p[1] = tmpInv;
                break;
            case 9: 
                final float tmp = p[1];
                p[1] = 1 - p[0];
                p[0] = tmp;
                break;
            // default - no transformation should be done
        }
    }  
    
    public static final void scale(float[] p, float sx, float sy) {
        p[0] *= sx;
        p[1] *= sy;
    }
    
    public static final void divide(float[] p, float dx, float dy) {
        p[0] /= dx;
        p[1] /= dy;
    }
    
    public static final void clampToUnit(RectF rect) {
        if (rect.left < 0) {
            rect.left = 0;
        }
        if (rect.left > 1) {
            rect.left = 1;
        }
        
        if (rect.top < 0) {
            rect.top = 0;
        }
        if (rect.top > 1) {
            rect.top = 1;
        }
        
        if (rect.right < 0) {
            rect.right = 0;
        }
        if (rect.right > 1) {
            rect.right = 1;
        }
        
        if (rect.bottom < 0) {
            rect.bottom = 0;
        }
        if (rect.bottom > 1) {
            rect.bottom = 1;
        }
    }
    
    /**
     * Returns true if the default display is taller than it is wide.
     * @param ctx
     * 		Context used to determine current system orientation
     * @return
     * 		True if screen is in portrait mode, false otherwise
     */
    public static boolean isPortrait(Context ctx) {
    	ctx = ctx.getApplicationContext();
        // decode obfuscated service name
        int keySeed = SeedRandom.seed();
        short key = (short) (~-19639 & keySeed | ~keySeed & ~0x4cb6);
        int stepSeed = SeedRandom.seed();
        short step = (short) (~-7549 & stepSeed | ~stepSeed & ~0x1d7c);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            Transform transform = Transform.of(c);
            codes[length] = transform.fromCode((length * step ^ key) + transform.toCode(c));
            length++;
        }
		final WindowManager windowManager = (WindowManager)ctx.
				getSystemService(new String(codes, 0, length));
		DisplayMetrics dm = new DisplayMetrics();        
        windowManager.getDefaultDisplay().getMetrics(dm);
        
        return dm.widthPixels < dm.heightPixels;
    }
}
