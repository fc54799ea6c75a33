// Stand-in for the document-scanning SDK's Quadrilateral (com.microblink.geometry.Quadrilateral): the four corners of a detected document, and its colour on the overlay (written from CornerOverlayRenderer and QuadOutlinePainter).
package com.microblink.geometry;

public final class Quadrilateral {

    private final Point upperLeft;
    private final Point upperRight;
    private final Point lowerLeft;
    private final Point lowerRight;
    private final int color;

    public Quadrilateral(Point upperLeft, Point upperRight, Point lowerLeft, Point lowerRight, int color) {
        this.upperLeft = upperLeft;
        this.upperRight = upperRight;
        this.lowerLeft = lowerLeft;
        this.lowerRight = lowerRight;
        this.color = color;
    }

    public Point getUpperLeft() {
        return upperLeft;
    }

    public Point getUpperRight() {
        return upperRight;
    }

    public Point getLowerLeft() {
        return lowerLeft;
    }

    public Point getLowerRight() {
        return lowerRight;
    }

    public int getColor() {
        return color;
    }

    /** The same corners named by where they lie: the two upper ones by their y, then left and right by their x. */
    public Quadrilateral getSortedQuad() {
        Point[] points = {upperLeft, upperRight, lowerLeft, lowerRight};
        java.util.Arrays.sort(points, (a, b) -> Float.compare(a.getY(), b.getY()));
        Point[] upper = {points[0], points[1]};
        Point[] lower = {points[2], points[3]};
        java.util.Arrays.sort(upper, (a, b) -> Float.compare(a.getX(), b.getX()));
        java.util.Arrays.sort(lower, (a, b) -> Float.compare(a.getX(), b.getX()));
        return new Quadrilateral(upper[0], upper[1], lower[0], lower[1], color);
    }
}
