// Stand-in for the document-scanning SDK's NativeLibraryInfo (com.microblink.settings.NativeLibraryInfo): the version of the native recognition library a ping reports (written from AnalyticsReporter); there is no such library here.
package com.microblink.settings;

import com.microblink.secured.EntryType;
import com.microblink.secured.TypedName;

public final class NativeLibraryInfo {

    private NativeLibraryInfo() {
    }

    public static TypedName getLibraryVersion() {
        return new TypedName(EntryType.LIBRARY, "none");
    }
}
