/*
 * Holds an SQL selection string and its positional arguments for the ResolverHelper extensions.
 */
package unnamed

import guard.LabelCipher
import guard.MessageCipher
import guard.MixSeed
import guard.RotateSeed

class WhereClause(
    @JvmField val selection: String,
    @JvmField val selectionArgs: Array<String>
) {
    /**
     * Builds the text from decoded text, the selection, more decoded text and the arguments
     * rendered by contentToString, then closes it with a parenthesis.
     */
    override fun toString(): String =
        "${MessageCipher.decode(
            "",
            (MixSeed.seed() xor 0xf32.inv()).toShort(),
            (MixSeed.seed() xor 0x9d68).toShort()
        )}$selection${LabelCipher.unmask(
            "",
            (RotateSeed.seed() xor 0xfef).toShort()
        )}${selectionArgs.contentToString()})"
}
