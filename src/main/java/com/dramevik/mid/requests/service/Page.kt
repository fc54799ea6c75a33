/*
 * Holds a page index starting at 0 and a positive page size, both checked on construction. The
 * Builder and companion defaults use page 0 and size 10.
 */
package com.dramevik.mid.requests.service

import app.reflect.KeepGeneratedMembers

/**
 * Data object to separate filter page and size.
 */
@KeepGeneratedMembers
data class Page(
    val number: Int,
    val size: Int,
) {
    init {
        // Page(-1, 10) or Page(0, 0) throws IllegalArgumentException.
        require(number >= FIRST_PAGE) {
            ""
        }
        require(size > 0) {
            ""
        }
    }

    @KeepGeneratedMembers
    class Builder {
        var number = FIRST_PAGE
        var size = DEFAULT_SIZE

        /**
         * Builder values are only validated here, through the constructor.
         */
        fun build() = Page(number, size)
    }

    @KeepGeneratedMembers
    companion object {
        const val DEFAULT_SIZE = 10

        const val FIRST_PAGE = 0

        val FIRST = Page(FIRST_PAGE, DEFAULT_SIZE)

        fun first(size: Int) = Page(FIRST_PAGE, size)
    }
}
