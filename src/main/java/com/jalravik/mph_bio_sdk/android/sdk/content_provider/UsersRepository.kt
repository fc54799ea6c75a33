/*
 * Stores users as SessionKey rows of a content provider at one URI, mapping a UUID and a tag to
 * two columns taken by position from PageContract.PageColumns.columns. Writes build ContentValues
 * through values, and reads run query and then read, which turns each row back into a SessionKey.
 * getUser is the only method here that signals absence, by throwing NoSuchElementException.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import unnamed.PageContract
import unnamed.SessionKey
import java.util.UUID

/**
 * The users of the biometric store, kept through its content provider at [uri].
 */
class UsersRepository(private val uri: Uri) {

    /**
     * Index 0 is skipped, so the array must list the UUID and name columns at positions 1 and 2.
     */
    private val uuidColumn: String get() = PageContract.PageColumns.columns[1]
    private val nameColumn: String get() = PageContract.PageColumns.columns[2]

    /**
     * The non-null assertion throws NullPointerException if the provider's insert returns null.
     */
    fun addUser(resolver: ContentResolver, user: SessionKey): Uri =
        resolver.insert(uri, values(user))!!

    fun updateUser(resolver: ContentResolver, user: SessionKey): Int =
        resolver.update(uri, values(user), "$uuidColumn = ?", arrayOf(user.uuid.toString()))

    @Throws(NoSuchElementException::class)
    fun getUser(resolver: ContentResolver, uuid: UUID): SessionKey =
        query(resolver, "$uuidColumn = ?", arrayOf(uuid.toString())).firstOrNull()
            ?: throw NoSuchElementException(uuid.toString())

    fun listUsers(resolver: ContentResolver): List<SessionKey> = query(resolver, null, null)

    /**
     * Deleting a UUID that is not in the store is silently ignored, unlike
     * TemplatesRepository.removeTemplate.
     */
    fun removeUser(resolver: ContentResolver, uuid: UUID) {
        resolver.delete(uri, "$uuidColumn = ?", arrayOf(uuid.toString()))
    }

    fun clear(resolver: ContentResolver) {
        resolver.delete(uri, null, null)
    }

    /**
     * The SessionKey tag goes into the name column, and read passes it back as the constructor's
     * second argument.
     */
    private fun values(user: SessionKey) = ContentValues().apply {
        put(uuidColumn, user.uuid.toString())
        put(nameColumn, user.tag)
    }

    /**
     * listUsers passes a null selection and null args, which match every row.
     */
    private fun query(resolver: ContentResolver, selection: String?, args: Array<String>?): List<SessionKey> =
        resolver.query(uri, null, selection, args, null)?.use { cursor -> read(cursor) } ?: emptyList()

    private fun read(cursor: Cursor): List<SessionKey> {
        val users = ArrayList<SessionKey>()
        while (cursor.moveToNext()) {
            users.add(
                SessionKey(
                    UUID.fromString(cursor.getString(cursor.getColumnIndexOrThrow(uuidColumn))),
                    cursor.getString(cursor.getColumnIndexOrThrow(nameColumn))
                )
            )
        }
        return users
    }

    companion object {
        @JvmField
        var db: UsersRepository? = null
    }
}
