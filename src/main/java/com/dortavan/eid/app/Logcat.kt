/*
 * Holds the support contact address, a localized subject, a body with device and build details,
 * and a file in the app's files directory, all set once at construction. capture() deletes any
 * earlier file, then runs an external command with the file's absolute path appended and blocks
 * until that process ends. exists() checks for a non-empty result, and send() emails the file with
 * the stored text and then deletes it. The body, the file name, the command and the log tag are
 * decoded at runtime from encoded literals with keys from the guard sources.
 */
package com.dortavan.eid.app

import android.content.Context
import android.os.Build
import com.dramevik.mobileid.common.configuration.Settings
import com.dramevik.mobileid.common.log.Log
import com.dortavan.eid.R
import com.dortavan.eid.common.contact.Email
import com.dortavan.eid.common.contact.EmailSender
import java.io.File
import java.io.IOException
import app.reflect.CharReader
import app.reflect.GeneratedMarker
import guard.KeySource
import guard.KeyTable
import guard.LabelDecoder
import guard.MaskSource
import guard.MessageDecoder
import guard.NoiseSource
import guard.PairDecoder
import guard.SaltSource
import guard.SeedSource
import guard.ShiftDecoder
import app.reflect.StateMixer
import guard.StringDecoder
import guard.TextDecoder

@GeneratedMarker
class Logcat(
  context: Context,
  private val emailSender: EmailSender,
  private val runtime: Runtime,
  settings: Settings
) {

  /**
   * Recipient taken from the settings' info block; fixed after construction.
   */
  private val address: String
  private val subject: String
  private val body: String
  private val logcatFile: File

  init {
    address = settings.info.emailAddress
    // The app name is substituted into the localized subject format.
    subject = context.resources.getString(R.string.email_subject_logcat, settings.appName)

    // The body is built once, so build details reflect the device at construction time.
    body = with(StringBuilder()) {
      // decode the protected prefix text
      val mask = (MaskSource.mask() xor 22289).toShort()
      // Sized to the input length; each decoded code fills one slot.
      val codes = IntArray("".length)
      val reader = CharReader("")
      var index = 0
      while (reader.hasNext()) {
        val current = reader.nextCode()
        val mixer = StateMixer.choose(current)
        // The offset removed grows by one per position, for example with mask m at index 2 it is
        // 2m + 2.
        codes[index] = mixer.decode(mixer.measure(current) - (mask + mask + index))
        index++
      }
      // Only the first index slots are used, so unfilled slots never reach the text.
      this.append(String(codes, 0, index))
        .append(
          System.getProperty(
            TextDecoder.unmaskPair(
              "",
              (KeySource.key() xor 9562).toShort(),
              (KeySource.key() xor 0x30dc).toShort()
            )
          )
        ).append('(')
        .append(Build.VERSION.INCREMENTAL)
        .append(StringDecoder.unmask("", (SaltSource.salt() xor -5628).toShort())).append(Build.VERSION.SDK_INT)
        .append(LabelDecoder.unscramble("", (NoiseSource.noise() xor -28302).toShort()))
        .append(Build.DEVICE)
        .append(ShiftDecoder.unshift("", (SeedSource.seed() xor 0xffff8bea.toInt()).toShort()))
        .append(Build.MODEL)
        .append(
          PairDecoder.unpackPair(
            "",
            (MaskSource.mask() xor 2074).toShort(),
            (MaskSource.mask() xor 0x22ab).toShort()
          )
        ).append(Build.PRODUCT).append(')')
        .toString()
    }

    val filesDir = context.filesDir
    // decode the protected file name using the shared key table
    val key = (MaskSource.mask() xor 14861).toShort()
    val codes = IntArray("".length)
    val reader = CharReader("")
    var index = 0
    while (reader.hasNext()) {
      val current = reader.nextCode()
      val mixer = StateMixer.choose(current)
      // Keys are reused cyclically, so with four table keys index 5 uses keys[1].
      val tableKey = KeyTable.keys[index % KeyTable.keys.size]
      codes[index] = mixer.decode(mixer.measure(current) - (tableKey.toInt() xor (key + index)))
      index++
    }
    // The decoded name is resolved inside the app's private files directory.
    logcatFile = File(filesDir, String(codes, 0, index))
  }

  /**
   * An IOException from file creation or from starting the process is logged and swallowed, so
   * callers get no failure signal beyond exists().
   */
  private fun dumpLogs(file: File) {
    try {
      if (!file.exists()) {
        file.createNewFile()
      }

      runtime.exec(
        ShiftDecoder.unshiftPair(
          "",
          (MaskSource.mask() xor 0x4038).toShort(),
          (MaskSource.mask() xor 13807).toShort()
        ) + file.absolutePath
      ).waitFor()
    } catch (e: IOException) {
      Log.e(MessageDecoder.unwrap("", (KeySource.key() xor 20374).toShort()), e)
    }
  }

  /**
   * Removing the old file first keeps a stale capture from surviving alongside a new one.
   */
  fun capture() {
    delete()
    dumpLogs(logcatFile)
  }

  fun delete() {
    if (logcatFile.exists()) {
      logcatFile.delete()
    }
  }

  /**
   * A zero-length file counts as absent, for example when the command produced no output.
   */
  fun exists(): Boolean {
    return logcatFile.exists() && logcatFile.length() > 0
  }

  fun send() {
    // The file is deleted right after being handed to the sender.
    emailSender.send(Email(address, subject, body, logcatFile))
    delete()
  }

  companion object {
    @JvmField
    val FILE_NAME: String = run {
      val offset = (SeedSource.seed() xor -25652).toShort()
      val shift = (SeedSource.seed() xor 0xffff84e8.toInt()).toShort()
      val codes = IntArray("".length)
      val reader = CharReader("")
      var index = 0
      while (reader.hasNext()) {
        val current = reader.nextCode()
        val mixer = StateMixer.choose(current)
        // Each code has the growing offset plus index subtracted and a fixed shift added back.
        codes[index] = mixer.decode(mixer.measure(current) - (offset + index) + shift)
        index++
      }
      String(codes, 0, index)
    }
  }
}
