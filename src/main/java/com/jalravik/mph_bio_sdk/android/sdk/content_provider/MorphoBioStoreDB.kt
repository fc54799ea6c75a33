/*
 * Implements IMorphoBioStoreDB by handing template operations to a TemplatesRepository and user
 * operations to a UsersRepository. Each repository is bound to a content URI that PageContract
 * builds from the given context. UserMapper turns IUser objects into repository records on writes
 * and back into IUser objects on reads. Both repositories are kept in static db fields and reused
 * by every later MorphoBioStoreDB, and getInstance keeps one store, so the context passed on first
 * use decides the URIs.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import unnamed.PageContract
import unnamed.UserMapper
import java.util.UUID

/**
 * Stores templates and users through the shared template and user repositories.
 */
class MorphoBioStoreDB(context: Context) : IMorphoBioStoreDB {

    @JvmField
    val templatesRepository: TemplatesRepository
    @JvmField
    val usersRepository: UsersRepository

    /**
     * Only the first construction creates each repository; later instances reuse the stored ones
     * whatever context they receive.
     */
    init {
        if (TemplatesRepository.db == null)
            TemplatesRepository.db = TemplatesRepository(PageContract.SyncColumns.getContentUri(context))
        templatesRepository = TemplatesRepository.db!!

        if (UsersRepository.db == null)
            UsersRepository.db = UsersRepository(PageContract.PageColumns.getContentUri(context))
        usersRepository = UsersRepository.db!!
    }

    override fun addTemplate(
        resolver: ContentResolver,
        template: IMorphoTemplate,
    ): Uri =
        templatesRepository.addOrUpdateTemplate(resolver, template)

    override fun addUser(resolver: ContentResolver, user: IUser): Uri {
        val record = with(UserMapper) { user.toRecord() }
        return usersRepository.addUser(resolver, record)
    }

    /**
     * Templates are cleared before users, and the result is true whenever both calls return,
     * whatever the repositories' clear calls report.
     */
    override fun clear(resolver: ContentResolver): Boolean {
        templatesRepository.clear(resolver)
        usersRepository.clear(resolver)
        return true
    }

    @Throws(NoSuchElementException::class)
    override fun getTemplate(resolver: ContentResolver, uuid: UUID): IMorphoTemplate? =
        templatesRepository.getTemplate(resolver, uuid)

    @Throws(NoSuchElementException::class)
    override fun getTemplate(
        resolver: ContentResolver,
        uuid: UUID,
        modality: BiometricModality,
        location: BiometricLocation
    ): IMorphoTemplate? =
        templatesRepository.getTemplate(resolver, uuid, modality, location)

    @Throws(NoSuchElementException::class)
    override fun getUser(resolver: ContentResolver, uuid: UUID): IUser? {
        val record = usersRepository.getUser(resolver, uuid)
        return with(UserMapper) { record.toUser() }
    }

    override fun listTemplates(
        resolver: ContentResolver,
        uuid: UUID
    ): List<IMorphoTemplate> =
        templatesRepository.listTemplates(resolver, uuid)

    override fun listTemplates(
        resolver: ContentResolver,
        uuid: UUID,
        modality: BiometricModality
    ): List<IMorphoTemplate> =
        templatesRepository.listTemplates(resolver, uuid, modality)

    /**
     * Each record is mapped to an IUser, keeping the order the repository returned.
     */
    override fun listUsers(resolver: ContentResolver): List<IUser> =
        usersRepository.listUsers(resolver).map { with(UserMapper) { it.toUser() } }

    override fun removeTemplate(resolver: ContentResolver, uuid: UUID) {
        templatesRepository.removeTemplate(resolver, uuid)
    }

    override fun removeTemplateByUserId(resolver: ContentResolver, uuid: UUID): Int {
        return templatesRepository.removeTemplateByUserId(resolver, uuid)
    }

    /**
     * The user's templates are removed before the user record itself, and the count of removed
     * templates is discarded.
     */
    override fun removeUser(resolver: ContentResolver, uuid: UUID) {
        templatesRepository.removeTemplateByUserId(resolver, uuid)
        usersRepository.removeUser(resolver, uuid)
    }

    override fun updateTemplate(resolver: ContentResolver, template: IMorphoTemplate): Int =
        templatesRepository.updateTemplate(resolver, template)

    override fun updateUser(resolver: ContentResolver, user: IUser): Int {
        val record = with(UserMapper) { user.toRecord() }
        return usersRepository.updateUser(resolver, record)
    }

    companion object {
        @JvmField
        var instance: IMorphoBioStoreDB? = null

        /**
         * Creates the shared store on the first call; later calls return that same object and
         * ignore their context, and Java callers can also replace the public instance field
         * directly.
         */
        @JvmStatic
        fun getInstance(context: Context): IMorphoBioStoreDB {
            if (instance == null) {
                instance = MorphoBioStoreDB(context)
            }
            return instance!!
        }
    }
}
