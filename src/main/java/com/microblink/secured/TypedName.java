/*
 * Holds a name paired with its EntryType; both are set once by the constructor and read through
 * getters.
 */
package com.microblink.secured;

public final class TypedName {
    public String name;
    public EntryType type;

    public TypedName(EntryType type, String name) {
        this.type = type;
        this.name = name;
    }

    public final String getName() {
        return name;
    }

    public final EntryType getType() {
        return type;
    }
}
