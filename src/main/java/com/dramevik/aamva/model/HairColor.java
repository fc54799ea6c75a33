/*
 * Four final strings describing a hair color, set once in the constructor. The field names and
 * argument order match EyeColor exactly.
 */
package com.dramevik.aamva.model;

public class HairColor {
    public final String noConversion;
    public final String AAMVAColor;
    public final String colorText;
    public final String maxColors;

    public HairColor(String noConversion, String AAMVAColor, String colorText, String maxColors) {
        this.noConversion = noConversion;
        this.AAMVAColor = AAMVAColor;
        this.colorText = colorText;
        this.maxColors = maxColors;
    }
}
