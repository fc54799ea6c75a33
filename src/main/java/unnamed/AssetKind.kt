package unnamed

/** The configuration assets of the capture engine; the name is the asset's file name. */
enum class AssetKind {
    FACE,
    FACE_INIT_NORMAL,
    DOC,
    MRZ,
    BARCODE,
    FINGER
}
