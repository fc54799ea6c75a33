// Stand-in for the document-scanning SDK's TextResource (com.microblink.hardware.TextResource): a text of a resource entry (written from ResourceEntry).
package com.microblink.hardware;

public final class TextResource {

    private final String text;

    public TextResource(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
