/*
 * Shows a screen for removing documents. The view model is built from the navigation arguments and
 * bound to the layout, and two lists get adapters that use different row layouts. A left swipe on
 * a row in the documents list opens a confirmation dialog whose Yes calls removeItem for that
 * position. The view model's clearFlow event opens a similar dialog whose Yes calls clearFlow.
 * Both dialogs go through one builder helper, and viewModel must be set in onCreateView before
 * anything else reads it.
 */
package com.dramevik.mobileid.realid.ui.component.removeddocuments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dramevik.mobileid.common.events.EventObserver
import com.dramevik.mobileid.core.navigation.observeNavigation
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.databinding.FragmentRealIdRemoveDocumentBinding
import com.dramevik.mobileid.realid.ui.adapter.RealIDItemsAdapter
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class RealIDRemoveDocumentFragment : Fragment() {

    /**
     * Assigned in onCreateView; onViewCreated, the dialogs and the swipe callback all read it
     * later, so touching it earlier throws.
     */
    private lateinit var viewModel: RealIDRemoveDocumentViewModel

    /**
     * Both adapters hold RemovedDocument items and differ only in row layout; only this one is
     * given swipe handling below.
     */
    private val removeDocumentsAdapter =
        RealIDItemsAdapter<RemovedDocument>(R.layout.remove_document_item)

    private val removeDocumentsBinAdapter =
        RealIDItemsAdapter<RemovedDocument>(R.layout.remove_document_bin_item)

    /**
     * When the fragment has no activity, no dialog is built and neither callback runs. Cancel adds
     * no action of its own, so onDismiss is the only hook that sees a cancel.
     */
    private fun buildDialog(
        message: String,
        title: String,
        onClickYes: (dialog: DialogInterface, which: Int) -> Unit = { _, _ -> },
        onDismiss: DialogInterface.OnDismissListener? = DialogInterface.OnDismissListener { }
    ) {
        activity?.let {
            val builder = AlertDialog.Builder(it)
            builder.setMessage(message)
            builder.setTitle(title)

            builder.setPositiveButton(resources.getString(R.string.real_id_yes)) { dialog, which ->
                onClickYes(dialog, which)
            }
            builder.setNegativeButton(resources.getString(R.string.real_id_cancel)) { _, _ ->

            }
            builder.setOnDismissListener(onDismiss)

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
    }

    private fun createRemoveAllDialog() {
        val title: String = resources.getString(R.string.real_id_are_you_sure)
        val message: String = resources.getString(R.string.real_id_delete_document_information)
        // Confirming here calls viewModel.clearFlow(); cancelling leaves the view model untouched.
        buildDialog(message, title, onClickYes = { _, _ -> viewModel.clearFlow() })
    }

    /**
     * The index is the adapter position captured at swipe time. It picks the item to remove and
     * the row to redraw.
     */
    private fun createRemoveOneItemDialog(index: Int) {
        val title: String = resources.getString(R.string.real_id_are_you_sure)
        val message: String = resources.getString(R.string.real_id_delete_document_information)
        // Redraw the swiped row so it returns to place whichever way the dialog closes
        val onDismiss = object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                removeDocumentsAdapter.notifyItemChanged(index)
            }
        }
        buildDialog(message, title, onClickYes = { dialog, which ->
            viewModel.removeItem(index)
        }, onDismiss)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val args: RealIDRemoveDocumentFragmentArgs by navArgs()
        // Koin receives flow and flowType as parameters for creating the view model, so both
        // arguments must be present in the navigation arguments.
        viewModel = getViewModel { parametersOf(args.flow, args.flowType) }
        observeNavigation(viewModel, this)
        val binding: FragmentRealIdRemoveDocumentBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_real_id_remove_document,
            container,
            false
        )
        binding.viewModel = viewModel
        // The view's lifecycle is used so bound data stops updating once the view is destroyed,
        // even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, before the lists get their adapters.
        viewModel.setupView()

        requireView().findViewById<RecyclerView>(R.id.documents).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = removeDocumentsAdapter
        }

        requireView().findViewById<RecyclerView>(R.id.removeDocuments).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = removeDocumentsBinAdapter
        }

        // Each clearFlow event from the view model opens the remove-all confirmation.
        viewModel.clearFlow.observe(viewLifecycleOwner, EventObserver<Unit> {
            createRemoveAllDialog()
        })

        // Only the documents list is swipeable; the removeDocuments list gets no touch helper.
        val itemTouchHelper = ItemTouchHelper(itemTouchCallback)
        itemTouchHelper.attachToRecyclerView(
            requireView().findViewById(R.id.documents)
        )
    }

    /**
     * A drag-direction mask of 0 turns off moving rows, and the swipe mask allows only left
     * swipes.
     */
    private val itemTouchCallback = object : ItemTouchHelper.SimpleCallback(
        0,
        ItemTouchHelper.LEFT
    ) {

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // The swiped row stays slid out until the dialog's dismiss listener calls
            // notifyItemChanged for this position.
            val position = viewHolder.adapterPosition
            createRemoveOneItemDialog(position)
        }
    }
}
