/*
 * Shows a redistribution message in a full-height bottom dialog with cancel and continue buttons,
 * whose callbacks come in through the constructor. Each button records its click on the view
 * model, runs its callback and then dismisses the dialog. onCreateDialog opens the sheet fully
 * expanded and locked against dragging, and onStart stretches its container to the parent's
 * height.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.R
import ru.obvera.payment.binding.RedistributionBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.RedistributionViewModel
import ru.obvera.uicomponents.textutils.setClickableText

/**
 * Диалог с сообщением о перераспределении
 */
class RedistributionDialog(
    private val onCancelListener: (() -> Unit)? = null,
    private val onContinuePay: () -> Unit = {}
) : BaseBottomDialog<RedistributionViewModel, RedistributionBinding>() {
    override val viewModelType = RedistributionViewModel::class.java

    override val viewBindingType
        get() = RedistributionBinding::class.java

    override val viewBinding: RedistributionBinding get() = RedistributionBinding.inflate(layoutInflater)

    override fun inject() = PaymentComponent.get(requireContext()).inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callbacks are not saved, so a dialog the fragment manager re-creates (after rotation
        // or process restore) has lost them and is closed rather than shown without them.
        if (savedInstanceState != null) dismiss()
    }

    // The message text and the view model are both passed to setClickableText.
    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            drTvMessage.setClickableText(getString(R.string.redistribution_message), viewModel)
            drBtnCancel.setOnClickListener(::onCancelClick)
            drBtnContinue.setOnClickListener(::onContinueClick)
        }
    }

    // Cancel is tracked as the primary click. The callback runs before dismiss, and a null
    // listener only closes the dialog.
    private fun onCancelClick(view: View) {
        viewModel.trackPrimaryClick()
        onCancelListener?.invoke()
        dismiss()
    }

    // Continue is tracked as the secondary click, and the default empty lambda makes it only close
    // the dialog.
    private fun onContinueClick(view: View) {
        viewModel.trackSecondaryClick()
        onContinuePay()
        dismiss()
    }

    // Expanded with skipCollapsed and no dragging, the sheet never rests half-open and cannot be
    // swiped away. The top margin from the base class is turned off for it.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
            behavior.isDraggable = false
        }.also {
            useDialogMarginTop = false
        }
    }

    // The container's height is set in onStart, once the view is attached. Safe calls make this a
    // no-op if the view or its parent is missing.
    override fun onStart() {
        super.onStart()
        (view?.parent as? ViewGroup)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    // Uses the core FullScreenDialog style in place of the default dialog theme.
    override fun getTheme() = ru.obvera.core.R.style.FullScreenDialog
}
