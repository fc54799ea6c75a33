/*
 * Content provider over the license table of an SQLCipher database. It accepts two uri shapes: the
 * collection uri built by LkmsStoreContract.LicenseContract, and that uri followed by a numeric
 * id. The uri matcher and the database helper are created on first use under the instance lock, so
 * onCreate does no work. query, delete and update pass the caller's filter through selection and
 * selectionArgs, which add an id clause and its argument for an id uri; insert accepts only the
 * collection uri.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * The LKMS store content provider: the licenses of this device, in the table of
 * {@link LkmsStoreContract.LicenseContract}.
 */
public class LkmsStoreProvider extends ContentProvider {
    public static final String DATABASE_NAME = "lkms_store.db";
    public static final int DATABASE_VERSION = 1;
    /**
     * Match codes returned by the uri matcher: LICENSES for the collection uri, LICENSE_ID for
     * that uri plus a numeric segment.
     */
    public static final int LICENSES = 1;
    public static final int LICENSE_ID = 2;

    /**
     * Both stay null until first use and are assigned only inside the synchronized getters below.
     */
    public LkmsStoreProviderSqliteHelper dbHelper;
    public UriMatcher uriMatcher;

    /** The database and the uris are opened at the first call, not when the application starts. */
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Synchronized so that concurrent first calls build a single matcher; later calls return the
     * cached one.
     */
    public synchronized UriMatcher getUriMatcher() {
        if (uriMatcher == null) {
            Uri licenses = LkmsStoreContract.LicenseContract.getContentUri(getContext());
            // substring(1) drops the leading slash, so the patterns are given relative to the
            // authority; '#' in the second pattern matches digits only.
            String path = licenses.getPath().substring(1);
            uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
            uriMatcher.addURI(licenses.getAuthority(), path, LICENSES);
            uriMatcher.addURI(licenses.getAuthority(), path + "/#", LICENSE_ID);
        }
        return uriMatcher;
    }

    /** The store is not encrypted with a key of its own. */
    public synchronized SQLiteDatabase getDatabase() {
        // Created once, on the first call, under the same instance lock as getUriMatcher.
        if (dbHelper == null) {
            dbHelper = new LkmsStoreProviderSqliteHelper(getContext(), DATABASE_NAME, null, DATABASE_VERSION);
        }
        return dbHelper.getWritableDatabase("");
    }

    /** The selection limited to the row of the license uri, when it names one. */
    public String selection(Uri uri, String selection) {
        // For an id uri the id clause comes first and the caller's selection is wrapped in
        // parentheses so its ORs stay inside the AND: "a = 1 OR b = 2" becomes "_ID = ? AND (a = 1
        // OR b = 2)"; a null or empty selection gives the id clause alone.
        switch (getUriMatcher().match(uri)) {
            case LICENSES:
                return selection;
            case LICENSE_ID:
                String idClause = LkmsStoreContract.LicenseContract._ID + " = ?";
                return TextUtils.isEmpty(selection) ? idClause : idClause + " AND (" + selection + ")";
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    /** The selection arguments, led by the id of the license uri when it names one. */
    public String[] selectionArgs(Uri uri, String[] selectionArgs) {
        // Only id uris change; others, unmatched ones included, return the arguments as given,
        // since selection has already thrown for an unmatched uri.
        if (getUriMatcher().match(uri) != LICENSE_ID) {
            return selectionArgs;
        }
        int count = selectionArgs == null ? 0 : selectionArgs.length;
        String[] args = new String[count + 1];
        // The id goes in slot 0 to match the leading "?" of the id clause, and the caller's
        // arguments shift one place right: uri ending in 7 with {"x"} gives {"7", "x"}; null gives
        // {"7"}.
        args[0] = uri.getLastPathSegment();
        if (count > 0) {
            System.arraycopy(selectionArgs, 0, args, 1, count);
        }
        return args;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Java evaluates arguments left to right, so an unsupported uri is rejected by selection
        // before selectionArgs runs; group-by and having are never used.
        return getDatabase().query(LkmsStoreContract.LicenseContract.TABLE, projection, selection(uri, selection),
                selectionArgs(uri, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        switch (getUriMatcher().match(uri)) {
            case LICENSES:
                return LkmsStoreContract.LicenseContract.getContentType(getContext());
            case LICENSE_ID:
                return LkmsStoreContract.LicenseContract.getContentItemType(getContext());
            default:
                throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Inserting through an id uri is refused, so row ids are always chosen by the database.
        if (getUriMatcher().match(uri) != LICENSES) {
            throw new IllegalArgumentException("Unsupported URI for insertion: " + uri);
        }
        long id = getDatabase().insert(LkmsStoreContract.LicenseContract.TABLE, null, values);
        // The new row id is appended to the collection uri, so row 12 gives the collection uri
        // followed by /12.
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of rows removed; for an id uri at most the one row with that id,
        // further narrowed by any caller selection.
        return getDatabase().delete(LkmsStoreContract.LicenseContract.TABLE, selection(uri, selection),
                selectionArgs(uri, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns the number of rows changed, with the same id narrowing as delete.
        return getDatabase().update(LkmsStoreContract.LicenseContract.TABLE, values, selection(uri, selection),
                selectionArgs(uri, selectionArgs));
    }
}
