package com.dortavan.eid.more.model

/** When a More menu entry is shown. */
enum class DisplayMode {
    ALWAYS,
    ENROLLED,
    NOT_ENROLLED,
    DEVELOPER_MODE,
    /** Shown when the app feature of the same name is on. */
    FEATURE
}
