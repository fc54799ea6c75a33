/*
 * Shows the address step of remote renewal through a data-bound view model and puts a face unlock
 * in front of its confirmation. When the view model emits a confirmation-click event, startUnlock
 * launches RequestUnlockActivity for a result under REQUEST_CODE. A RESULT_OK answer to that code
 * calls onSuccessfulUnlock. onCreateView subscribes to the view model's navigation and loads
 * default values before binding. The analytics name and the unlock strings are built at runtime
 * from encoded literals and seed values.
 */
package com.dramevik.mobileid.remoterenewal.ui.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.reflect.CharReader
import app.reflect.CodecUtils
import app.reflect.MixRandom
import app.reflect.SeedSource
import app.reflect.StateMixer
import app.reflect.StringCipher
import app.reflect.Transform
import com.dramevik.mid.analytics.AnalyticsInfo
import com.dramevik.mid.unlock.UnlockData
import com.dramevik.mid.unlock.request.RequestUnlockActivity
import com.dramevik.mid.unlock.request.UnlockStrategy
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.remoterenewal.R
import com.dramevik.mobileid.remoterenewal.databinding.FragmentRemoteRenewalAddressBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class RemoteRenewalAddressFragment : Fragment(), AnalyticsInfo {

    private val viewModel: RemoteRenewalAddressViewModel by viewModel()

    // Decoded at runtime from the obfuscated literal, one code point at a time.
    override val name: String =
        run {
            val seed = SeedSource.value()
            // The and/or expression equals seed xor 0x633f, since 25407 is 0x633f, and the result
            // is cut to a Short.
            val s = ((seed or 0x633f) and (seed.inv() or 25407.inv())).toShort()
            val seed1 = SeedSource.value()
            // 7879 is 0x1ec7, so this equals seed1 xor 0x1ec7, cut to a Short.
            val s1 = (7879.inv() and seed1 or (seed1.inv() and 0x1ec7)).toShort()
            val encoded = "+o,V{U2@OBx\u000CMq\u0013F"
            // The array is sized to the literal's length, and String below uses only the i codes
            // that were actually filled.
            val codes = IntArray(encoded.length)
            val reader = CharReader(encoded)
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val transform = Transform.of(c)
                val value = transform.decode(c)
                // Each position gets its own key: position i times s1, xored with s.
                val key = i * s1 xor s.toInt()
                // (key and value) + (key or value) always equals key + value, so each code is the
                // decoded value shifted by the position key.
                codes[i] = transform.encode((key and value) + (key or value))
                i++
            }
            String(codes, 0, i)
        }

    companion object {
        @JvmField
        val REMOTE_RENEWAL_UNLOCK_CONTEXT: String =
            run {
                val seed = StateMixer.value()
                CodecUtils.decode(
                    "\"6?BH:(<F>Q<H",
                    ((seed or -12950) and (seed.inv() or (-12950).inv())).toShort()
                )
            }
    }

    private fun startUnlock() {
        val seed = MixRandom.value()
        // ~(-28549) is 0x6f84, so the expression keeps the bits where seed matches 0x6f84, which
        // is the inverse of seed xor 0x6f84.
        val key = (-28549).inv() and seed or (seed.inv() and 0x6f84.inv())
        RequestUnlockActivity.startForResult(
            this,
            REQUEST_CODE,
            "",
            UnlockData(
                UnlockStrategy.FaceOnePoint(),
                StringCipher.decode("DV]^jZFXh^oXj", key.toShort())
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3482 is the value of REQUEST_CODE, so only the unlock launched by startUnlock is handled
        // here.
        if (3482 == requestCode && Activity.RESULT_OK == resultCode) {
            viewModel.onSuccessfulUnlock()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Subscribed before the binding exists, so navigation emitted while defaults load is not
        // missed.
        viewModel.observeNavigation(this)
        viewModel.loadDefaultValues()
        val binding =
            DataBindingUtil.inflate<FragmentRemoteRenewalAddressBinding>(
                inflater,
                R.layout.fragment_remote_renewal_address,
                container,
                false
            )
        binding.viewModel = viewModel
        // Needed for LiveData expressions in the layout to update, and scoped to the view so that
        // they stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view and is not
        // registered twice when the view is recreated.
        viewModel.confirmationButtonClickedEvent.observe(
            viewLifecycleOwner,
            EventObserver<Unit> { startUnlock() }
        )
    }
}
