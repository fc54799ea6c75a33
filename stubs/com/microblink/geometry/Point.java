// Stand-in for the document-scanning SDK's Point (com.microblink.geometry.Point): a point of the scan overlay, with the vector arithmetic the corner renderer uses (written from CornerOverlayRenderer and QuadOutlinePainter).
package com.microblink.geometry;

public final class Point {

    private final float x;
    private final float y;

    public Point(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Point operatorPlus(Point other) {
        return new Point(x + other.x, y + other.y);
    }

    public Point operatorMinus(Point other) {
        return new Point(x - other.x, y - other.y);
    }

    public Point operatorMultiply(float factor) {
        return new Point(x * factor, y * factor);
    }

    /** The length of the vector from the origin to this point. */
    public float norm() {
        return (float) Math.hypot(x, y);
    }

    /** The vector in this direction with the given length (the point itself when it has none). */
    public Point normalize(float length) {
        float norm = norm();
        return norm == 0f ? this : operatorMultiply(length / norm);
    }

    /** The vector cut to at most the given length. */
    public Point clamp(float maxLength) {
        return norm() > maxLength ? normalize(maxLength) : this;
    }
}
