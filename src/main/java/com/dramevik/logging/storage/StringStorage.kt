package com.dramevik.logging.storage

import app.reflect.GeneratedMarker

@GeneratedMarker
interface StringStorage {
    /**
     * Get all `String`s from storage
     */
    fun getAll(): List<String>

    /**
     * Saves a `String` to storage
     */
    fun save(value: String)

    /**
     * Clears all `String`s from storage
     */
    fun removeAll()
}
