/*
 * Supplies one asset directory prefix through a static getter; the value is computed when the
 * companion object initializes and is used to build asset paths.
 */
package unnamed

import app.reflect.CodecUtils
import app.reflect.GeneratedMarker
import app.reflect.RandomBits
import app.reflect.StateMixer
import guard.TextCipher

@GeneratedMarker
class AssetConfig private constructor() {

    companion object {
        private var ASSET_DIR: String = CodecUtils.decode(
            "", (RandomBits.seed() xor -2123).toShort(), (RandomBits.seed() xor -28725).toShort()
        )
        @JvmField
        val instance : AssetConfig = AssetConfig()

        /**
         * Runs after the property initializer above, because companion initializers run in textual
         * order, so this result overwrites the first value assigned to ASSET_DIR.
         */
        init {
            ASSET_DIR = TextCipher.decode(
                "", (StateMixer.seed() xor 0x47ce).toShort(), (StateMixer.seed() xor 0x1a24).toShort()
            )
        }

        @JvmStatic
        fun getAssetDir() : String{
            return ASSET_DIR
        }

    }
}
