package com.dortavan.eid.issuance

import android.content.Context
import com.dortavan.eid.configuration.testSettings
import com.dortavan.eid.di.common.Common
import com.dramevik.android.commons.cache.InMemoryCache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.configuration.User
import com.dramevik.mobileid.common.encryption.authorization.AuthorizationEncryption
import com.dramevik.mobileid.common.encryption.issuance.IssuanceEncryption
import org.koin.dsl.module

/**
 * The issued document of a main-screen test: the program's IssuanceStorage and Settings (as the configuration module
 * builds them) over in-memory caches, since the encrypted store can't be made here (its master key alias is a hidden
 * string that stays empty). The user's id is given: the program reads it under a hidden key.
 */
class IssuedDocument(context: Context, userId: String = "user-1") {
    val cache = InMemoryCache()
    private val files = InMemoryCache()

    val settings: Settings = testSettings(context, developerMode = false, user = object : User { override val userId = userId })

    val storage = IssuanceStorage(IssuanceEncryption(cache, settings), cache, files, Common.JSON)

    /** Stores [attributes] as the leaves of a signed tree, and the render template [document]. */
    fun issue(attributes: Map<String, String>, document: String? = null) {
        val leaves = attributes.map { (key, value) -> """{"hash":"h-$key","key":"$key","value":"$value","salt":"s"}""" }
        val root = leaves.reduceRight { leaf, rest -> """{"hash":"b","left":$leaf,"right":$rest}""" }
        cache["issuance_signed_tree"] = """{"signature":"sig","root":$root}"""
        document?.let { files["issuance_render_document"] = it }
    }

    /** The definitions that need the encrypted store, over these caches instead. */
    fun module() = module(override = true) {
        single { settings }
        single { storage }
        single { AuthorizationEncryption(InMemoryCache()) }
    }
}
