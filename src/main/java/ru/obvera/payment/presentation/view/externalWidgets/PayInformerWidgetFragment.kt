/*
 * Shows a payment informer widget that switches between shimmer, content, empty and error panels
 * according to the view model's screen state. observeViewModel collects four flows: state drives
 * showState, informerResult fills the amount, debt text and animation, vehiclesCount sets the
 * empty subtitle, and flag starts whichever panel animation is visible. startAnimation calls
 * onBannerDismissed at once when the state is EMPTY or SUCCESSFUL, and otherwise sets
 * isAnimationWaiting so that showState makes the call on the next such state. showState also tells
 * a parent fragment implementing TutorialSlideListener whether the tutorial slide should be
 * visible.
 */
package ru.obvera.payment.presentation.view.externalWidgets

import android.graphics.drawable.Animatable
import android.view.View
import kotlinx.coroutines.flow.distinctUntilChanged
import ru.obvera.core.events.TutorialEvents
import ru.obvera.core.presentation.TutorialSlideHost
import ru.obvera.core.presentation.TutorialSlideListener
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.money.MoneyFormatter
import ru.obvera.payment.R
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.binding.PayInformerWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.externalWidgets.PayInformerWidgetViewModel
import ru.obvera.payment_api.data.model.informer.InformerResponse

