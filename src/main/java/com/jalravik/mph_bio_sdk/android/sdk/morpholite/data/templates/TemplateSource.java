/*
 * Where a template came from; TemplatesRepository stores it by name and allows null.
 */
package com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates;

public enum TemplateSource {
    UNKNOWN, CAPTURE, DATABASE
}
