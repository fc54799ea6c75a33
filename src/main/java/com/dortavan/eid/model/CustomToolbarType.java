package com.dortavan.eid.model;

/** The action bar a main screen tab shows: the plain title, or the main header. */
public enum CustomToolbarType {
    NONE,
    MAIN
}
