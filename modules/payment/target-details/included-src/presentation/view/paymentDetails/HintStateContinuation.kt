package ru.obvera.payment.presentation.view.paymentDetails

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import ru.obvera.payment.R
import ru.obvera.payment.binding.PaymentDetailsBinding
import ru.obvera.payment.core.state.PaymentDetailsViewState.Content
import ru.obvera.uicomponents.textutils.TextViewUtils
import ru.obvera.uicomponents.textutils.ViewUtils

/**
 * Not lifecycle-bound: collects until the calling coroutine is cancelled or the flow completes.
 */
internal suspend fun HintStateContinuation(
    flow: Flow<Content.Details>,
    binding: PaymentDetailsBinding,
    fragment: PaymentDetailsFragment
) = flow.collect { details ->
    binding.fpdTvHintTitle.setText(details.hintTitle)
    binding.fpdTvHintMessage.setText(details.hintMessage)
    ViewUtils.applyBackgroundColor(binding.fpdViewYellowLine, details.lineColor.value)
    with(binding) {
        fpdTvHintMessage.visibility = if (details.hintMessageVisible) View.VISIBLE else View.GONE
        fpdTvHintButtonText.visibility = if (details.hintButtonVisible) View.VISIBLE else View.GONE
        fpdTvHintButtonText.text = details.hintButtonText
        fpdIvWarning.visibility = if (details.warningVisible) View.VISIBLE else View.GONE
        fpdViewYellowLine.visibility = if (details.lineVisible) View.VISIBLE else View.GONE
        // The appeal state is passed to the view model on every emission.
        fragment.viewModel.updateHintState(details.appealState)
        // Each emission replaces the button's click listener, so a tap runs only the latest
        // action.
        when (details.hintAction) {
            Content.HintAction.MORE_DETAILED -> fpdTvHintButtonText.setOnClickListener(primaryActionClickListener(fragment))
            Content.HintAction.APPEAL_188101 -> fpdTvHintButtonText.setOnClickListener(secondaryActionClickListener(fragment))
            Content.HintAction.APPEAL_188105 -> fpdTvHintButtonText.setOnClickListener(tertiaryActionClickListener(fragment))
        }
        // Without docs follow, the message keeps the hintMessage text set above.
        if (details.hasDocsFollow) {
            TextViewUtils.setClickableSpan(
                fpdTvHintMessage,
                R.string.appeal_description_with_docs_follow,
                confirmDialogListener(fragment)
            )
        }
    }
}
