package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.net.Uri;

import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * The definition of all methods for getting and updating
 * licenses stored in the content provider.
 */
public interface IMorphoLkmsStoreDB {

    /**
     * Add a license to the content provider.
     *
     * @param resolver The {@link ContentResolver} to access the Provider
     * @param license  The license to be stored.
     * @return The {@link Uri} of the added license.
     * @throws IllegalArgumentException if the license can't be added
     */
    Uri addLicense(ContentResolver resolver, ILkmsLicense license) throws IllegalArgumentException;

    /**
     * Get a {@link Uri} of a license stored in the database by its UUID.
     *
     * @param resolver The {@link ContentResolver} to access the Provider
     * @param uuid     The uuid of the license.
     * @return The {@link Uri} of the retrieved license.
     * @throws NoSuchElementException If not found.
     */
    Uri getLicenseUri(ContentResolver resolver, String uuid) throws NoSuchElementException;

    /**
     * Get a license stored in the database by its UUID.
     *
     * @param resolver The {@link ContentResolver} to access the Provider
     * @param uuid     The uuid of the license.
     * @return The retrieved license.
     * @throws NoSuchElementException If not found.
     */
    ILkmsLicense getLicense(ContentResolver resolver, String uuid) throws NoSuchElementException;

    /**
     * Update a license stored in the database.
     *
     * @param resolver The {@link ContentResolver} to access the Provider
     * @param license  The license to be updated.
     * @return The update count.
     * @throws IllegalArgumentException If the license can't be updated.
     */
    int updateLicense(ContentResolver resolver, ILkmsLicense license) throws IllegalArgumentException;

    /**
     * Remove a license from the database.
     *
     * @param resolver The {@link ContentResolver} to access the Provider
     * @param uuid     the uuid of the license to be removed.
     * @throws NoSuchElementException If not found
     */
    void removeLicense(ContentResolver resolver, String uuid) throws NoSuchElementException;

    /**
     * List all licenses stored in the database.
     *
     * @param resolver The {@link ContentResolver} to access the Provider.
     * @return A list of all licenses stored in the database.
     * @throws IllegalArgumentException If the licenses can't be listed
     */
    List<ILkmsLicense> listLicenses(ContentResolver resolver) throws IllegalArgumentException;

    /**
     * Clear all licenses stored in the database.
     *
     * @param resolver The {@link ContentResolver} to access the Provider.
     * @return <code>true</code> if the database has been successfully cleared.
     */
    boolean clearLicenses(ContentResolver resolver);
}
