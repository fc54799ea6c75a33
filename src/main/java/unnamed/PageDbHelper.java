/*
 * Opens a database at schema version 4 and creates or rebuilds its tables with SQL text decoded at
 * run time from stored literals. The constructor decodes a database name and a table name into
 * final fields, separately from the dbName it hands to the framework. onCreate runs two decoded
 * statements in order. onUpgrade runs two other statements and then calls onCreate, so the upgrade
 * path ends with the same schema as a fresh creation.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.reflect.CharReader;
import app.reflect.CodecUtils;
import app.reflect.MersenneRandom;
import app.reflect.RandomBits;
import app.reflect.RandomSeeds;
import app.reflect.RandomSource;
import app.reflect.StateMixer;
import app.reflect.SystemUtils;
import app.reflect.Transform;

public final class PageDbHelper extends SQLiteOpenHelper {
    public final String databaseName;
    public final String tableName;

    public PageDbHelper(Context context, String dbName) {
        // SQLiteOpenHelper compares version 4 with the stored version and calls onUpgrade when the
        // stored version is lower.
        super(context, dbName, null, 4);
        int nameSeed = RandomSource.nextInt();
        short nameKey = (short) (~-18468 & nameSeed | ~nameSeed & ~0x4823);
        int[] chars = new int[""
                .length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.decode(codePoint);
            int doubled = (nameKey & nameKey) + (nameKey | nameKey);
            // Subtracts 2·nameKey + index. nameKey 5 at index 1 removes 11.
            chars[index] = transform.encode(value - ((doubled & index) + (doubled | index)));
            index = (index & 1) + (index | 1);
        }
        this.databaseName = new String(chars, 0, index);
        int firstTableSeed = RandomBits.intSeed();
        int secondTableSeed = RandomBits.intSeed();
        this.tableName = CodecUtils.decodeMixed("",
                (short) (~32218 & firstTableSeed | ~firstTableSeed & 0x7dda), (short) (~22152 & secondTableSeed | ~secondTableSeed & 0x5688));
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        int seed = MersenneRandom.computeSeed();
        short key = (short) (~-32661 & seed | ~seed & ~0x7f94);
        int[] firstChars = new int[""
                .length()];
        CharReader firstReader = new CharReader("");
        int firstIndex = 0;
        while (firstReader.hasNext()) {
            int codePoint = firstReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.decode(codePoint);
            // Carry-propagating addition of the decoded value and the key mix
            int sum = (key | firstIndex) & (~key | ~firstIndex);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            // The loop above adds the value to key XOR index, so key 6 at index 3 yields
            // encode(value + 5).
            firstChars[firstIndex] = transform.encode(sum);
            firstIndex++;
        }
        // The second statement is built and run only after this one returns. A failing execSQL
        // throws, and SQLiteOpenHelper then rolls back the transaction around the open.
        db.execSQL(new String(firstChars, 0, firstIndex));
        short secondKey = (short) (StateMixer.getCachedHashCode() ^ 0x7104);
        int[] secondChars = new int[""
                .length()];
        CharReader secondReader = new CharReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.decode(codePoint);
            // Carry-propagating additions: offset = secondKey * 3
            int offset = secondKey;
            int carry = secondKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int addend = secondKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // offset is 3·secondKey, and the position is added to it. Key 2 at index 1 subtracts
            // 7.
            secondChars[secondIndex] = transform.encode(value - ((offset & secondIndex) + (offset | secondIndex)));
            int increment = 1;
            while (increment != 0) {
                int sum = secondIndex ^ increment;
                increment = (secondIndex & increment) << 1;
                secondIndex = sum;
            }
        }
        db.execSQL(new String(secondChars, 0, secondIndex));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(SystemUtils.decryptString("", (short) (RandomSeeds.getCachedHash() ^ 0xffffd826)));
        short key = (short) (RandomSource.nextInt() ^ 0xffffbf75);
        short factor = (short) (RandomSource.nextInt() ^ 0xffffcf0a);
        int[] chars = new int["".length()];
        CharReader reader = new CharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            // * binds tighter than ^, so this subtracts (index·factor) XOR key. Factor 3 and key 1
            // at index 2 subtract 7.
            chars[index] = transform.encode(transform.decode(codePoint) - (index * factor ^ key));
            index = (index & 1) + (index | 1);
        }
        db.execSQL(new String(chars, 0, index));
        // Recreates the schema after the two statements above, within the same upgrade call.
        onCreate(db);
    }
}
