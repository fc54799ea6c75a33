/*
 * Holds one height in several units at once, as final ints plus an ImperialHeight. The constructor
 * stores the values without checking that they agree.
 */
package com.dramevik.aamva.model;

public class Height {
    public final int centimeters;
    public final int meters;
    public final int inches;
    public final ImperialHeight imperial;

    public Height(int centimeters, int meters, int inches, ImperialHeight imperial) {
        this.centimeters = centimeters;
        this.meters = meters;
        this.inches = inches;
        this.imperial = imperial;
    }
}
