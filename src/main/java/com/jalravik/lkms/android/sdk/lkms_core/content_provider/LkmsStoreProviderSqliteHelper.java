/*
 * Opens the SQLCipher database for the license store. The constructor builds the table-creation
 * SQL once and loads the native libraries, onCreate executes that SQL, and onUpgrade executes a
 * second statement built at runtime and then repeats onCreate.
 */
package com.jalravik.lkms.android.sdk.lkms_core.content_provider;

import android.content.Context;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

import app.reflect.CodecUtils;
import app.reflect.StateMixer;
import app.reflect.MixRandom;
import app.reflect.ReflectiveCipherHelper;

public class LkmsStoreProviderSqliteHelper extends SQLiteOpenHelper{

    /**
     * Set in the constructor and read by onCreate, including when onUpgrade calls it.
     */
    public String sqlCreateTableTemplates;

    public LkmsStoreProviderSqliteHelper(final Context context, final String dbName, SQLiteDatabase.CursorFactory factory, int dbVersion) {
        super(context, dbName, factory, dbVersion);
        int firstSeed = StateMixer.seed();
        int secondSeed = StateMixer.seed();
        sqlCreateTableTemplates = CodecUtils.unscramble("",
                (short) (~16239 & firstSeed | ~firstSeed & 0x3f6f), (short) (~8145 & secondSeed | ~secondSeed & 0x1fd1));
        // SQLiteDatabase.loadLibs loads SQLCipher's native code, which must happen before this
        // helper opens a database.
        SQLiteDatabase.loadLibs(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(sqlCreateTableTemplates);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(ReflectiveCipherHelper.unscrambleString("", (short) (MixRandom.seed() ^ 0xffffe616)));
        onCreate(db);
    }
}
