/*
 * Shows a rating dialog whose submit button stays disabled and greyed until the rating bar holds a
 * non-zero value. In onViewCreated, listeners are attached to the rating bar, the close button and
 * the rate button, and each passes the binding and dialog to a private handler. Submitting tells
 * the view model whether the rating was above 4 and then dismisses the dialog, while closing only
 * dismisses it.
 */
package ru.obvera.coreproject.presentation.dialog

import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import ru.obvera.core.presentation.view.BaseDialog
import ru.obvera.coreproject.MainApplication
import ru.obvera.coreproject.databinding.DialogRateAppBinding
import ru.obvera.coreproject.presentation.viewModel.RateAppDialogViewModel
import ru.obvera.uicomponents.extensions.fragmentColor
import ru.rostel.R

class RateAppDialog : BaseDialog<RateAppDialogViewModel>() {

    override fun getViewModelType(): Class<RateAppDialogViewModel> = RateAppDialogViewModel::class.java
    override val layoutId: Int = R.layout.dialog_rate_app
    override val variableId: Int
        get() = 19
    override val themeId: Int
        get() = R.style.FullScreenDialog
    override val style: Int
        get() = 0

    override fun inject() {
        (requireContext().applicationContext as MainApplication)
            .mainComponent
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (binding as DialogRateAppBinding).run {
            ratingBar.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, _, _ ->
                onRatingChanged(this, this@RateAppDialog, ratingBar)
            }
            btnClose.setOnClickListener { onCloseClicked(this@RateAppDialog, it) }
            btnRate.setOnClickListener { onSubmitClicked(this, this@RateAppDialog, it) }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onRatingChanged(
        rateBinding: DialogRateAppBinding,
        rateDialog: RateAppDialog,
        bar: RatingBar,
    ) {
        // A rating of exactly 0 leaves the button disabled and grey. Any positive value enables it
        // and switches the text colour to the blue resource, and going back to 0 greys it again.
        rateBinding.btnRate.isEnabled = bar.rating > 0f
        rateBinding.btnRate.setTextColor(
            if (bar.rating > 0) rateDialog.fragmentColor(R.color.dodger_blue_rtl)
            else rateDialog.fragmentColor(R.color.nepal_rtl)
        )
    }

    private fun onCloseClicked(rateDialog: RateAppDialog, view: View) {
        rateDialog.dialog?.dismiss()
    }

    private fun onSubmitClicked(
        rateBinding: DialogRateAppBinding,
        rateDialog: RateAppDialog,
        view: View
    ) {
        // Only a rating strictly above 4 counts as true, so 4.5 gives true and 4.0 gives false.
        // The view model call is skipped when the binding has no view model, but the dialog is
        // still dismissed.
        rateBinding.viewModel?.onRateChoice(rate = rateBinding.ratingBar.rating > 4f)
        rateDialog.dialog?.dismiss()
    }

    private companion object
}
