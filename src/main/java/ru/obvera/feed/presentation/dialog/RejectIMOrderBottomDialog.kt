/*
 * A bottom sheet for rejecting an order that reports one boolean choice back to its caller.
 * Confirming closes the sheet and passes the organisation toggle's state to the listener set
 * through setOnResultListener. Checking that toggle also triggers a tracking call on the view
 * model. Two view-model flows fill the order and organisation texts while the view is at least
 * started, and the sheet dismisses itself whenever it stops.
 */
package ru.obvera.feed.presentation.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.feed.R
import ru.obvera.feed.databinding.RejectIMOrderBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.viewModel.RejectIMOrderBottomDialogViewModel
import ru.obvera.uicomponents.extensions.setVisible

class RejectIMOrderBottomDialog : BaseBottomDialog<RejectIMOrderBottomDialogViewModel, RejectIMOrderBinding>() {

    /**
     * Each read inflates a new binding, so views are reached through bindingOf, which casts the
     * base class's binding.
     */
    override val viewBinding: RejectIMOrderBinding
        get() = createBinding()

    override val viewBindingType: Class<RejectIMOrderBinding>
        get() = RejectIMOrderBinding::class.java

    override val viewModelType: Class<RejectIMOrderBottomDialogViewModel>
        get() = RejectIMOrderBottomDialogViewModel::class.java

    /**
     * This is held only on this instance, so a sheet the system recreates has no listener and
     * confirming on it reports nothing.
     */
    private var onResultListener: ((Boolean) -> Unit)? = null

    fun setOnResultListener(listener: (Boolean) -> Unit) {
        onResultListener = listener
    }

    private val bindingOf: RejectIMOrderBinding
        get() = binding as RejectIMOrderBinding

    fun createBinding(): RejectIMOrderBinding {
        return RejectIMOrderBinding.inflate(layoutInflater)
    }

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }


    override fun setUpViews() {
        super.setUpViews()
        bindingOf.apply {
            confirmButton.setOnClickListener {
                // The sheet is dismissed first and the listener is then called with the toggle
                // state at the moment of the tap.
                dismiss()
                onResultListener?.invoke(organisationView.isChecked)
            }
            // Only a change to checked is tracked, so each re-check tracks again and unchecking
            // sends nothing.
            organisationView.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    (viewModel as RejectIMOrderBottomDialogViewModel).trackRejectClick()
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val orderNameFlow = (viewModel as RejectIMOrderBottomDialogViewModel).orderNameFlow
        val orderNameOwner = viewLifecycleOwner
        orderNameOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on the next
            // start.
            orderNameOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                orderNameFlow.collect {
                    bindingOf.orderInfoView.text =
                        getString(R.string.cancel_order_info_f, it)
                    // A null or empty name is still formatted into the text, but the view is then
                    // hidden.
                    bindingOf.orderInfoView.setVisible(!it.isNullOrEmpty())
                }
            }
        }
        val organisationNameFlow = (viewModel as RejectIMOrderBottomDialogViewModel).organisationNameFlow
        val organisationNameOwner = viewLifecycleOwner
        organisationNameOwner.lifecycleScope.launch {
            organisationNameOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                organisationNameFlow.collect {
                    // A null name is formatted as an empty string, and this view is never hidden
                    // here.
                    bindingOf.organisationView.text =
                        getString(R.string.cancel_order_org_name_f, it ?: "")
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismissing with state loss allowed avoids an exception when this runs after the state
        // has been saved.
        dismissAllowingStateLoss()
    }

    companion object {

        private val className = RejectIMOrderBottomDialog::class.java.name

        fun getClassName(): String {
            return className
        }
    }
}