class PayInformerWidgetFragment :
    BaseFragmentWidget<PayInformerWidgetViewModel, PayInformerWidgetBinding>(),
    TutorialSlideHost,
    InjectableWidget {

    override val viewModelType: Class<PayInformerWidgetViewModel> =
        PayInformerWidgetViewModel::class.java

    override val viewBindingType: Class<PayInformerWidgetBinding>
        get() = PayInformerWidgetBinding::class.java

    override fun getViewBinding(): PayInformerWidgetBinding =
        PayInformerWidgetBinding.inflate(layoutInflater)

    /**
     * Set by startAnimation when the widget is not yet in EMPTY or SUCCESSFUL, and cleared by
     * showState once it has made the deferred onBannerDismissed call.
     */
    private var isAnimationWaiting = false

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    /**
     * A refresh reloads both the informer and the vehicle count, whatever the swipe flag.
     */
    override fun onRefresh(isSwipeRefresh: Boolean?) = with(viewModel) {
        loadInformer()
        loadVehicles()
    }

    override fun setUpViews() {
        super.setUpViews()
        // Passing null leaves the shimmer and error panels with no click action, while Android
        // still marks them clickable, so taps stop at them.
        binding.fwiIncShimmer.container.setOnClickListener(null)
        binding.fwiIncError.container.setOnClickListener(null)
        // A tap on the content panel reports true and a tap on the empty panel reports false, so
        // the view model can tell which panel was tapped.
        binding.fwiIncContent.container.setOnClickListener {
            viewModel.onConsentSelected(
                true
            )
        }
        binding.fwiIncEmpty.container.setOnClickListener {
            viewModel.onConsentSelected(
                false
            )
        }
        binding.fwiIncEmpty.button.setOnClickListener { viewModel.onProceed() }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.state.collect { state ->
                when (state) {
                    // INITIAL is skipped, so the panels keep the layout's own visibility until a
                    // real state arrives.
                    PayInformerWidgetViewModel.ScreenState.INITIAL -> Unit
                    else -> showState(state)
                }
            }
        }
        doInScopeRepeated {
            // distinctUntilChanged drops an emission that equals the previous one, so the
            // animation is not reapplied for the same response.
            viewModel.informerResult.distinctUntilChanged().collect { informerResult ->
                with(binding.fwiIncContent) {
                    AmountFormatter.applyAnimation(fwicLavAnimationContent, getAnimationState(informerResult))
                    // A response without result shows a zero amount, still formatted with a sign.
                    amount.text = MoneyFormatter.format(
                        informerResult.result?.amount ?: 0.0,
                        withSign = true
                    )
                    debtCounterText.text = getDebtCounterString(informerResult)
                }
            }
        }
        doInScopeRepeated {
            viewModel.vehiclesCount.collect {
                // A null or zero count shows the fixed empty text; otherwise the count is both
                // plural quantity and format argument, e.g. 3 selects the form for 3 and inserts
                // 3.
                binding.fwiIncEmpty.subtitle.text = if (it == null || it == 0) {
                    getString(R.string.informer_empty_subtitle)
                } else {
                    resources.getQuantityString(R.plurals.autos_f, it, it)
                }
            }
        }
        doInScopeRepeated {
            viewModel.flag.collect { flag ->
                if (flag) {
                    with(binding.fwiIncContent.fwicLavAnimationContent) {
                        // The animation starts only when its view is visible and its drawable
                        // implements Animatable; a false flag stops nothing.
                        if (visibility == View.VISIBLE) (drawable as? Animatable)?.start()
                    }
                    with(binding.fwiIncEmpty.animation) {
                        if (visibility == View.VISIBLE) (drawable as? Animatable)?.start()
                    }
                }
            }
        }
    }

    /**
     * Example: with state SUCCESSFUL the banner is dismissed now; with LOADING the call waits
     * until showState receives EMPTY or SUCCESSFUL.
     */
    override fun startAnimation() {
        if (viewModel.state.value == PayInformerWidgetViewModel.ScreenState.EMPTY ||
            viewModel.state.value == PayInformerWidgetViewModel.ScreenState.SUCCESSFUL
        ) {
            viewModel.onBannerDismissed()
        } else {
            isAnimationWaiting = true
        }
    }

    private fun getTutorialSlideListener(): TutorialSlideListener? {
        // Returns null when the parent is absent or does not implement the listener, and the
        // tutorial events are then dropped.
        return (parentFragment as? TutorialSlideListener)
    }

    /**
     * Missing result or fine counts as 0 and gives coins; 2 fines give the wand; only a negative
     * count reaches the empty choice.
     */
    private fun getAnimationState(informerResponse: InformerResponse): AnimationType {
        val finesCount = informerResponse.result?.fine?.total ?: 0
        return when {
            finesCount == 0 -> AnimationStateCoins
            finesCount > 0 -> AnimationStateWand
            else -> AnimationStateEmpty
        }
    }

    /**
     * Example: 0 fines and total 4 give the other-debt plural for 4; 2 fines and total 5 combine
     * the fine plural for 2 with the other-debt plural for 3; 2 fines and total 2 give only the
     * fine plural for 2.
     */
    private fun getDebtCounterString(informerResponse: InformerResponse): String {
        val finesCount = informerResponse.result?.fine?.total ?: 0
        val total = informerResponse.result?.total ?: 0
        return when {
            finesCount == 0 -> resources.getQuantityString(
                R.plurals.other_debt_f,
                total,
                total
            )
            // Subtracting here is positive because total exceeds the fine count; when total is
            // equal or smaller, only fines are shown.
            total > finesCount -> {
                resources.getString(
                    R.string.informer_to_pay_f,
                    resources.getQuantityString(R.plurals.fine_f, finesCount, finesCount),
                    resources.getQuantityString(
                        R.plurals.other_debt_f,
                        total - finesCount,
                        total - finesCount
                    )
                )
            }
            else -> resources.getQuantityString(R.plurals.fine_f, finesCount, finesCount)
        }
    }

    private fun showState(state: PayInformerWidgetViewModel.ScreenState) {
        when (state) {
            PayInformerWidgetViewModel.ScreenState.SUCCESSFUL,
            PayInformerWidgetViewModel.ScreenState.EMPTY,
            -> {
                // The pending request is served once and cleared, so later EMPTY or SUCCESSFUL
                // emissions do not dismiss the banner again.
                if (isAnimationWaiting) {
                    viewModel.onBannerDismissed()
                    isAnimationWaiting = false
                }
                getTutorialSlideListener()?.onTutorialEvent(
                    TutorialEvents.SlideVisibility(true)
                )
            }
            PayInformerWidgetViewModel.ScreenState.ERROR -> {
                getTutorialSlideListener()?.onTutorialEvent(
                    TutorialEvents.SlideVisibility(false)
                )
            }
            else -> {
            }
        }

        // Each panel is shown only for its own state, so LOADING, SUCCESSFUL, EMPTY and ERROR show
        // exactly one; INVISIBLE rather than GONE keeps hidden panels' space in the layout.
        binding.fwiIncShimmer.root.visibility = if (state == PayInformerWidgetViewModel.ScreenState.LOADING) View.VISIBLE else View.INVISIBLE
        binding.fwiIncContent.root.visibility = if (state == PayInformerWidgetViewModel.ScreenState.SUCCESSFUL) View.VISIBLE else View.INVISIBLE
        binding.fwiIncEmpty.root.visibility = if (state == PayInformerWidgetViewModel.ScreenState.EMPTY) View.VISIBLE else View.INVISIBLE
        binding.fwiIncError.root.visibility = if (state == PayInformerWidgetViewModel.ScreenState.ERROR) View.VISIBLE else View.INVISIBLE
    }
}
