// Stand-in for the document-scanning SDK's EntryType (com.microblink.secured.EntryType): the kind of a named entry a ping reports (written from TypedName and PingClient, which send its name).
package com.microblink.secured;

public enum EntryType {
    RECOGNIZER,
    PARSER,
    LIBRARY
}
