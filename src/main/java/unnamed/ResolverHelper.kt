/*
 * Adds Cursor column readers and ContentResolver shortcuts that take a WhereClause. The shortcuts
 * unpack its selection and selectionArgs into the platform query, delete and update calls.
 */
@file:JvmName("ResolverHelper")

package unnamed

import android.content.ContentResolver
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import app.reflect.CharReader
import guard.LabelCipher
import guard.OffsetSeed
import guard.RotateSeed
import app.reflect.Transform

/**
 * Reads the column as a string and hands it to func, so a missing column throws before func runs.
 */
inline fun <A> Cursor.getColumnAs(name: String, func: (String) -> A) =
    func(getColumnString(name))

fun Cursor.getColumnString(name: String): String {
    val index = getColumnIndex(name)
    // getColumnIndex gives -1 for an unknown column. The error joins decoded text, the column
    // name, more decoded text and the cursor's current position.
    if (index < 0) {
        // Decode the obfuscated message text placed before the column name
        val key = (OffsetSeed.seed() xor 0x226d).toShort()
        val chars = IntArray("".length)
        val reader = CharReader("")
        var length = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val transform = Transform.of(c)
            chars[length] = transform.fromOffset(key + key + key + length + transform.toOffset(c))
            length++
        }
        throw RuntimeException(
            String(chars, 0, length) + name +
                LabelCipher.unscramble(
                    "",
                    (RotateSeed.seed() xor 0x652f).toShort(),
                    (RotateSeed.seed() xor 0x16d6).toShort()
                ) +
                position
        )
    }
    return getString(index)
}

/**
 * Passes a null projection and a null sort order, so the provider returns all columns in its
 * default order.
 */
fun ContentResolver.query(uri: Uri, s: WhereClause) =
    query(uri, null, s.selection, s.selectionArgs, null)

fun ContentResolver.delete(uri: Uri, s: WhereClause) =
    delete(uri, s.selection, s.selectionArgs)

fun ContentResolver.update(uri: Uri, cv: ContentValues, s: WhereClause) =
    update(uri, cv, s.selection, s.selectionArgs)

/**
 * The use block closes the cursor. A null cursor from the provider counts as no match.
 */
fun ContentResolver.exists(uri: Uri, s: WhereClause) =
    query(uri, s)?.use { it.count != 0 } ?: false
