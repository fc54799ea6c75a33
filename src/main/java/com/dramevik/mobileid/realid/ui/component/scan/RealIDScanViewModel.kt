/*
 * Saves the result of a document scan and then moves to the after-scan screen. save is the entry
 * point: it launches in viewModelScope and sends PassportData or MrzData to the matching private
 * suspend function. It logs when it gets null, and it calls navigate afterwards unless an earlier
 * step throws. Each save function switches to Dispatchers.IO and builds its map keys at call time.
 * It then hands the values to DocumentDataService.saveDocument with the constructor's
 * DocumentInformation, which is also passed to the navigation target.
 */
package com.dramevik.mobileid.realid.ui.component.scan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.utils.ISO8601TimestampFormat
import com.dramevik.mobileid.core.navigation.DefaultNavigator
import com.dramevik.mobileid.core.navigation.NavigationCommand
import com.dramevik.mobileid.core.navigation.Navigator
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.DocumentInformation
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.MrzData
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.PassportData
import com.dramevik.mobileid.realid.ui.component.scan.microblink.scanners.ScannerData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.reflect.EW
import app.reflect.FQ
import app.reflect.JW
import app.reflect.LW
import app.reflect.Mz
import app.reflect.OA
import app.reflect.Rz
import app.reflect.UA
import app.reflect.bQ
import app.reflect.dW
import app.reflect.gW
import app.reflect.kX
import app.reflect.lX
import app.reflect.uX
import app.reflect.wQ

/**
 * Navigation calls such as navigate are delegated to a DefaultNavigator instance created with each
 * view model.
 */
