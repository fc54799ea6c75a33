// Stand-in for the document-scanning SDK's StyleUIOptions (com.microblink.uisettings.options.StyleUIOptions): settings whose overlay style can be given (written from DocumentVerificationUISettings).
package com.microblink.uisettings.options;

public interface StyleUIOptions {

    void setOverlayViewStyle(int style);
}
