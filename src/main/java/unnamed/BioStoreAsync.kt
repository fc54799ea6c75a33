package unnamed

import android.content.ContentResolver
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.IMorphoBioStoreDB
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.async.DataBaseAsyncCallbacks
import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality
import java.util.UUID

object BioStoreAsync {

    @JvmField
    val dispatcher = DatabaseTaskRunner

    @JvmStatic
    fun listUsers(db: IMorphoBioStoreDB, resolver: ContentResolver, callbacks: DataBaseAsyncCallbacks<List<IUser?>>) {
        val task = DatabaseTask.of { db.listUsers(resolver) }
        dispatcher.execute(task, callbacks)
    }
    @JvmStatic
    fun addUser(db: IMorphoBioStoreDB, resolver: ContentResolver, user: IUser, callbacks: DataBaseAsyncCallbacks<UUID>) {
        val task = DatabaseTask.of {
            db.addUser(resolver, user)
            user.uuid
        }
        dispatcher.execute(task, callbacks)
    }

    @JvmStatic
    fun addTemplate(db: IMorphoBioStoreDB, resolver: ContentResolver, template: IMorphoTemplate, callbacks: DataBaseAsyncCallbacks<UUID>) {
        val task = DatabaseTask.of {
            db.addTemplate(resolver, template)
            template.uuid
        }
        dispatcher.execute(task, callbacks)
    }

    @JvmStatic
    fun removeTemplate(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, callbacks: DataBaseAsyncCallbacks<Void>) {
        val task = DatabaseTask.ofVoid {
            db.removeTemplate(resolver, uuid)
        }
        dispatcher.execute(task, callbacks)
    }
    /**
     * List all templates linked to a user for a specific modality
     *
     * @param resolver the Android ContentResolver
     * @param uuid user uuid
     * @param modality biometric modality
     * @param callbacks receives the list of templates
     */
    @JvmStatic
    fun listTemplates(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, modality: BiometricModality, callbacks: DataBaseAsyncCallbacks<List<IMorphoTemplate?>>) {
        val task = DatabaseTask.of {
            db.listTemplates(resolver, uuid, modality)
        }
        dispatcher.execute(task, callbacks)
    }
    @JvmStatic
    fun clear(db: IMorphoBioStoreDB, resolver: ContentResolver, callbacks: DataBaseAsyncCallbacks<Void>) {
        val task = DatabaseTask.ofVoid {
            db.clear(resolver)
        }
        dispatcher.execute(task, callbacks)
    }
    @JvmStatic
    fun updateUser(db: IMorphoBioStoreDB, resolver: ContentResolver, user: IUser, callbacks: DataBaseAsyncCallbacks<Void>) {
        val task = DatabaseTask.ofVoid {
            db.updateUser(resolver, user)
        }
        dispatcher.execute(task, callbacks)
    }
    @JvmStatic
    fun updateTemplate(db: IMorphoBioStoreDB, resolver: ContentResolver, user: IMorphoTemplate, callbacks: DataBaseAsyncCallbacks<Void>) {
        val task = DatabaseTask.ofVoid {
            db.updateTemplate(resolver, user)
        }
        dispatcher.execute(task, callbacks)
    }
    @JvmStatic
    fun removeTemplateByUserId(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, callbacks: DataBaseAsyncCallbacks<Int>) {
        val task = DatabaseTask.of {
            db.removeTemplateByUserId(resolver, uuid)
        }
        dispatcher.execute(task, callbacks)
    }

    /**
     * Get template linked to specific uuid.
     *
     * @param resolver the Android ContentResolver
     * @param uuid uuid of template
     * @param callbacks receives the template object
     */
    @JvmStatic
    fun getTemplate(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, callbacks: DataBaseAsyncCallbacks<IMorphoTemplate>) {
        val task = DatabaseTask.of {
            db.getTemplate(resolver, uuid)
        }
        dispatcher.execute(task, callbacks)
    }
    /**
     * List all templates linked to a user
     *
     * @param resolver the Android ContentResolver
     * @param uuid user uuid
     * @param callbacks receives the list of templates
     */
    @JvmStatic
    fun listTemplatesForUser(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, callbacks: DataBaseAsyncCallbacks<List<IMorphoTemplate?>>) {
        val task = DatabaseTask.of {
            db.listTemplates(resolver, uuid)
        }
        dispatcher.execute(task, callbacks)
    }
    /**
     * Remove user
     *
     * @param resolver the Android ContentResolver
     * @param uuid user uuid
     */
    @JvmStatic
    fun removeUser(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, callbacks: DataBaseAsyncCallbacks<Void>) {
        val task = DatabaseTask.ofVoid {
            db.removeUser(resolver, uuid)
        }
        dispatcher.execute(task, callbacks)
    }
    /**
     * Get user information
     *
     * @param resolver the Android ContentResolver
     * @param uuid user uuid
     * @param callbacks receives the user object
     */
    @JvmStatic
    fun getUser(db: IMorphoBioStoreDB, resolver: ContentResolver, uuid: UUID, callbacks: DataBaseAsyncCallbacks<IUser?>) {
        val task = DatabaseTask.of {
            db.getUser(resolver, uuid)
        }
        dispatcher.execute(task, callbacks)
    }
}
