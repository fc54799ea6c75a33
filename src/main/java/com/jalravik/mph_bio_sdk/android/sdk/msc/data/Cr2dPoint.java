package com.jalravik.mph_bio_sdk.android.sdk.msc.data;

/**
 * A point of the CR2D challenge, in preview coordinates.
 */
public abstract class Cr2dPoint {
    public int x;
    public int y;
    public boolean show;
}
