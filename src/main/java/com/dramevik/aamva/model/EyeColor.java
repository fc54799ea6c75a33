/*
 * Four final strings describing an eye color, set once in the constructor. HairColor has the same
 * fields and the same argument order.
 */
package com.dramevik.aamva.model;

public class EyeColor {
    public final String noConversion;
    public final String AAMVAColor;
    public final String colorText;
    public final String maxColors;

    public EyeColor(String noConversion, String AAMVAColor, String colorText, String maxColors) {
        this.noConversion = noConversion;
        this.AAMVAColor = AAMVAColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
