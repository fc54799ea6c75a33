/*
 * Declares create, read, update and delete operations on users and templates, each taking a
 * ContentResolver as its first argument and working on UUID identifiers.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider;

import android.content.ContentResolver;
import android.net.Uri;

import com.jalravik.mph_bio_sdk.android.sdk.content_provider.helper.IUser;
import com.jalravik.mph_bio_sdk.android.sdk.morpholite.data.templates.IMorphoTemplate;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

/**
 * The add methods return a Uri and the update methods an int; lookups by id declare
 * NoSuchElementException.
 */
public interface IMorphoBioStoreDB {
    Uri addUser(ContentResolver contentResolver, IUser user);

    int updateUser(ContentResolver contentResolver, IUser user);

    IUser getUser(ContentResolver contentResolver, UUID userId) throws NoSuchElementException;

    List<IUser> listUsers(ContentResolver contentResolver);

    void removeUser(ContentResolver contentResolver, UUID userId);

    Uri addTemplate(ContentResolver contentResolver, IMorphoTemplate template) throws IllegalArgumentException;

    int updateTemplate(ContentResolver contentResolver, IMorphoTemplate template) throws IllegalArgumentException;

    /**
     * Overload that also narrows the lookup by modality and location, besides the template id.
     */
    IMorphoTemplate getTemplate(ContentResolver contentResolver, UUID templateId, BiometricModality modality, BiometricLocation location)
            throws NoSuchElementException;

    IMorphoTemplate getTemplate(ContentResolver contentResolver, UUID templateId) throws NoSuchElementException;

    /**
     * Lists one user's templates; the second overload also narrows them by modality, and both
     * declare IllegalArgumentException.
     */
    List<IMorphoTemplate> listTemplates(ContentResolver contentResolver, UUID userId) throws IllegalArgumentException;

    List<IMorphoTemplate> listTemplates(ContentResolver contentResolver, UUID userId, BiometricModality modality) throws IllegalArgumentException;

    void removeTemplate(ContentResolver contentResolver, UUID templateId) throws NoSuchElementException;

    /**
     * Removes by owner rather than by template id and returns an int, where removeTemplate returns
     * nothing.
     */
    int removeTemplateByUserId(ContentResolver contentResolver, UUID userId);

    /**
     * Takes only the resolver and reports its outcome as a boolean.
     */
    boolean clear(ContentResolver contentResolver);
}
