/*
 * Draws an error panel from the view model's state: observeViewModel collects non-null states. For
 * each one it sets the image, title, clickable body text and retry button, and the visibility of
 * the fpewFcvUinWidget container. Tapping the clickable body text calls retry on this widget's own
 * view model. The retry button instead asks the parent fragment to refresh, and only when that
 * parent is an InjectableWidget. Nothing is drawn from state until the first non-null value
 * arrives, and each later value overwrites every field.
 */
package ru.obvera.payment.presentation.view.payLists.errorWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.widget.InjectableWidget
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.payment.binding.ErrorPaymentBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.ErrorPaymentWidgetViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.textutils.setClickableText

class ErrorPaymentWidget :
    BaseFragmentWidget<ErrorPaymentWidgetViewModel, ErrorPaymentBinding>() {

    companion object {}

    override fun getViewBinding(): ErrorPaymentBinding = ErrorPaymentBinding.inflate(layoutInflater)

    override val viewModelType = ErrorPaymentWidgetViewModel::class.java

    override val viewBindingType = ErrorPaymentBinding::class.java

    override fun observeViewModel() {
        super.observeViewModel()

        doInScopeRepeated {
            // Null states are dropped, so the panel keeps its previous content when one is
            // emitted.
            val stateFlow = viewModel.state.filterNotNull()
            // Taken from the view lifecycle so that the launched collection is cancelled when the
            // view is destroyed rather than when the fragment is.
            val owner = viewLifecycleOwner
            // Collects the state only while the view is at least STARTED
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    stateFlow.collect {
                        with(binding) {
                            // icon is used as a drawable resource id.
                            errorImage.setImageResource(it.icon)

                            errorTitle.text = it.title

                            // Both click callback arguments are ignored, so every click this text
                            // reports leads to the same retry call.
                            fpewTvErrorBody.setClickableText(it.body) { _, _ ->
                                viewModel.retry()
                            }

                            with(retryButton) {
                                setVisible(it.buttonVisible)
                                // Set again on every emitted state, replacing the previous
                                // listener. It refreshes the parent only when the parent is an
                                // InjectableWidget; otherwise the tap does nothing.
                                setOnClickListener {
                                    (parentFragment as? InjectableWidget)?.onRefresh()
                                }
                            }

                            fpewFcvUinWidget.setVisible(it.uinVisible)
                        }
                    }
                }
            }
        }
    }

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }
}
