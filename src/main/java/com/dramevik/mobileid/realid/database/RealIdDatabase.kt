/*
 * Lazily opens an SQLCipher-encrypted requery store, using a password from DatabasePassword, and
 * runs caller blocks against it with or without a transaction. Both run methods call ensureCreated
 * first, which builds the store once under a lock. The drop method discards the store, deletes the
 * database file and clears the password, so the next run builds a new store.
 */
package com.dramevik.mobileid.realid.database

import android.content.Context
import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.realid.repository.DocumentRepository
import io.requery.Persistable
import io.requery.android.sqlcipher.SqlCipherDatabaseSource
import io.requery.kotlin.BlockingEntityStore
import io.requery.sql.KotlinEntityDataStore
import io.requery.sql.TableCreationMode

class RealIdDatabase(
    private val context: Context,
    cache: Cache,
    private val settings: Settings
) {
    companion object {
        const val DATABASE_NAME = ""

        const val SCHEME_VERSION = 1
    }

    private val dbPassword = DatabasePassword(cache)

    private var dataStore: KotlinEntityDataStore<Persistable>? = null

    private val log by LoggerFactory()

    private fun createDataStore(): KotlinEntityDataStore<Persistable> {
        val model = Models.DEFAULT
        val password = dbPassword.get()
        val source =
            SqlCipherDatabaseSource(context, model, DATABASE_NAME, password, SCHEME_VERSION)
        source.setTableCreationMode(TableCreationMode.CREATE_NOT_EXISTS)
        // SQL logging follows developer mode as it stands when the store is built; later changes
        // to the setting are not picked up.
        source.setLoggingEnabled(settings.isDeveloperMode)

        val configuration = source.configuration

        return KotlinEntityDataStore(configuration)
    }

    private fun ensureCreated() {
        // The outer check skips the lock once the store exists. The inner check stops two threads
        // that both saw null from each building a store.
        if (dataStore == null) {
            synchronized(dbPassword) {
                log.d("")
                if (dataStore == null) {
                    dataStore = createDataStore()
                }
            }
        }
    }

    fun documentRepository(): DocumentRepository = DocumentRepository(this)

    fun drop() {
        log.d("")
        // Clearing the reference first makes the next withTransaction or withoutTransaction call
        // rebuild the store rather than reuse one that points at the deleted file.
        dataStore = null
        context.deleteDatabase(DATABASE_NAME)
        dbPassword.clear()
    }

    /**
     * Returns result of the given block in a transaction.
     * @param block function to execute.
     */
    fun <V> withTransaction(block: BlockingEntityStore<Persistable>.() -> V): V {
        log.d("")
        ensureCreated()
        return dataStore!!.withTransaction(block)
    }

    /**
     * Returns result of the given block
     * @param block function to execute
     */
    fun <V> withoutTransaction(block: BlockingEntityStore<Persistable>.() -> V): V {
        log.d("")
        ensureCreated()
        return dataStore!!(block)
    }
}
