package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.EMoneyPayWidgetBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.EMoneyWidgetViewModel

/**
 * Electronic-money variant of PayWidget, bound to EMoneyPayWidgetBinding and
 * EMoneyWidgetViewModel. It hides the commission text on the selected-option row and fills that
 * row's icon and title from the view model's current pay option. The option is shown only while
 * the view is at least STARTED. The view model is cleared each time the view is destroyed.
 */
class EMoneyPayWidget : PayWidget<EMoneyWidgetViewModel, EMoneyPayWidgetBinding>() {

    override fun getViewBinding(): EMoneyPayWidgetBinding = EMoneyPayWidgetBinding.inflate(layoutInflater)

    override val viewBindingType: Class<EMoneyPayWidgetBinding>
        get() = EMoneyPayWidgetBinding::class.java

    override val viewModelType: Class<EMoneyWidgetViewModel>
        get() = EMoneyWidgetViewModel::class.java

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection must happen while
        // attached.
        PaymentComponent
            .get(requireContext())
            .inject(this)
    }

    override fun setUpViews() {

        super.setUpViews()

        with(binding.lveIncSelectedOption) {

            veviTvCommission.visibility = View.GONE
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()

        // Runs after the base teardown, on every view destruction, not only when the fragment
        // itself is destroyed.
        viewModel.clear()
    }

    override fun observeViewModel() {

        super.observeViewModel()

        // Null states are dropped, so the row keeps its previous icon and name until a non-null
        // option arrives.
        val payOptionFlow = viewModel.payOptionsState.filterNotNull()
        // Captured once so both launch and repeatOnLifecycle use the same view lifecycle. The
        // whole job is cancelled when this view is destroyed.
        val lifecycleOwner = viewLifecycleOwner

        lifecycleOwner.lifecycleScope.launch {

            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                payOptionFlow.collect {

                    with(binding.lveIncSelectedOption) {

                        veviIvIcon.setImageResource(it.iconRes)

                        veviTvName.setText(it.title)
                    }
                }
            }
        }
    }
}
