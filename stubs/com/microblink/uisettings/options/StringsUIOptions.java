// Stand-in for the document-scanning SDK's StringsUIOptions (com.microblink.uisettings.options.StringsUIOptions): settings whose overlay texts can be given (written from DocumentVerificationUISettings).
package com.microblink.uisettings.options;

public interface StringsUIOptions<T> {

    void setStrings(T strings);
}
