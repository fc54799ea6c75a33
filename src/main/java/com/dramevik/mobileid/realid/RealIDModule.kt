/*
 * Supplies the Real ID feature's Koin module and the storage objects built from it: an issuance
 * repository backed by an internal file cache, a shared-preferences cache and a crypto-files
 * cache. The public functions take a Koin Scope and hand off to private Scope extensions, so each
 * call resolves its dependencies from that scope. The names for the shared-preferences file and
 * the photo crypto cache are computed at runtime by mixing a seed with a loop over character
 * codes.
 */
package com.dramevik.mobileid.realid

import com.dramevik.android.commons.cache.Cache
import com.dramevik.mobileid.common.http.ApiProvider
import com.dramevik.mobileid.core.cache.CacheModule
import com.dramevik.mobileid.core.cache.files.FileCache
import com.dramevik.mobileid.core.cache.files.SetStrategy
import com.dramevik.mobileid.core.cache.files.Type
import com.dramevik.mobileid.realid.api.RealIdApi
import com.dramevik.mobileid.realid.database.RealIdDatabase
import com.dramevik.mobileid.realid.issaunce.IssuanceRepository
import com.dramevik.mobileid.realid.issaunce.IssuanceStorage
import com.dramevik.mobileid.realid.model.ApplicationData
import com.dramevik.mobileid.realid.repository.DocumentRepository
import com.dramevik.mobileid.realid.service.DocumentDataService
import com.dramevik.mobileid.realid.service.RealIdService
import com.dramevik.mobileid.realid.store.PhotoStore
import com.dramevik.mobileid.realid.ui.requirements.RealIDRequirementsService
import com.dramevik.mobileid.realid.ui.review.RealIDReviewService
import com.dramevik.mobileid.realid.ui.survey.RealIDSurveyService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import app.reflect.Mz
import app.reflect.Rz
import app.reflect.kX
import app.reflect.qW
import app.reflect.uX
import app.reflect.ue

object RealIDModule {

    @JvmField
    val REAL_ID_SHARED_PREFS_FILE_NAME: String = run {
        val seed = ue.pz()
        // Keeps only the low 16 bits of the mixed seed, sign-extended back to Int.
        val key = (((-651).inv() and seed) or (seed.inv() and 0x28a.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val code = reader.Fz()
            val transform = uX.zz(code)
            // The or-of-ands term equals index xor key, so each code is shifted by a
            // position-dependent amount.
            codes[index] = transform.lz(transform.Gz(code) - ((index.inv() and key) or (key.inv() and index)))
            var carry = 1
            // Adds 1 to index with bitwise carries. The count it reaches is the length passed to
            // String.
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        String(codes, 0, index)
    }

    val module: Module = module(moduleDeclaration = RealIDModuleDeclaration)

    fun issuanceRepository(scope: Scope): IssuanceRepository = scope.issuanceRepository()

    fun sharedPrefs(scope: Scope): Cache = scope.sharedPrefs()

    fun photoCryptoFiles(scope: Scope): Cache = scope.photoCryptoFiles()

    @JvmName("scopeIssuanceRepository")
    private fun Scope.issuanceRepository(): IssuanceRepository = IssuanceRepository(
        IssuanceStorage(
            issuanceEncryption = get(),
            issuanceCache = FileCache(
                Type.Internal(androidContext()),
                SetStrategy.Override,
                qW.pz("", (kX.pz() xor 0xfffffbc2.toInt()).toShort())
            ),
            json = get()
        )
    )

    @JvmName("scopeSharedPrefs")
    private fun Scope.sharedPrefs(): Cache {
        val seed = kX.pz()
        return CacheModule.sharedPrefs(
            this,
            qW.mz("", ((seed or 0xffff9e89.toInt()) and (seed.inv() or (-24951).inv())).toShort())
        )
    }

    @JvmName("scopePhotoCryptoFiles")
    private fun Scope.photoCryptoFiles(): Cache {
        val offset = (Rz.pz() xor 0x7602).toShort().toInt()
        val shift = (Rz.pz() xor 0x2a3d).toShort().toInt()
        val codes = IntArray("".length)
        val reader = Mz("")
        var index = 0
        while (reader.dz()) {
            val code = reader.Fz()
            val transform = uX.zz(code)
            var carry = transform.Gz(code)
            // Equals offset + index, because (a and b) + (a or b) is a + b. For example, 5 and 3
            // gives 1 + 7 = 8.
            var sum = (offset and index) + (offset or index)
            // Adds the transformed code to sum without using '+', one carry at a time.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[index] = transform.lz(sum - shift)
            index++
        }
        return CacheModule.cryptoFiles(this, String(codes, 0, index))
    }
}
