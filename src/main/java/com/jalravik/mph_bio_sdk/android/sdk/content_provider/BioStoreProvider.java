/*
 * Serves content-provider requests against two table names that are rebuilt on every call. Each
 * CRUD method first resolves the URI through the shared static matcher. It then maps the matched
 * kind through uriTypeToIndex to a case from 1 to 4 and runs the database call for that case.
 * Cases 1 and 3 act on a whole table, while cases 2 and 4 act on one row whose id is the URI's
 * last path segment, joined to the caller's selection and arguments by withIdArgument. onCreate
 * must run before any other method, because it creates both dbHelper and the matcher.
 */
package com.jalravik.mph_bio_sdk.android.sdk.content_provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

import guard.CharCodec;
import guard.CodePointReader;
import guard.KeyTable;
import guard.KeyedDecoder;
import guard.LiteralDecoder;
import guard.MaskSource;
import guard.MixedDecoder;
import guard.NonceSource;
import guard.OffsetSource;
import guard.PairDecoder;
import guard.PepperSource;
import guard.SaltSource;
import guard.SeedSource;
import guard.ShiftSource;
import guard.StringDecoder;
import guard.TextDecoder;

import unnamed.ContentUriMatcher;
import unnamed.PageContract;
import unnamed.PageDbHelper;
import unnamed.RequestId;

// Table names, clauses and error messages are kept encoded and decoded at runtime.
public class BioStoreProvider extends ContentProvider {
    /**
     * Static and assigned only in onCreate, so every instance shares it and it is null until some
     * instance's onCreate has run; each CRUD method dereferences it on its first line.
     */
    public static ContentUriMatcher uriMatcher;
    /**
     * Created in onCreate with the decoded database name; every operation, queries included, asks
     * it for a writable database.
     */
    public PageDbHelper             dbHelper = null;
    /**
     * Indexed by RequestId ordinal, each slot holds the case number the CRUD methods switch on; a
     * slot never assigned stays 0, which no case handles, so that kind always ends in
     * IllegalArgumentException.
     */
    private static final int[] uriTypeToIndex;

    static {
        uriTypeToIndex = new int[RequestId.values().length];
        // Each assignment has its own try so that a constant missing from RequestId at run time
        // (NoSuchFieldError) leaves only its own slot at 0 instead of failing class
        // initialisation.
        try {
            uriTypeToIndex[RequestId.LIST_TEMPLATES_ID.ordinal()] = 1;
        }
        catch (NoSuchFieldError noSuchFieldError) {}
        try {
            uriTypeToIndex[RequestId.ITEM_TEMPLATES_ID.ordinal()] = 2;
        }
        catch (NoSuchFieldError noSuchFieldError2) {}
        try {
            uriTypeToIndex[RequestId.LIST_USER_ID.ordinal()] = 3;
        }
        catch (NoSuchFieldError noSuchFieldError3) {}
        try {
            uriTypeToIndex[RequestId.ITEM_USER_ID.ordinal()] = 4;
        }
        catch (NoSuchFieldError noSuchFieldError4) {}
    }

