/*
 * A height split into final whole feet and inches fields.
 */
package com.dramevik.aamva.model;

public class ImperialHeight {
    public final int feet;
    public final int inches;

    public ImperialHeight(int feet, int inches) {
        this.feet = feet;
        this.inches = inches;
    }
}
