// Stand-in for the document-scanning SDK's GlareDetectorOptions (com.microblink.entities.settings.GlareDetectorOptions): an option the recognizers of the first commit implement (written from them): whether to detect glare.
package com.microblink.entities.settings;

public interface GlareDetectorOptions {

    void setDetectGlare(boolean detectGlare);

    boolean shouldDetectGlare();

}
