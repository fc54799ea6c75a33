// Stand-in for the document-scanning SDK's CombinedRecognizer (com.microblink.entities.recognizers.blinkid.CombinedRecognizer): what a recognizer of both sides of a document offers (written from the combined recognizers of the first commit).
package com.microblink.entities.recognizers.blinkid;

public interface CombinedRecognizer {

    CombinedResult getCombinedResult();

}
