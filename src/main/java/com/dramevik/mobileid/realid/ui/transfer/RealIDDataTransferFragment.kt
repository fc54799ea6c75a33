/*
 * Shows a data-transfer progress screen and starts sending an application as soon as its view
 * exists. onCreateView links the transfer view model's navigation to this fragment and inflates a
 * layout bound to the progress view model. onViewCreated then observes failures before calling
 * sendApplication with a DataTransferProgress callback. Each callback event logs a debug message
 * inside lifecycleScope, and progress events also push a Status into the progress view model so
 * the bound layout updates.
 */
package com.dramevik.mobileid.realid.ui.transfer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dramevik.mid.error.activity.ErrorInfoActivity
import com.dramevik.mobileid.common.log.LoggerFactory
import com.dramevik.mobileid.common.ui.databinding.FragmentTransferringBinding
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.model.TransferringViewModel
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.model.DataTransferProgress
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.reflect.EW
import app.reflect.Mz
import app.reflect.UA
import app.reflect.bQ
import app.reflect.dW
import app.reflect.pW
import app.reflect.uX
import app.reflect.wQ

internal class RealIDDataTransferFragment : Fragment() {
    val log by LoggerFactory()

    /**
     * The layout binds to this view model, while dataTransferViewModel does the sending and
     * reports failures and navigation.
     */
    val dataTransferProgressViewModel by viewModel<TransferringViewModel>()
    private val dataTransferViewModel by viewModel<RealIDDataTransferViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataTransferViewModel.observeNavigation(this)
        val binding = DataBindingUtil.inflate<FragmentTransferringBinding>(
            inflater,
            R.layout.fragment_transferring,
            container,
            false
        )
        binding.viewModel = dataTransferProgressViewModel
        // Without a lifecycle owner the binding would not react to LiveData changes; using the
        // view's owner stops those updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataTransferViewModel) {
            failure.observe(viewLifecycleOwner) {
                // When the fragment is detached, activity is null and no error screen is shown.
                activity?.let { activity ->
                    ErrorInfoActivity.show(
                        activity,
                        0,
                        getString(R.string.real_id_error_data_transfer_title),
                        getString(R.string.real_id_error_data_transfer_message)
                    )
                }
            }
        }

        // The failure observer is registered above, before sending starts.
        dataTransferViewModel.sendApplication(object : DataTransferProgress {
            override fun onTransferStarted() {
                // Each callback launches on lifecycleScope, so its work runs on the main thread
                // and is cancelled once the fragment is destroyed.
                lifecycleScope.launch {
                    val pz = wQ.pz()
                    log.d(pW.Xz("", ((pz or 0xffffefb4.toInt()) and (pz.inv() or (-4172).inv())).toShort()))
                }
            }

            override fun onTransferProgress(itemsSent: Int, itemsCount: Int) {
                lifecycleScope.launch {
                    val pz = bQ.pz()
                    val builder = StringBuilder()
                        .append(
                            dW.Wz(
                                "",
                                ((9628.inv() and pz) or (pz.inv() and 0x259c)).toShort(),
                                (bQ.pz() xor 0x2c15).toShort()
                            )
                        )
                        .append(itemsSent)
                    val pz1 = wQ.pz()
                    // The key is derived from wQ.pz() at call time, so it is not a constant.
                    val key = (((-20203).inv() and pz1) or (pz1.inv() and 0x4eea.inv())).toShort().toInt()
                    val codePoints = IntArray("".length)
                    val reader = Mz("")
                    var index = 0
                    while (reader.dz()) {
                        val code = reader.Fz()
                        val charCodec = uX.zz(code)
                        val value = charCodec.Gz(code)
                        var sum = key
                        var carry = key
                        // The xor and carry steps add key to itself without the + operator, so sum
                        // ends as key + key, wrapping on Int overflow; key 3 gives sum 6.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        // (sum and key) + (sum or key) equals sum + key, so the value given to lz
                        // is 3 * key + index + value; with key 3, index 0 and value 10 that is 19.
                        codePoints[index] = charCodec.lz((sum and key) + (sum or key) + index + value)
                        // (index and 1) + (index or 1) equals index + 1; index 2 gives 0 + 3 = 3.
                        index = (index and 1) + (index or 1)
                    }
                    // The message is the prefix, itemsSent, the text built in the loop, then
                    // itemsCount.
                    log.d(builder.append(String(codePoints, 0, index)).append(itemsCount).toString())
                    // Status carries the sent and total counts that the bound layout displays.
                    dataTransferProgressViewModel.updateProgress(
                        TransferringViewModel.Status(
                            itemsSent,
                            itemsCount
                        )
                    )
                }
            }

            override fun onTransferCompleted() {
                lifecycleScope.launch {
                    // Completion only writes a log line here; any screen change comes through
                    // observeNavigation.
                    log.d(EW.qz("", (UA.pz() xor 0x497d).toShort()))
                }
            }
        })
    }
}
