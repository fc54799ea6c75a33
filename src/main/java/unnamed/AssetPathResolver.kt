/*
 * Resolves the label by calling FileUtils to unpack a fixed asset from the configured asset
 * directory, then returns the internal path FileUtils reports for that file name; both steps run
 * again on every read of label.
 */
package unnamed

import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.utils.file.FileUtils
import app.reflect.GeneratedMarker

@GeneratedMarker
class AssetPathResolver(context: Context) :
    Labeled {
    private val store: ContextHolder2 = ContextHolder2(context)

    override val label: String get() {
        val assetName: AssetName = AssetName.BIOMETRY_DOCUMENT
        FileUtils.unpackAssetToInternalStorage(
            store.context, AssetConfig.getAssetDir() + assetName.fileName, assetName.fileName
        )
        return FileUtils.getInternalFilePath(store.context, assetName.fileName)
    }
}
