/*
 * Holds the capture settings passed through IMSCOptions: app, preset, subpreset and log level,
 * each with a default and plain accessors. Liveness is not stored; it is worked out from the
 * current subpreset on each call. provideConfiguration chooses which assets to load from the
 * biometry type and returns them as RTBuffer entries in a fixed order. Any other type throws.
 */
package unnamed

import android.content.Context
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.IMSCOptions
import morpho.urt.msc.models.RTBuffer
import app.reflect.Mz
import app.reflect.lX
import app.reflect.uX

class MscOptions : IMSCOptions {
  private var app: AppType = AppType.MSC_APP_FACE
  override fun getApp(): AppType = app
  override fun setApp(app: AppType) {
    this.app = app
  }

  private var preset: PresetType = PresetType.MSC_PRESET_TRACK
  override fun getPreset(): PresetType = preset
  override fun setPreset(preset: PresetType) {
    this.preset = preset
  }

  private var subpreset: SubpresetType = SubpresetType.MSC_SUBPRESET_LIVENESS_MEDIUM
  override fun getSubpreset(): SubpresetType = subpreset
  override fun setSubpreset(subpreset: SubpresetType) {
    this.subpreset = subpreset
  }

  private var mscLogLevel: LogLevel2 = LogLevel2.DEBUG
  override fun getMscLogLevel(): LogLevel2 = mscLogLevel
  override fun setMscLogLevel(mscLogLevel: LogLevel2) {
    this.mscLogLevel = mscLogLevel
  }

  /**
   * Only the liveness and challenge subpresets listed here return true. The default,
   * MSC_SUBPRESET_LIVENESS_MEDIUM, therefore reports liveness as enabled until setSubpreset picks
   * one that is not listed.
   */
  override fun isLivenessEnabled(): Boolean = when (subpreset) {
    SubpresetType.MSC_SUBPRESET_LIVENESS_LOW,
    SubpresetType.MSC_SUBPRESET_LIVENESS_MEDIUM,
    SubpresetType.MSC_SUBPRESET_LIVENESS_HIGH,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_CR2D_LOW,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_CR2D_MEDIUM,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_CR2D_HIGH,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_VERYLOW,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_LOW,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_MEDIUM,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_HIGH,
    SubpresetType.MSC_SUBPRESET_CHALLENGE_VERYHIGH -> true
    else -> false
  }

  override fun provideConfiguration(
    `context`: Context,
    biometryType: BiometryType
  ): Array<RTBuffer> {
    // Every asset is read through its own new AssetReader built from the same held context.
    val contextHolder = ContextHolder(context)
    return when (biometryType) {
      // Face returns two buffers: the face asset first, then the normal face-init asset.
      BiometryType.FACE -> arrayOf(
        AssetReader(contextHolder.context).readAsset(AssetKind.FACE),
        AssetReader(contextHolder.context).readAsset(AssetKind.FACE_INIT_NORMAL)
      )

      // Document returns three buffers in this order: document, MRZ, then barcode.
      BiometryType.DOCUMENT -> arrayOf(
        AssetReader(contextHolder.context).readAsset(AssetKind.DOC),
        AssetReader(contextHolder.context).readAsset(AssetKind.MRZ),
        AssetReader(contextHolder.context).readAsset(AssetKind.BARCODE)
      )

      // Finger returns a single-element array.
      BiometryType.FINGER -> arrayOf(
        AssetReader(contextHolder.context).readAsset(AssetKind.FINGER)
      )

      else -> {
        // Any biometry type not matched above ends in an exception whose message is built here
        // from two values seeded by lX.pz().
        val seed = lX.pz()
        val offset = ((seed or 0xffffd99a.toInt()) and (seed.inv() or (-9830).inv())).toShort()
        val seed2 = lX.pz()
        val shift = (((-18061).inv() and seed2) or (seed2.inv() and 0x468c.inv())).toShort()
        val codePoints = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
          val codePoint = reader.Fz()
          val decoder = uX.zz(codePoint)
          // Each output code point is the decoder's value minus offset, minus the position, minus
          // shift.
          codePoints[index] = decoder.lz(decoder.Gz(codePoint) - (offset + index) - shift)
          index++
        }
        throw Exception(String(codePoints, 0, index))
      }
    }
  }
}