    public BioStoreProvider() {
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Adding 1 here and subtracting 1 on the next line cancel out, so the lookup index is the
        // plain ordinal; for example ITEM_USER_ID reads slot ITEM_USER_ID.ordinal() and gets case
        // 4.
        final int id = uriMatcher.matchType(uri).ordinal() + 1;
        final int match = uriTypeToIndex[id - 1];
        // Every string this method may need is rebuilt before the switch, even ones the chosen
        // case never uses; each 16-bit seed is a value from a source call mixed bitwise with fixed
        // constants.
        int usersKey = SaltSource.get();
        String usersTable = StringDecoder.decode("", (short) (~-21724 & usersKey | ~usersKey & ~0x54db));
        int seedKey = SeedSource.get();
        short seed = (short) (~-24888 & seedKey | ~seedKey & ~0x6137);
        int stepKey = SeedSource.get();
        short step = (short) (~-19953 & stepKey | ~stepKey & ~0x4df0);
        // The buffer is sized by the input's length; each code point is decoded, shifted by (index
        // * step) XOR seed, and re-encoded, and index counts the filled slots so new String copies
        // only those.
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            decoded[index] = codec.encode(((index * step) ^ seed) + value);
            index++;
        }
        String templatesTable = new String(decoded, 0, index);
        // Case 1 deletes from the second table with the caller's selection untouched; every other
        // value first builds the separator and id prefix, then switches again.
        switch (match) {
            case 1:
                return dbHelper.getWritableDatabase().delete(templatesTable, selection, selectionArgs);
            default: {
                int separatorKey = SaltSource.get();
                String separator = TextDecoder.decode("", (short) ((separatorKey | 0xffffafd6) & (~separatorKey | ~-20522)));
                int prefixKey = MaskSource.get();
                short prefixSeed = (short) (~-5847 & prefixKey | ~prefixKey & ~0x16d6);
                int[] prefixChars = new int["".length()];
                CodePointReader prefixReader = new CodePointReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int codePoint = prefixReader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Unlike the loop above, this one subtracts its per-position offset, which is
                    // three times the seed plus the position.
                    prefixChars[prefixLength] = codec.encode(value - (prefixSeed * 3 + prefixLength));
                    prefixLength++;
                }
                String idPrefix = new String(prefixChars, 0, prefixLength);
                switch (match) {
                    case 2: {
                        // Row delete: the clause ends in one placeholder, which binds to the id
                        // that withIdArgument puts at index 0; a non-empty caller selection
                        // follows after the decoded separator, and an empty one leaves the id
                        // clause alone.
                        String idClause = idPrefix + "?";
                        selection = !TextUtils.isEmpty(selection) ? idClause + separator + selection : idClause;
                        selectionArgs = withIdArgument(uri.getLastPathSegment(), selectionArgs);
                        return dbHelper.getWritableDatabase().delete(templatesTable, selection, selectionArgs);
                    }
                    case 3:
                        // Case 3 applies the caller's selection as given, so which rows go is
                        // decided entirely by it.
                        return dbHelper.getWritableDatabase().delete(usersTable, selection, selectionArgs);
                    case 4: {
                        String idClause = idPrefix + "?";
                        selection = !TextUtils.isEmpty(selection) ? idClause + separator + selection : idClause;
                        selectionArgs = withIdArgument(uri.getLastPathSegment(), selectionArgs);
                        return dbHelper.getWritableDatabase().delete(usersTable, selection, selectionArgs);
                    }
                    default: {
                        int errorKey = SeedSource.get();
                        short errorSeed = (short) (~-8982 & errorKey | ~errorKey & ~0x2315);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.decode(codePoint);
                            messageChars[messageLength] = codec.encode(errorSeed + errorSeed + messageLength + value);
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength);
                        // Reached for slot value 0 or anything outside 1 to 4; the decoded message
                        // is followed by the URI that failed to match.
                        throw new IllegalArgumentException(message + uri);
                    }
                }
            }
        }
    }

    @Override
    public String getType(Uri uri) {

        // List cases 1 and 3 return PageContract's getUriString for their column set, and item
        // cases 2 and 4 return getPrefixString; both are built from the provider's Context.
        final int id = uriMatcher.matchType(uri).ordinal() + 1;
        Context context = getContext();
        switch (uriTypeToIndex[id - 1]) {
            case 1:
                return PageContract.SyncColumns.getUriString(context);
            case 2:
                return PageContract.SyncColumns.getPrefixString(context);
            case 3:
                return PageContract.PageColumns.getUriString(context);
            case 4:
                return PageContract.PageColumns.getPrefixString(context);
            default: {
                int key = SeedSource.get();
                // This message decoder takes two seeds, each derived from its own SeedSource call.
                throw new IllegalArgumentException(PairDecoder.decode("",
                        (short) ((key | 0xffffddf3) & (~key | ~-8717)), (short) (SeedSource.get() ^ 0xffff88cb)) + uri);
            }
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues contentValues) {
        final int id = uriMatcher.matchType(uri).ordinal() + 1;
        String table;
        Uri notify;
        Context context = getContext();
        // Only the whole-table kinds 1 and 3 are accepted; a row URI of kind 2 or 4 falls to
        // default and throws, as does an unmatched one.
        switch (uriTypeToIndex[id - 1]) {
            case 1:
                notify = PageContract.SyncColumns.getContentUri(context);
                table = MixedDecoder.decode("", (short) (MaskSource.get() ^ 0xffffa729));
                break;
            case 3: {
                notify = PageContract.PageColumns.getContentUri(context);
                int key = SeedSource.get();
                short seed = (short) ((key | 0xffffbcca) & (~key | ~-17206));
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Besides seed and position, each offset uses a KeyTable entry picked
                    // cyclically by index modulo the table's length, XORed with seed plus
                    // position.
                    short[] entries = KeyTable.entries;
                    short tableKey = entries[index % entries.length];
                    decoded[index] = codec.encode(value - (tableKey ^ (seed + index)));
                    index++;
                }
                table = new String(decoded, 0, index);
                break;
            }
            default: {
                int key = OffsetSource.get();
                int secondKey = OffsetSource.get();
                throw new IllegalArgumentException(KeyedDecoder.decode("",
                        (short) ((key | 0xffffbae5) & (~key | ~-17691)),
                        (short) ((secondKey | 0xffffa2bc) & (~secondKey | ~-23876))) + uri);
            }
        }
        // The row is inserted with a null second argument, and the returned id is appended to the
        // matched content URI; for example id 12 yields that URI with /12 added.
        long _id = dbHelper.getWritableDatabase().insert(table, null, contentValues);
        return ContentUris.withAppendedId(notify, _id);
    }

    @Override
    public boolean onCreate() {
        // requireNonNull throws if the provider has no Context yet, since both the helper and the
        // matcher label below are derived from it.
        Context context = getContext();
        Objects.requireNonNull(context);
        int key = MaskSource.get();
        short seed = (short) (~-25575 & key | ~key & ~0x63e6);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Subtracts seed plus position from each decoded code point before re-encoding.
            decoded[index] = codec.encode(value - (seed + index));
            index++;
        }
        String databaseName = new String(decoded, 0, index);
        dbHelper = new PageDbHelper(context, databaseName);
        // Replaces the static matcher each time any instance is created, using the label
        // PageContract gives for this Context; returning true reports a successful start.
        uriMatcher = new ContentUriMatcher(PageContract.uriProvider.labelFor(context));
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final int id = uriMatcher.matchType(uri).ordinal() + 1;
        // Follows the same plan as delete: both table strings are decoded first, case 1 runs
        // directly, and other cases build the id prefix before the inner switch.
        final int match = uriTypeToIndex[id - 1];
        int key = MaskSource.get();
        short seed = (short) (~-27769 & key | ~key & ~0x6c78);
        short offset = (short) (MaskSource.get() ^ 0xffffb2f6);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Adds seed and position to each decoded value and then subtracts offset.
            decoded[index] = codec.encode(seed + index + value - offset);
            index++;
        }
        String usersTable = new String(decoded, 0, index);
        String templatesTable = TextDecoder.unmask("", (short) (OffsetSource.get() ^ 0xffffba1f));
        switch (match) {
            case 1:
                // Group-by and having are always null here; only projection, selection, arguments
                // and sort order come from the caller.
                return dbHelper.getWritableDatabase().query(templatesTable, projection, selection, selectionArgs, null, null, sortOrder);
            default: {
                short prefixSeed = (short) (ShiftSource.get() ^ 0x6052);
                int prefixKey = ShiftSource.get();
                String idPrefix = MixedDecoder.decodePair("", prefixSeed, (short) ((prefixKey | 0x5de6) & (~prefixKey | ~24038)));
                switch (match) {
                    case 2:
                        // Unlike delete and update, the caller's selection is wrapped in
                        // parentheses after AND, so an OR inside it cannot widen the id
                        // restriction; "a = ? OR b = ?" becomes idPrefix + "? AND (a = ? OR b =
                        // ?)".
                        selection = !TextUtils.isEmpty(selection) ? idPrefix + "? AND (" + selection + ")" : idPrefix + "?";
                        // With selection arguments ["x","y"] and a last segment of "7", the bound
                        // arguments become ["7","x","y"], matching the id placeholder that comes
                        // first in the clause.
                        selectionArgs = withIdArgument(uri.getLastPathSegment(), selectionArgs);
                        return dbHelper.getWritableDatabase().query(templatesTable, projection, selection, selectionArgs, null, null, sortOrder);
                    case 3:
                        return dbHelper.getWritableDatabase().query(usersTable, projection, selection, selectionArgs, null, null, sortOrder);
                    case 4:
                        selection = !TextUtils.isEmpty(selection) ? idPrefix + "? AND (" + selection + ")" : idPrefix + "?";
                        selectionArgs = withIdArgument(uri.getLastPathSegment(), selectionArgs);
                        return dbHelper.getWritableDatabase().query(usersTable, projection, selection, selectionArgs, null, null, sortOrder);
                    default: {
                        short errorSeed = (short) (SeedSource.get() ^ 0xffff801f);
                        int[] messageChars = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasNext()) {
                            int codePoint = messageReader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Adds seed and position to each decoded value; unlike delete's
                            // message loop, the seed is counted once.
                            messageChars[messageLength] = codec.encode(errorSeed + messageLength + codec.decode(codePoint));
                            messageLength++;
                        }
                        String message = new String(messageChars, 0, messageLength);
                        throw new IllegalArgumentException(message + uri);
                    }
                }
            }
        }
    }

    @Override
    public int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        final int id = uriMatcher.matchType(uri).ordinal() + 1;
        final int match = uriTypeToIndex[id - 1];
        // Shares delete's structure: both table strings are decoded every call, cases 1 and 3
        // update whole tables with the caller's selection, and cases 2 and 4 put the id clause
        // before it.
        short seed = (short) (SeedSource.get() ^ 0xffffd0e4);
        int[] decoded = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            short[] entries = KeyTable.entries;
            short tableKey = entries[index % entries.length];
            // Each position's offset is the cycled KeyTable entry XOR (seed + seed + position),
            // added to the decoded value.
            decoded[index] = codec.encode((tableKey ^ (seed + seed + index)) + value);
            index++;
        }
        String usersTable = new String(decoded, 0, index);
        int firstKey = PepperSource.get();
        short firstSeed = (short) ((firstKey | 0x7365) & (~firstKey | ~29541));
        int secondKey = PepperSource.get();
        short secondSeed = (short) ((secondKey | 0x460b) & (~secondKey | ~17931));
        int[] templateChars = new int["".length()];
        CodePointReader templateReader = new CodePointReader("");
        int templateLength = 0;
        while (templateReader.hasNext()) {
            int codePoint = templateReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Subtracts the first seed plus position and then the second seed from each decoded
            // value.
            templateChars[templateLength] = codec.encode(codec.decode(codePoint) - (firstSeed + templateLength) - secondSeed);
            templateLength++;
        }
        String templatesTable = new String(templateChars, 0, templateLength);
        switch (match) {
            case 1:
                return dbHelper.getWritableDatabase().update(templatesTable, contentValues, selection, selectionArgs);
            default: {
                short separatorSeed = (short) (SeedSource.get() ^ 0xffffea6e);
                int separatorKey = SeedSource.get();
                String separator = LiteralDecoder.decode("", separatorSeed, (short) (~-27879 & separatorKey | ~separatorKey & ~0x6ce6));
                short prefixSeed = (short) (ShiftSource.get() ^ 0x1fe5);
                int prefixKey = ShiftSource.get();
                String idPrefix = MixedDecoder.unmaskPair("", prefixSeed, (short) ((prefixKey | 0x4b50) & (~prefixKey | ~19280)));
                switch (match) {
                    case 2: {
                        String idClause = idPrefix + "?";
                        // A non-empty selection is appended after the decoded separator without
                        // parentheses, unlike query, so its own precedence decides how it combines
                        // with the id clause.
                        selection = !TextUtils.isEmpty(selection) ? idClause + separator + selection : idClause;
                        selectionArgs = withIdArgument(uri.getLastPathSegment(), selectionArgs);
                        return dbHelper.getWritableDatabase().update(templatesTable, contentValues, selection, selectionArgs);
                    }
                    case 3:
                        return dbHelper.getWritableDatabase().update(usersTable, contentValues, selection, selectionArgs);
                    case 4: {
                        String idClause = idPrefix + "?";
                        selection = !TextUtils.isEmpty(selection) ? idClause + separator + selection : idClause;
                        selectionArgs = withIdArgument(uri.getLastPathSegment(), selectionArgs);
                        return dbHelper.getWritableDatabase().update(usersTable, contentValues, selection, selectionArgs);
                    }
                    default:
                        // Unmatched kinds throw with a message decoded from a NonceSource seed,
                        // followed by the URI.
                        throw new IllegalArgumentException(StringDecoder.decode("",
                                (short) (NonceSource.get() ^ 0xffff9bc9)) + uri);
                }
            }
        }
    }

    /**
     * Puts id at index 0 so it binds to the placeholder at the start of the id clause; null or
     * empty arguments give just [id], and ["x","y"] with id "5" gives ["5","x","y"] in a new
     * array, leaving the caller's array unchanged.
     */
    private static String[] withIdArgument(String id, String[] selectionArgs) {
        if (selectionArgs == null || selectionArgs.length == 0) {
            return new String[]{id};
        }
        String[] args = new String[selectionArgs.length + 1];
        args[0] = id;
        System.arraycopy(selectionArgs, 0, args, 1, selectionArgs.length);
        return args;
    }
}
