/*
 * Stores and reads biometric templates as rows of a content provider at one URI, using the
 * ContentResolver the caller passes to each method. Column names are taken by position from
 * PageContract.SyncColumns.columns, indices 1 to 6, so that array's order is a precondition of
 * every method. Writes turn a template into ContentValues through values, and reads go through
 * query, which hands the cursor to read to rebuild a template subclass chosen by modality. Lookups
 * that need exactly one row throw NoSuchElementException carrying the UUID, while list lookups
 * return an empty list. The companion field db holds a shared instance that callers assign.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.MorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.TemplateSource
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.face.MorphoFaceTemplate
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.finger.MorphoFingerTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import unnamed.PageContract
import java.util.UUID

/**
 * The biometric templates of the store, kept through its content provider at [uri].
 */
class TemplatesRepository(private val uri: Uri) {

    /**
     * Read again on every access; index 0 is never used, so the array must hold at least seven
     * names in the order the getters below expect.
     */
    private val columns: Array<String> get() = PageContract.SyncColumns.columns
    private val uuidColumn: String get() = columns[1]
    private val userColumn: String get() = columns[2]
    private val modalityColumn: String get() = columns[3]
    private val locationColumn: String get() = columns[4]
    private val bufferColumn: String get() = columns[5]
    private val sourceColumn: String get() = columns[6]

    /** Updates the template when the store has it, adds it otherwise. */
    fun addOrUpdateTemplate(resolver: ContentResolver, template: IMorphoTemplate): Uri {
        // An update that matches zero rows means the store has no row with this UUID, so the
        // template is inserted; the non-null assertion throws if the provider's insert returns
        // null.
        if (updateTemplate(resolver, template) == 0) {
            return resolver.insert(uri, values(template))!!
        }
        // After an update, the URI is built locally by appending the UUID to the base URI, e.g.
        // base .../templates becomes .../templates/<uuid>.
        return Uri.withAppendedPath(uri, template.uuid.toString())
    }

    /**
     * Returns the row count the provider reports; every column, including the UUID, is rewritten
     * from the template.
     */
    fun updateTemplate(resolver: ContentResolver, template: IMorphoTemplate): Int =
        resolver.update(uri, values(template), "$uuidColumn = ?", arrayOf(template.uuid.toString()))

    /**
     * Takes the first matching row; when no row matches, it throws NoSuchElementException with the
     * UUID as its message.
     */
    @Throws(NoSuchElementException::class)
    fun getTemplate(resolver: ContentResolver, uuid: UUID): IMorphoTemplate =
        query(resolver, "$uuidColumn = ?", arrayOf(uuid.toString())).firstOrNull()
            ?: throw NoSuchElementException(uuid.toString())

    /**
     * Same lookup, but the row must also match the modality and location, compared by enum name.
     */
    @Throws(NoSuchElementException::class)
    fun getTemplate(
        resolver: ContentResolver,
        uuid: UUID,
        modality: BiometricModality,
        location: BiometricLocation
    ): IMorphoTemplate =
        query(
            resolver,
            "$uuidColumn = ? AND $modalityColumn = ? AND $locationColumn = ?",
            arrayOf(uuid.toString(), modality.name, location.name)
        ).firstOrNull() ?: throw NoSuchElementException(uuid.toString())

    /**
     * Returns an empty list when the user has no templates or the provider returns a null cursor.
     */
    fun listTemplates(resolver: ContentResolver, userId: UUID): List<IMorphoTemplate> =
        query(resolver, "$userColumn = ?", arrayOf(userId.toString()))

    fun listTemplates(resolver: ContentResolver, userId: UUID, modality: BiometricModality): List<IMorphoTemplate> =
        query(resolver, "$userColumn = ? AND $modalityColumn = ?", arrayOf(userId.toString(), modality.name))

    /**
     * Unlike UsersRepository.removeUser, deleting zero rows is reported by throwing
     * NoSuchElementException.
     */
    fun removeTemplate(resolver: ContentResolver, uuid: UUID) {
        if (resolver.delete(uri, "$uuidColumn = ?", arrayOf(uuid.toString())) == 0) {
            throw NoSuchElementException(uuid.toString())
        }
    }

    /**
     * Returns how many rows were deleted; zero is not treated as an error here.
     */
    fun removeTemplateByUserId(resolver: ContentResolver, userId: UUID): Int =
        resolver.delete(uri, "$userColumn = ?", arrayOf(userId.toString()))

    /**
     * A null selection deletes every row the provider exposes at this URI.
     */
    fun clear(resolver: ContentResolver) {
        resolver.delete(uri, null, null)
    }

    /**
     * Nullable user and source become null columns; enums are stored by name so that read can turn
     * them back with valueOf.
     */
    private fun values(template: IMorphoTemplate) = ContentValues().apply {
        put(uuidColumn, template.uuid.toString())
        put(userColumn, template.uuidUser?.toString())
        put(modalityColumn, template.biometricModality.name)
        put(locationColumn, template.biometricLocation.name)
        put(bufferColumn, template.buffer)
        put(sourceColumn, template.source?.name)
    }

    /**
     * use closes the cursor even if read throws, and a null cursor becomes an empty list.
     */
    private fun query(resolver: ContentResolver, selection: String, args: Array<String>): List<IMorphoTemplate> =
        resolver.query(uri, null, selection, args, null)?.use { cursor -> read(cursor) } ?: emptyList()

    private fun read(cursor: Cursor): List<IMorphoTemplate> {
        val templates = ArrayList<IMorphoTemplate>()
        while (cursor.moveToNext()) {
            // valueOf throws if the stored name matches no constant, which aborts the whole read
            // rather than skipping that row.
            val modality = BiometricModality.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(modalityColumn)))
            val location = BiometricLocation.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(locationColumn)))
            val buffer = cursor.getBlob(cursor.getColumnIndexOrThrow(bufferColumn))
            // FACE rows become MorphoFaceTemplate, FRICTION_RIDGE rows MorphoFingerTemplate, and
            // UNKNOWN a plain MorphoTemplate; e.g. a row whose modality column holds FACE yields a
            // face template.
            val template: MorphoTemplate = when (modality) {
                BiometricModality.FACE -> MorphoFaceTemplate(location, modality, buffer)
                BiometricModality.FRICTION_RIDGE -> MorphoFingerTemplate(location, modality, buffer)
                else -> MorphoTemplate(location, modality, buffer)
            }
            // UUID.fromString throws IllegalArgumentException on a malformed string, which ends
            // the read for all rows.
            template.uuid = UUID.fromString(cursor.getString(cursor.getColumnIndexOrThrow(uuidColumn)))
            // A null user or source column leaves that field at the value the template constructor
            // gave it.
            cursor.getString(cursor.getColumnIndexOrThrow(userColumn))?.let { template.uuidUser = UUID.fromString(it) }
            cursor.getString(cursor.getColumnIndexOrThrow(sourceColumn))?.let { template.source = TemplateSource.valueOf(it) }
            templates.add(template)
        }
        return templates
    }

    /**
     * Shared instance, null until a caller assigns it.
     */
    companion object {
        @JvmField
        var db: TemplatesRepository? = null
    }
}
