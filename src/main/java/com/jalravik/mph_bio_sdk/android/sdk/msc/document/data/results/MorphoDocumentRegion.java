/*
 * Describes one detected document outline as four corner points, together with the size of the
 * preview frame those points were measured in and the document location they belong to. Values are
 * set once in the constructor and read through getters. The point fields are final, but their
 * coordinates can still be changed through the returned PointF objects. Equality and hashing use
 * every field, and this lets DocumentImage.addDocumentRegions drop duplicate regions.
 */
package com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.results;

import android.graphics.PointF;
import android.graphics.Rect;

import com.jalravik.mph_bio_sdk.android.sdk.msc.document.data.DocumentLocation;

import java.io.Serializable;

public class MorphoDocumentRegion implements Serializable {
  public final PointF point1 = new PointF();
  public final PointF point2 = new PointF();
  public final PointF point3 = new PointF();
  public final PointF point4 = new PointF();
  public Rect previewRect = null;
  public DocumentLocation documentLocation = null;

  /**
   * @param previewWidth image width in preview coordinate
   * @param previewHeight image height in preview coordinate
   */
  public MorphoDocumentRegion(final DocumentLocation docLocation,
      final float point1X,
      final float point1Y,
      final float point2X,
      final float point2Y,
      final float point3X,
      final float point3Y,
      final float point4X,
      final float point4Y,
      final int previewWidth,
      final int previewHeight) {
    this.point1.set(point1X, point1Y);
    this.point2.set(point2X, point2Y);
    this.point3.set(point3X, point3Y);
    this.point4.set(point4X, point4Y);
    this.documentLocation = docLocation;
    // The preview frame is stored as a rectangle anchored at 0,0, so its width and height give
    // back previewWidth and previewHeight; a 1280 by 720 preview becomes Rect(0, 0, 1280, 720).
    this.previewRect = new Rect(0, 0, previewWidth, previewHeight);
  }

  public PointF getPoint1() {
    return this.point1;
  }

  public PointF getPoint2() {
    return this.point2;
  }

  public PointF getPoint3() {
    return this.point3;
  }

  public PointF getPoint4() {
    return this.point4;
  }

  public Rect getPreviewRect() {
    return this.previewRect;
  }

  public DocumentLocation getDocumentLocation() {
    return this.documentLocation;
  }

  @Override
  public int hashCode() {
    // Folds the four corners, the preview rectangle and the location with multiplier 31, in the
    // order equals checks them, so regions that compare equal also hash alike.
    int result = this.point1.hashCode();
    result = 31 * result + this.point2.hashCode();
    result = 31 * result + this.point3.hashCode();
    result = 31 * result + this.point4.hashCode();
    result = 31 * result + this.previewRect.hashCode();
    result = 31 * result + this.documentLocation.hashCode();
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MorphoDocumentRegion)) return false;
    MorphoDocumentRegion that = (MorphoDocumentRegion) o;
    if (!this.point1.equals(that.point1)) return false;
    if (!this.point2.equals(that.point2)) return false;
    if (!this.point3.equals(that.point3)) return false;
    if (!this.point4.equals(that.point4)) return false;
    if (!this.previewRect.equals(that.previewRect)) return false;
    // Location is compared by identity, while points and rectangle use their own equals, so two
    // regions match only when all eight coordinates and both preview sizes agree.
    return this.documentLocation == that.documentLocation;
  }
}