public class RealIDScanViewModel(
    private val service: DocumentDataService,
    private val documentInformation: DocumentInformation
) : ViewModel(), Navigator by DefaultNavigator() {

    /**
     * The logger comes from LoggerFactory through a property delegate, and it is used only when
     * save receives null.
     */
    private val log by LoggerFactory.invoke()

    /**
     * Returns the launched Job so the caller can join or cancel it, and the coroutine is cancelled
     * with viewModelScope when the view model is cleared. The save functions suspend until their
     * IO work ends, so navigation happens only after saveDocument returns.
     */
    fun save(data: ScannerData?): Job = viewModelScope.launch {
        if (data != null) {
            // The when has no else branch, so any other ScannerData subtype saves nothing but
            // still falls through to navigation.
            when (data) {
                is PassportData -> {
                    savePassportData(data)
                }

                is MrzData -> {
                    saveMrzData(data)
                }
            }
        } else {
            // A null result is only logged, and the flow still navigates with the same arguments
            // as a successful save.
            log.e(
                gW.xz(
                    "",
                    (kX.pz() xor 0xffffe5f8.toInt()).toShort(),
                    (kX.pz() xor 0xffffe576.toInt()).toShort()
                )
            )
        }

        // The second argument is true on every path, including null and unmatched data.
        navigate(
            NavigationCommand.To(
                RealIDScanFragmentDirections.toAfterScanFragment(
                    documentInformation,
                    true
                )
            )
        )
    }

    /**
     * Writes seven fields, and the keys are rebuilt on every call rather than stored. mapOf keeps
     * the last value for equal keys, so if two derived keys ever matched, the later field would
     * replace the earlier one.
     */
    private suspend fun savePassportData(data: PassportData) {
        // Key building and saveDocument run on Dispatchers.IO, so the calling coroutine suspends
        // here instead of blocking its thread.
        withContext(Dispatchers.IO) {
            val firstNameKey = run {
                val pz = kX.pz()
                LW.gz("", ((pz or 0xffffd99f.toInt()) and (pz.inv() or (-9825).inv())).toShort())
            }
            val lastNameKey = JW.fz(
                "",
                (wQ.pz() xor 0xffff90ec.toInt()).toShort(),
                (wQ.pz() xor 0xffffd05d.toInt()).toShort()
            )
            val expirationDateKey = run {
                val pz1 = wQ.pz()
                val pz2 = wQ.pz()
                LW.tz(
                    "",
                    ((pz1 or 0xfffff762.toInt()) and (pz1.inv() or (-2206).inv())).toShort(),
                    ((pz2 or 0xfffff9e3.toInt()) and (pz2.inv() or (-1565).inv())).toShort()
                )
            }
            // Decode the obfuscated key character by character
            val dateOfBirthKey = run {
                val pz = Rz.pz()
                // (a or b) and (a.inv() or b.inv()) is a xor b. The toShort().toInt() pair keeps
                // the low 16 bits and sign-extends them, so 0x18000 becomes -32768.
                val seed = ((pz or 0xad5) and (pz.inv() or 2773.inv())).toShort().toInt()
                val step = (Rz.pz() xor 0x3978).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                // The loop repeats while reader.dz() is true, and index counts the entries written
                // into codes. OA.pz is read at index modulo its size, so that table is reused
                // cyclically.
                while (reader.dz()) {
                    val code = reader.Fz()
                    val decoder = uX.zz(code)
                    var carry = decoder.Gz(code)
                    val table = OA.pz
                    val mask = table[index % table.size].toInt()
                    // offset grows linearly with index: with seed 3 and step 2, index 4 gives 3 +
                    // 3 + 8 = 14.
                    val offset = seed + seed + index * step
                    var sum = (mask or offset) and (mask.inv() or offset.inv())
                    // This loop adds carry into sum without using +. For example, sum 5 and carry
                    // 3 step through 6/2, then 4/4, then 0/8, then 8/0, which ends at 8 = 5 + 3.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    codes[index] = decoder.lz(sum)
                    index++
                }
                // Only the first index entries of codes go into the String.
                String(codes, 0, index)
            }
            val documentNumberKey = run {
                val pz = FQ.pz()
                JW.zz("", (((-27100).inv() and pz) or (pz.inv() and 0x69db.inv())).toShort())
            }
            // Decode the obfuscated key character by character
            val genderKey = run {
                val seed = (lX.pz() xor 0xffff87f7.toInt()).toShort().toInt()
                val pz = lX.pz()
                val step = ((pz or 0xffffbec2.toInt()) and (pz.inv() or (-16702).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val code = reader.Fz()
                    val decoder = uX.zz(code)
                    val base = decoder.Gz(code)
                    val product = index * step
                    // mask is (index * step) xor seed. (mask and base) + (mask or base) equals
                    // mask + base, so 6 and 3 give 2 + 7 = 9.
                    val mask = (product or seed) and (product.inv() or seed.inv())
                    codes[index] = decoder.lz((mask and base) + (mask or base))
                    // (index and 1) + (index or 1) equals index + 1, so index 4 gives 0 + 5 = 5.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            // Decode the obfuscated key character by character
            val issuanceCountryKey = run {
                val pz = lX.pz()
                val seed = (((-8008).inv() and pz) or (pz.inv() and 0x1f47.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val code = reader.Fz()
                    val decoder = uX.zz(code)
                    val base = decoder.Gz(code)
                    // This uses the same pattern with no step: mask is seed xor index, and it is
                    // added to base.
                    val mask = (seed or index) and (seed.inv() or index.inv())
                    codes[index] = decoder.lz((mask and base) + (mask or base))
                    index++
                }
                String(codes, 0, index)
            }
            // Dates are turned into strings by ISO8601TimestampFormat before saving, and the other
            // fields are passed as they are.
            service.saveDocument(
                documentInformation,
                mapOf(
                    firstNameKey to data.firstName,
                    lastNameKey to data.lastName,
                    expirationDateKey to ISO8601TimestampFormat.format(data.expirationDate),
                    dateOfBirthKey to ISO8601TimestampFormat.format(data.dateOfBirth),
                    documentNumberKey to data.documentNumber,
                    genderKey to data.gender,
                    issuanceCountryKey to data.issuanceCountry,
                )
            )
        }
    }

    /**
     * Writes four fields, a subset of the passport map with no firstName, expirationDate or
     * issuanceCountry entries.
     */
    private suspend fun saveMrzData(data: MrzData) {
        withContext(Dispatchers.IO) {
            // Decode the obfuscated key character by character
            val lastNameKey = run {
                val pz = UA.pz()
                val seed = ((pz or 0x39d1) and (pz.inv() or 14801.inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val code = reader.Fz()
                    val decoder = uX.zz(code)
                    // (seed and index) + (seed or index) equals seed + index, so each value given
                    // to decoder.lz is the decoder.Gz result minus that sum. With seed 7 and index
                    // 2, the subtraction is 9.
                    codes[index] = decoder.lz(decoder.Gz(code) - ((seed and index) + (seed or index)))
                    index++
                }
                String(codes, 0, index)
            }
            val dateOfBirthKey = run {
                val pz1 = bQ.pz()
                val pz2 = bQ.pz()
                dW.Wz(
                    "",
                    ((19969.inv() and pz1) or (pz1.inv() and 0x4e01)).toShort(),
                    ((1655.inv() and pz2) or (pz2.inv() and 0x677)).toShort()
                )
            }
            // Decode the obfuscated key character by character
            val genderKey = run {
                val pz = kX.pz()
                val seed = ((pz or 0xfffff6e0.toInt()) and (pz.inv() or (-2336).inv())).toShort().toInt()
                val codes = IntArray("".length)
                val reader = Mz("")
                var index = 0
                while (reader.dz()) {
                    val code = reader.Fz()
                    val decoder = uX.zz(code)
                    val base = decoder.Gz(code)
                    // Starting both sum and carry at seed makes the add loop return 2 * seed.
                    var sum = seed
                    var carry = seed
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // (sum and seed) + (sum or seed) is sum + seed, so the value given to
                    // decoder.lz is 3 * seed + index + base. For example, seed 2, index 1 and base
                    // 10 give 17.
                    codes[index] = decoder.lz((sum and seed) + (sum or seed) + index + base)
                    // This is index + 1, written the same way as in the passport gender key.
                    index = (index and 1) + (index or 1)
                }
                String(codes, 0, index)
            }
            val documentNumberKey = run {
                val pz = kX.pz()
                EW.wz(
                    "",
                    ((pz or 0xffff97bd.toInt()) and (pz.inv() or (-26691).inv())).toShort(),
                    (kX.pz() xor 0xffff98e4.toInt()).toShort()
                )
            }
            // Only these four entries are sent, and the dates go through the same
            // ISO8601TimestampFormat as the passport path.
            service.saveDocument(
                documentInformation,
                mapOf(
                    lastNameKey to data.lastName,
                    dateOfBirthKey to ISO8601TimestampFormat.format(data.dateOfBirth),
                    genderKey to data.gender,
                    documentNumberKey to data.documentNumber
                )
            )
        }
    }
}
