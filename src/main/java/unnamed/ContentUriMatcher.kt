/*
 * Maps content URIs to RequestId values by registering four paths under one authority with an
 * Android UriMatcher. Two paths come from inline loops that turn each character through Transform
 * with a key that varies by position, and two come from StringDecoder calls. The matcher is built
 * on the first matchType call and then reused, so each instance registers its paths once.
 */
package unnamed

import android.content.UriMatcher
import android.net.Uri

import app.reflect.CharReader
import app.reflect.GeneratedMarker
import app.reflect.RandomBits
import app.reflect.RandomSeeds
import app.reflect.SeedVault
import guard.StringDecoder
import app.reflect.Transform

@GeneratedMarker
class ContentUriMatcher(private val baseAuthority: String) {
    companion object {
        @JvmStatic
        fun baseMatcher(owner: ContentUriMatcher): UriMatcher {
            // -1 is the code that match returns for any URI that fits no registered path.
            val matcher: UriMatcher = UriMatcher(-1)

            // The URI paths are stored encoded and decoded at runtime.
            val listTemplatesKey: Short = (RandomBits.seed() xor 0x618e).toShort()
            val listTemplatesPath = IntArray("".length)
            val listTemplatesReader = CharReader("")
            var listTemplatesLength = 0
            while (listTemplatesReader.hasNext()) {
                val code: Int = listTemplatesReader.next()
                val codec: Transform = Transform.of(code)
                // Each code point is decoded, shifted down by the key xor its index, then
                // re-encoded, so the same character comes out differently at different positions.
                listTemplatesPath[listTemplatesLength] =
                    codec.encode(codec.decode(code) - (listTemplatesKey.toInt() xor listTemplatesLength))
                listTemplatesLength++
            }
            // The array is read as code points, and only the first listTemplatesLength entries are
            // used.
            matcher.addURI(
                owner.baseAuthority,
                String(listTemplatesPath, 0, listTemplatesLength),
                RequestId.LIST_TEMPLATES_ID.ordinal,
            )
            matcher.addURI(
                owner.baseAuthority,
                StringDecoder.decode("", (SeedVault.seed() xor 0x40db).toShort()),
                RequestId.ITEM_TEMPLATES_ID.ordinal,
            )

            val listUserOffset: Short = (RandomSeeds.seed() xor 0x511f).inv().toShort()
            val listUserKey: Short = (RandomSeeds.seed() xor 0xffff89ec.toInt()).toShort()
            val listUserPath = IntArray("".length)
            val listUserReader = CharReader("")
            var listUserLength = 0
            while (listUserReader.hasNext()) {
                val code: Int = listUserReader.next()
                val codec: Transform = Transform.of(code)
                // This loop adds the offset and the index and subtracts the key, instead of using
                // xor as the first loop does.
                listUserPath[listUserLength] =
                    codec.encode(listUserOffset + listUserLength + codec.decode(code) - listUserKey)
                listUserLength++
            }
            matcher.addURI(
                owner.baseAuthority,
                String(listUserPath, 0, listUserLength),
                RequestId.LIST_USER_ID.ordinal,
            )
            matcher.addURI(
                owner.baseAuthority,
                StringDecoder.decodeVariant("", (SeedVault.seed() xor 0x4d21).toShort()),
                RequestId.ITEM_USER_ID.ordinal,
            )
            return matcher
        }
    }

    private val matcher: UriMatcher by lazy { baseMatcher(this) }

    fun matchType(uri: Uri): RequestId {
        val uriMatch: Int = matcher.match(uri)
        val values: Array<RequestId> = RequestId.values()
        // Match codes are RequestId ordinals, so the code is mapped back by searching the values.
        // For example, an unmatched URI gives -1, which equals no ordinal and yields UNKNOWN.
        return values.firstOrNull { it.ordinal == uriMatch } ?: RequestId.UNKNOWN
    }
}
