package com.dramevik.mobileid.common.issuance.merkletree

/**
 * The issued attributes, by name.
 */
data class Attributes(val map: Map<String, Any?>) {

    /** The first letters of the attributes [firstNameKey] and [lastNameKey], upper case. */
    fun getInitials(firstNameKey: String, lastNameKey: String): String =
        listOf(map[firstNameKey], map[lastNameKey])
            .mapNotNull { it?.toString()?.firstOrNull()?.uppercaseChar() }
            .joinToString("")
}
