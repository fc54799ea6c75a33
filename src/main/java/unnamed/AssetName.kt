package unnamed

/** Assets unpacked to internal storage; the name is the asset's file name. */
enum class AssetName {
    BIOMETRY_DOCUMENT;

    val fileName: String
        get() = name
}
