/*
 * UIN search screen that binds a text field, the search, scan, select and pay buttons, a payments
 * link and a bill list to UinScanViewModel. The number travels both ways through
 * uinDataHolder.uinFlow: typing writes into it, and values set in the view model are written back
 * into the field. The buttons and the adapter both send their actions through the view model's
 * billListCallback. The pay button's label follows accrualState, and its visibility and enabled
 * state follow buttonStateFlow.
 */
package ru.obvera.payment.presentation.view.payLists

import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.binding.FragmentUinScanBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.adapter.UinBillsAdapter
import ru.obvera.payment.presentation.viewmodel.payLists.UinScanViewModel

/**
 * Поиск начислений по УИН: номер и его поиск, сканер QR-кода, найденные счета (нажатие — оплата
 * счёта) и оплата отмеченных вместе; ссылка на страницу платежей.
 */
class UinScanFragment : BaseFragmentScreen<UinScanViewModel, FragmentUinScanBinding>() {

    override val viewBindingType = FragmentUinScanBinding::class.java
    override val viewModelType = UinScanViewModel::class.java

    override fun getViewBinding() = FragmentUinScanBinding.inflate(layoutInflater)
    override fun inject() = PaymentComponent.get(requireContext()).inject(this)

    /**
     * The adapter is lazy, so it is created on first use in setUpViews. It belongs to the fragment
     * instance, so it outlives the view.
     */
    private val adapter by lazy { UinBillsAdapter(viewModel.billListCallback) }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            fusToolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            // Every edit writes the field text into uinFlow, including edits made by the setText
            // in the collector below.
            fusEtUin.doAfterTextChanged { viewModel.uinDataHolder.uinFlow.value = it.toString() }
            fusBtnSearch.setOnClickListener { viewModel.billListCallback.onRequestBillClick() }
            fusBtnScan.setOnClickListener { viewModel.billListCallback.onBarcodeClick() }
            fusTvPayments.setOnClickListener { viewModel.openPaymentFlow() }
            fusBtnSelect.setOnClickListener { viewModel.updateCheckedBills() }
            fusBtnPay.setOnClickListener { viewModel.paySelectedBills() }
            fusRvBills.adapter = adapter
        }
    }

    override fun observeViewModel() {
        viewModel.uinDataHolder.uinFlow.collectOnLifecycleStarted(this) {
            // The value is written back only when it differs. That ends the echo loop with
            // doAfterTextChanged and avoids resetting a field that already matches.
            if (binding.fusEtUin.text.toString() != it) binding.fusEtUin.setText(it)
        }
        viewModel.uinDataHolder.textFlow.collectOnLifecycleStarted(this) {
            binding.fusTvText.text = it
            binding.fusTvText.isVisible = it.isNotEmpty()
        }
        viewModel.billsState.collectOnLifecycleStarted(this) { bills ->
            adapter.setupItems(bills)
            // The select button appears only for two or more bills; zero or one hides it.
            binding.fusBtnSelect.isVisible = bills.size > 1
        }
        viewModel.accrualState.collectOnLifecycleStarted(this) {
            // The pay label shows the formatted amount from accrualState.
            binding.fusBtnPay.text = getString(R.string.pay_button_f, MoneyUtils.format(it.amount))
        }
        viewModel.buttonStateFlow.collectOnLifecycleStarted(this) {
            // INVISIBLE hides the button, VISIBLE shows it enabled, and any other state shows it
            // disabled.
            binding.fusBtnPay.isVisible = it != UinScanViewModel.ButtonState.INVISIBLE
            binding.fusBtnPay.isEnabled = it == UinScanViewModel.ButtonState.VISIBLE
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter releases the old views while the fragment-scoped adapter stays for
        // the next view.
        binding.fusRvBills.adapter = null
        super.onDestroyView()
    }
}
