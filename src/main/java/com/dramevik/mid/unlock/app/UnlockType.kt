package com.dramevik.mid.unlock.app

/**
 * The ways of unlocking the application; UNKNOWN stands for none (the locked page).
 */
enum class UnlockType {
    UNKNOWN,
    FACE,
    PIN;

    companion object {
        fun fromOrdinal(ordinal: Int): UnlockType = values().getOrElse(ordinal) { UNKNOWN }
    }
}
