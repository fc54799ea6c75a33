/*
 * Reads and writes survey and snapshot strings in a cache on the IO dispatcher, logging each step.
 * When a survey is completed, the data is written under two cache keys and then persisted through
 * DocumentDataService. Several cache keys and all log prefixes are produced at runtime. Reads fall
 * back to an empty string when the key is absent.
 */
package com.dramevik.mobileid.realid.ui.survey

import com.dramevik.android.commons.cache.Cache
import com.dramevik.android.commons.log.Logger
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reflect.EW
import app.reflect.JW
import app.reflect.LW
import app.reflect.Mz
import app.reflect.bQ
import app.reflect.kX
import app.reflect.lX
import app.reflect.pW
import app.reflect.qW
import app.reflect.uX
import app.reflect.ue

internal class RealIDSurveyService(private val cache: Cache, private val documentService:
    DocumentDataService) {
  private val log: Logger by LoggerFactory()

  /**
   * Builds a log message first, then reads the cache entry named after the survey document's file
   * name.
   */
  suspend fun getCompletedSurvey(): String = withContext(Dispatchers.IO) {
    val base = (bQ.pz() xor 0x38e).toShort()
    val seed = bQ.pz()
    val offset = ((seed or 0x211f) and (seed.inv() or 8479.inv())).toShort()
    // The output array is sized by the source string's length. The loop maps each code read by Mz
    // through the per-code transform from uX.zz, so index ends as the number of code points
    // produced.
    val codePoints = IntArray("".length)
    val reader = Mz("")
    var index = 0
    while (reader.dz()) {
      val code = reader.Fz()
      val transform = uX.zz(code)
      val value = transform.Gz(code)
      // For position i, the output is lz(base + i + Gz(code) - offset), so each character's shift
      // grows by one per position.
      codePoints[index] = transform.lz(base + index + value - offset)
      index++
    }
    log.d(String(codePoints, 0, index))
    val snapshotDocumentInformation = DocumentInformation.createSurvey()
    cache[snapshotDocumentInformation.fileName] ?: ""
  }

  /**
   * The cache key is produced by the loop below. A missing entry yields "", which is also what
   * gets logged.
   */
  suspend fun getSnapshot(): String = withContext(Dispatchers.IO) {
    val seed = ue.pz()
    val first = ((-26861).inv() and seed or (seed.inv() and 0x68ec.inv())).toShort()
    val nextSeed = ue.pz()
    val second = ((-11022).inv() and nextSeed or (nextSeed.inv() and 0x2b0d.inv())).toShort()
    val codePoints = IntArray("".length)
    val reader = Mz("")
    var index = 0
    while (reader.dz()) {
      val code = reader.Fz()
      val transform = uX.zz(code)
      // Here the position is subtracted: lz(Gz(code) - (first + i) + second).
      codePoints[index] = transform.lz(transform.Gz(code) - (first + index) + second)
      index++
    }
    return@withContext (cache[String(codePoints, 0, index)] ?: "").also {
      log.d(pW.Xz("", (lX.pz() xor 0xffff9983.toInt()).toShort()) + it)
    }
  }

  /**
   * Logs the incoming data, then stores it under a key built by LW.tz from two kX.pz()-derived
   * shorts.
   */
  suspend fun saveSnapshot(data: String): Unit = withContext(Dispatchers.IO) {
    val seed = ue.pz()
    val nextSeed = ue.pz()
    log.d(
      JW.fz(
        "",
        ((seed or 0xffff97b9.toInt()) and (seed.inv() or (-26695).inv())).toShort(),
        ((nextSeed or 0xffff9314.toInt()) and (nextSeed.inv() or (-27884).inv())).toShort()
      ) + data
    )
    val keySeed = kX.pz()
    cache[LW.tz(
      "",
      ((-20875).inv() and keySeed or (keySeed.inv() and 0x518a.inv())).toShort(),
      (kX.pz() xor 0xffff8d45.toInt()).toShort()
    )] = data
  }

  suspend fun surveyCompleted(data: String): Unit = withContext(Dispatchers.IO) {
    val seed = kX.pz()
    val first = ((seed or 0xffffb76d.toInt()) and (seed.inv() or (-18579).inv())).toShort()
    val second = (kX.pz() xor 0xffffb456.toInt()).toShort()
    val codePoints = IntArray("".length)
    val reader = Mz("")
    var index = 0
    while (reader.dz()) {
      val code = reader.Fz()
      val transform = uX.zz(code)
      val value = transform.Gz(code)
      // The shift multiplies the position by second and XORs with first, so it is not linear in
      // the position.
      val shift = (index * second) xor first.toInt()
      codePoints[index] = transform.lz(shift + value)
      index++
    }
    log.d(String(codePoints, 0, index) + data)
    val snapshotDocumentInformation = DocumentInformation.createSurvey()
    // The same data goes to two keys: one from qW.Dz, and the survey document's file name read by
    // getCompletedSurvey.
    cache[qW.Dz("", (ue.pz() xor 0xffffdf66.toInt()).toShort())] = data
    cache[snapshotDocumentInformation.fileName] = data
    // The cache writes happen before this call, so they stay in place even if saving the document
    // fails.
    documentService.saveDocument(snapshotDocumentInformation, emptyMap(), true)
  }

  public companion object {
    /**
     * This value is computed once, when the companion object is initialised.
     */
    @JvmField
    val SNAPSHOT_FILE_NAME: String =
      EW.dz("", (ue.pz() xor 0xffffcd2a.toInt()).toShort(), (ue.pz() xor 0xffffbf5c.toInt()).toShort())
  }
}
