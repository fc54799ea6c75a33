// Stand-in for the document-scanning SDK's CombinedResult (com.microblink.entities.recognizers.blinkid.CombinedResult): a result the recognizers of the first commit implement (written from them) that scans both sides of a document.
package com.microblink.entities.recognizers.blinkid;

public interface CombinedResult {

    boolean isScanningFirstSideDone();

    DataMatchResult getDocumentDataMatch();

}
