/*
 * Holds notification query criteria (page, status and type sets, sort, and predicate filters) plus
 * a Builder whose lambda fields configure fresh containers only when build() runs.
 */
package com.dramevik.mid.requests.service

import com.dramevik.mid.requests.model.Notification
import app.reflect.GeneratedMarker

@GeneratedMarker
data class Filters(
    val page: Page,
    val statuses: Set<Notification.Status>,
    val types: Set<Notification.Type>,
    val sort: Sort,
    val customFilters: Set<(Notification) -> Boolean>
) {
    @GeneratedMarker
    class Builder {
        /**
         * Empty default lambdas leave the Page.Builder defaults and empty sets.
         */
        var page: (Page.Builder).() -> Unit = {}
        var status: (MutableSet<Notification.Status>).() -> Unit = {}
        var type: (MutableSet<Notification.Type>).() -> Unit = {}
        var sort: (Sort.Builder).() -> Unit = { Sort.Builder().build() }
        var customFilters: (MutableSet<(Notification) -> Boolean>).() -> Unit = {}

        /**
         * Each call creates new builders and sets, so separate results share no mutable state, and
         * a reassigned lambda replaces the earlier one rather than adding to it.
         */
        fun build() = Filters(
            page = Page.Builder().also(page).build(),
            statuses = mutableSetOf<Notification.Status>().also(status),
            types = mutableSetOf<Notification.Type>().also(type),
            sort = Sort.Builder().also(sort).build(),
            customFilters = mutableSetOf<(Notification) -> Boolean>().also(customFilters)
        )
    }
}
