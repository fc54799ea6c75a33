// Stand-in for the document-scanning SDK's DataMatchResult (com.microblink.entities.recognizers.blinkid.DataMatchResult): whether the data read on the two sides of a document agree (written from the combined recognizers, which index its values by the native result).
package com.microblink.entities.recognizers.blinkid;

public enum DataMatchResult {
    NotPerformed,
    Failed,
    Success
}
