/*
 * A weight as final integer kilograms and pounds, which the constructor stores without checking.
 */
package com.dramevik.aamva.model;

public class Weight {
    public final int kilograms;
    public final int pounds;

    public Weight(int kilograms, int pounds) {
        this.kilograms = kilograms;
        this.pounds = pounds;
    }
}
