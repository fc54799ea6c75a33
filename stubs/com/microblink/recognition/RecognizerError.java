// Stand-in for the document-scanning SDK's RecognizerError (com.microblink.recognition.RecognizerError): an error of the recognition engine (written from ErrorDialogFactory).
package com.microblink.recognition;

public class RecognizerError extends Error {

    public RecognizerError(String message) {
        super(message);
    }
}
