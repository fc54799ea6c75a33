package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.jalravik.lkms.android.sdk.lkms_core.exceptions.LkmsRequestValidationFailureException;
import com.jalravik.lkms.android.sdk.lkms_core.license.ILkmsLicense;
import com.jalravik.lkms.android.sdk.lkms_core.license.LicenseStatus;
import com.jalravik.lkms.android.sdk.lkms_core.license.LkmsLicense;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.reflect.AppUtils;
import app.reflect.CharReader;
import app.reflect.CodecUtils;
import reflect.KeyTable;
import reflect.LabelCipher;
import app.reflect.MersenneRandom;
import app.reflect.MixRandom;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.ReflectiveCipherHelper;
import app.reflect.SecurityUtils;
import app.reflect.SeedRandom;
import app.reflect.SeedVault;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;
import reflect.TextCipher;
import app.reflect.Transform;

/**
 * This class implements LKMS LKMS Store database service.
 * It is a singleton implemented class relying on LKMS content provider.
 */
public class MorphoLkmsStoreDB implements IMorphoLkmsStoreDB {

    /** The single instance. */
    public static IMorphoLkmsStoreDB instance;

    /** The debug key tag. */
    public static String TAG;

    /** The application context. */
    public Context context;

    static {
        // decode the debug key tag.
        short seed = (short) (SeedVault.getSeed() ^ 0x3455);
        int[] codes = new int["".length()];
        CharReader reader = new CharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int c = reader.nextCodePoint();
            Transform transform = Transform.of(c);
            codes[length] = transform.fromValue(transform.toValue(c) - (seed + seed + seed + length));
            length++;
        }
        TAG = new String(codes, 0, length);
    }

    /**
     * Instantiates a new morpho lkms store database service.
     *
     * @param context The application context
     */
    public MorphoLkmsStoreDB(Context context) {
        this.context = context;
    }

    /**
     * Gets the single instance of MorphoLkmsStoreDB.
     *
     * @param context The application context.
     * @return single instance of MorphoLkmsStoreDB
     */
    public static IMorphoLkmsStoreDB getInstance(Context context) {
        if (MorphoLkmsStoreDB.instance == null) {
            MorphoLkmsStoreDB.instance = new MorphoLkmsStoreDB(context);
        }
        return MorphoLkmsStoreDB.instance;
    }

    /**
     * Add a license in LKMS Store database.
     *
     * @param license The license to add in database.
     * @return The newly created license {@link Uri}.
     */
    @Override
    public Uri addLicense(ContentResolver contentResolver, final ILkmsLicense license) {
        ContentValues values = new ContentValues();

        // put license ID
        values.put(SystemUtils.decryptString("", (short) (StateMixer.getCachedHashCode() ^ 0x7940)), license.getId());

        // put license status
        String status = license.getStatus().name();
        short statusMask = (short) (MixRandom.nextSeed() ^ 0xffffd8b1);
        int statusSeed = MixRandom.nextSeed();
        short statusStep = (short) (~-27816 & statusSeed | ~statusSeed & ~0x6ca7);
        int[] statusCodes = new int["".length()];
        CharReader statusReader = new CharReader("");
        int statusLength = 0;
        while (statusReader.hasNext()) {
            int c = statusReader.nextCodePoint();
            Transform transform = Transform.of(c);
            statusCodes[statusLength] = transform.fromValue(transform.toValue(c) - (statusLength * statusStep ^ statusMask));
            statusLength++;
        }
        values.put(new String(statusCodes, 0, statusLength), status);

        // put license content
        byte[] data = license.getData();
        int dataSeed = StateMixer.getCachedHashCode();
        short dataKey = (short) (~4022 & dataSeed | ~dataSeed & 0xfb6);
        int[] dataCodes = new int["".length()];
        CharReader dataReader = new CharReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int c = dataReader.nextCodePoint();
            Transform transform = Transform.of(c);
            short tableKey = KeyTable.KEYS[dataLength % KeyTable.KEYS.length];
            dataCodes[dataLength] = transform.fromValue(transform.toValue(c) - (tableKey ^ (dataKey + dataLength)));
            dataLength++;
        }
        values.put(new String(dataCodes, 0, dataLength), data);

        // put profile ID
        String profileId = license.getProfileId();
        int profileSeed = MersenneRandom.computeSeed();
        int profileStepSeed = MersenneRandom.computeSeed();
        values.put(SystemUtils.decodeString("", (short) ((profileSeed | 0xffffa593) & (~profileSeed | ~-23149)),
                (short) ((profileStepSeed | 0xffff9e07) & (~profileStepSeed | ~-25081))), profileId);

        // return license Uri.
        return contentResolver.insert(LkmsStoreContract.LicenseContract.getContentUri(context), values);
    }

    /**
     * Clear all LKMS Licenses.
     *
     * @return always true
     */
    @Override
    public boolean clearLicenses(ContentResolver contentResolver) {
        contentResolver.delete(LkmsStoreContract.LicenseContract.getContentUri(context), null, null);
        return true;
    }

    /**
     * Fill a LKMS licence with {@link Cursor} value.
     *
     * @param cursor The cursor
     * @return The created license (fill with data of the cursor).
     */
    public ILkmsLicense fillLicense(final Cursor cursor) throws LkmsRequestValidationFailureException {
        LicenseStatus status = LicenseStatus.INVALID;

        // read license status.
        int statusSeed = SeedRandom.nextIntState();
        short statusKey = (short) ((statusSeed | 0xffff9003) & (~statusSeed | ~-28669));
        int[] statusCodes = new int["".length()];
        CharReader statusReader = new CharReader("");
        int statusLength = 0;
        while (statusReader.hasNext()) {
            int c = statusReader.nextCodePoint();
            Transform transform = Transform.of(c);
            statusCodes[statusLength] = transform.fromValue(transform.toValue(c) - (statusKey ^ statusLength));
            statusLength++;
        }
        int cIdx = cursor.getColumnIndex(new String(statusCodes, 0, statusLength));
        if (cIdx > -1) {
            status = LicenseStatus.valueOf(cursor.getString(cIdx));
        }

        // read profile id.
        int profileSeed = MersenneRandom.computeSeed();
        cIdx = cursor.getColumnIndex(CodecUtils.decode("", (short) ((profileSeed | 0xffffbf17) & (~profileSeed | ~-16617))));
        String profileId = null;
        if (cIdx > -1) {
            profileId = cursor.getString(cIdx);
        }

        // read license content to byte array.
        int dataSeed = RandomSeeds.nextSeed();
        int dataStepSeed = RandomSeeds.nextSeed();
        cIdx = cursor.getColumnIndex(AppUtils.decodeText("",
                (short) (~-19512 & dataSeed | ~dataSeed & ~0x4c37), (short) (~-22449 & dataStepSeed | ~dataStepSeed & ~0x57b0)));
        byte[] data = null;
        if (cIdx > -1) {
            data = cursor.getBlob(cIdx);
        }

        // read license id
        int idSeed = MersenneRandom.computeSeed();
        short idKey = (short) ((idSeed | 0xffff9a9b) & (~idSeed | ~-25957));
        int[] idCodes = new int["".length()];
        CharReader idReader = new CharReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int c = idReader.nextCodePoint();
            Transform transform = Transform.of(c);
            idCodes[idLength] = transform.fromValue(idKey + idKey + idKey + idLength + transform.toValue(c));
            idLength++;
        }
        cIdx = cursor.getColumnIndex(new String(idCodes, 0, idLength));
        String licenseId = null;
        if (cIdx > -1) {
            licenseId = cursor.getString(cIdx);
        }

        return new LkmsLicense(licenseId, profileId, status, data);
    }

    /**
     * Returns the LKMS license for a given id
     *
     * @param licenseId The ID of the licence to query
     * @return The LKMS licence
     * @throws NoSuchElementException If no licence found in store for the given ID
     */
    @Override
    public ILkmsLicense getLicense(ContentResolver contentResolver, final String licenseId) throws NoSuchElementException {
        Cursor cursor = null;
        ILkmsLicense license = null;

        // build query.
        int whereSeed = SeedRandom.nextIntState();
        String where = ReflectiveCipherHelper.decrypt("", (short) (~-16901 & whereSeed | ~whereSeed & ~0x4204),
                (short) (SeedRandom.nextIntState() ^ 0xfffff42e));

        try {
            // get LKMS content uri.
            Uri uri = LkmsStoreContract.LicenseContract.getContentUri(context);

            // execute query.
            cursor = contentResolver.query(uri, null, where, new String[]{licenseId}, null);

            // process cursor and get Licence.
            while ((cursor != null) && cursor.moveToNext()) {
                license = fillLicense(cursor);
            }
        } catch (Exception e) {
            String TAG = MorphoLkmsStoreDB.TAG;
        } finally {
            if ((cursor != null) && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // check license has been retrieved.
        if (license == null) {
            int messageSeed = MixRandom.nextSeed();
            throw new NoSuchElementException(SecurityUtils.decodeMessage("",
                    (short) ((messageSeed | 0xffffbdba) & (~messageSeed | ~-16966))) + licenseId);
        }

        return license;
    }

    /**
     * Returns the LKMS license {@link Uri} for a given id
     *
     * @param licenseId The ID of the licence to query
     * @return The {@link Uri} of the licence
     * @throws NoSuchElementException If no licence found in store for the given ID
     */
    @Override
    public Uri getLicenseUri(ContentResolver contentResolver, final String licenseId) throws NoSuchElementException {
        Cursor cursor = null;
        Uri free = null;

        // build query.
        short whereKey = (short) (MixRandom.nextSeed() ^ 0xffffa2f1);
        int[] whereCodes = new int["".length()];
        CharReader whereReader = new CharReader("");
        int whereLength = 0;
        while (whereReader.hasNext()) {
            int c = whereReader.nextCodePoint();
            Transform transform = Transform.of(c);
            short tableKey = KeyTable.KEYS[whereLength % KeyTable.KEYS.length];
            whereCodes[whereLength] = transform.fromValue((tableKey ^ (whereKey + whereKey + whereLength)) + transform.toValue(c));
            whereLength++;
        }
        String where = new String(whereCodes, 0, whereLength); //$NON-NLS-1$

        try {
            // get LKMS content uri.
            Uri uri = LkmsStoreContract.LicenseContract.getContentUri(context);

            // execute query.
            cursor = contentResolver.query(uri, null, where, new String[]{licenseId}, null);

            // process cursor and get Licence.
            while ((cursor != null) && cursor.moveToNext()) {
                short idMask = (short) (RandomSeeds.nextSeed() ^ 0xffffed40);
                int idSeed = RandomSeeds.nextSeed();
                short idKey = (short) ((idSeed | 0xffffe976) & (~idSeed | ~-5770));
                int[] idCodes = new int["".length()];
                CharReader idReader = new CharReader("");
                int idLength = 0;
                while (idReader.hasNext()) {
                    int c = idReader.nextCodePoint();
                    Transform transform = Transform.of(c);
                    idCodes[idLength] = transform.fromValue(transform.toValue(c) - (idMask + idLength) - idKey);
                    idLength++;
                }
                int cIdx = cursor.getColumnIndex(new String(idCodes, 0, idLength));
                if (cIdx > -1) {
                    int fID = cursor.getInt(cIdx);

                    // prepare free Uri.
                    free = Uri.withAppendedPath(LkmsStoreContract.LicenseContract.getContentUri(context), fID + ""); //$NON-NLS-1$
                }
            }
        } catch (Exception e) {
            String TAG = MorphoLkmsStoreDB.TAG;
        } finally {
            if ((cursor != null) && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // check free Id has been retrieved.
        if (free == null) {
            short messageMask = (short) (SeedVault.getSeed() ^ 0x3ca4);
            int messageSeed = SeedVault.getSeed();
            short messageKey = (short) (~19529 & messageSeed | ~messageSeed & 0x4c49);
            int[] messageCodes = new int["".length()];
            CharReader messageReader = new CharReader("");
            int messageLength = 0;
            while (messageReader.hasNext()) {
                int c = messageReader.nextCodePoint();
                Transform transform = Transform.of(c);
                messageCodes[messageLength] = transform.fromValue(messageMask + messageLength + transform.toValue(c) + messageKey);
                messageLength++;
            }
            throw new NoSuchElementException(new String(messageCodes, 0, messageLength) + licenseId);
        }

        return free;
    }

    /**
     * Return the list of LKMS licences found in database.
     *
     * @return The list of licences
     */
    @Override
    public List<ILkmsLicense> listLicenses(ContentResolver contentResolver) {
        List<ILkmsLicense> list = new ArrayList<ILkmsLicense>();
        Cursor cursor = null;

        try {
            // get LKMS content uri.
            Uri uri = LkmsStoreContract.LicenseContract.getContentUri(context);

            // execute query.
            cursor = contentResolver.query(uri, null, null, null, null);

            // process cursor and get Licence.
            while ((cursor != null) && cursor.moveToNext()) {
                ILkmsLicense license = fillLicense(cursor);
                list.add(license);
            }
        } catch (Exception e) {
            String TAG = MorphoLkmsStoreDB.TAG;
        } finally {
            if ((cursor != null) && !cursor.isClosed()) {
                cursor.close();
            }
        }

        return list;
    }

    /**
     * Remove a license from LKMS Store database.
     *
     * @param licenseId The ID of the license to delete.
     */
    @Override
    public void removeLicense(ContentResolver contentResolver, final String licenseId) {
        int whereSeed = StateMixer.getCachedHashCode();
        int whereStepSeed = StateMixer.getCachedHashCode();
        String where = ReflectiveCipherHelper.decode("", (short) (~6437 & whereSeed | ~whereSeed & 0x1925),
                (short) ((whereStepSeed | 0x3e35) & (~whereStepSeed | ~15925))); //$NON-NLS-1$
        int raw = contentResolver.delete(LkmsStoreContract.LicenseContract.getContentUri(context), where, new String[]{licenseId});

        // check a license has been deleted.
        if (raw == 0) {
            int messageSeed = MersenneRandom.computeSeed();
            throw new NoSuchElementException(TextCipher.decode("",
                    (short) ((messageSeed | 0xffffb2d3) & (~messageSeed | ~-19757))) + licenseId);
        }
    }

    /**
     * Update a given license in LKMS Store database.
     *
     * @param license The license to update.
     * @return number of rows updated.
     */
    @Override
    public int updateLicense(ContentResolver contentResolver, ILkmsLicense license) {
        // build query.
        String[] args = {license.getId()};
        ContentValues values = new ContentValues();
        Uri uri;
        int raw;

        // put new license status.
        String status = license.getStatus().toString();
        int statusSeed = MersenneRandom.computeSeed();
        short statusMask = (short) (~-13544 & statusSeed | ~statusSeed & ~0x34e7);
        short statusStep = (short) (MersenneRandom.computeSeed() ^ 0xfffff572);
        int[] statusCodes = new int["".length()];
        CharReader statusReader = new CharReader("");
        int statusLength = 0;
        while (statusReader.hasNext()) {
            int c = statusReader.nextCodePoint();
            Transform transform = Transform.of(c);
            statusCodes[statusLength] = transform.fromValue((statusLength * statusStep ^ statusMask) + transform.toValue(c));
            statusLength++;
        }
        values.put(new String(statusCodes, 0, statusLength), status);

        // put new license content.
        byte[] data = license.getData();
        int dataSeed = RandomSeeds.nextSeed();
        short dataKey = (short) ((dataSeed | 0xffff83e9) & (~dataSeed | ~-31767));
        int[] dataCodes = new int["".length()];
        CharReader dataReader = new CharReader("");
        int dataLength = 0;
        while (dataReader.hasNext()) {
            int c = dataReader.nextCodePoint();
            Transform transform = Transform.of(c);
            dataCodes[dataLength] = transform.fromValue((dataKey ^ dataLength) + transform.toValue(c));
            dataLength++;
        }
        values.put(new String(dataCodes, 0, dataLength), data);

        // put new license profile ID.
        String profileId = license.getProfileId();
        int profileSeed = RandomSource.nextInt();
        values.put(LabelCipher.decode("", (short) ((profileSeed | 0x4c43) & (~profileSeed | ~19523))), profileId);

        // get LKMS content uri.
        uri = LkmsStoreContract.LicenseContract.getContentUri(context);

        // build selection clause.
        int clauseSeed = StateMixer.getCachedHashCode();
        short clauseKey = (short) ((clauseSeed | 0x637c) & (~clauseSeed | ~25468));
        int[] clauseCodes = new int["".length()];
        CharReader clauseReader = new CharReader("");
        int clauseLength = 0;
        while (clauseReader.hasNext()) {
            int c = clauseReader.nextCodePoint();
            Transform transform = Transform.of(c);
            clauseCodes[clauseLength] = transform.fromValue(clauseKey + clauseKey + clauseLength + transform.toValue(c));
            clauseLength++;
        }
        String clause = new String(clauseCodes, 0, clauseLength);

        // execute query.
        raw = contentResolver.update(uri, values, clause, args);

        return raw;
    }
}
