package com.dramevik.mid.requests.service

/**
 * Order of notifications by their creation time.
 */
enum class CreatedField {
    ASCENDING,
    DESCENDING
}
