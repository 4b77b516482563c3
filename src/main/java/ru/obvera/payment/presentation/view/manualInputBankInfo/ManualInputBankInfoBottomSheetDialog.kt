/*
 * A bottom-sheet dialog for entering a bank name and BIK by hand. Text from the two inputs is
 * pushed into the view model through setName and setBik, and the view model's name and bik flows
 * are collected back to recompute whether the confirm button is enabled. Confirm posts both
 * current values as a fragment result and then navigates back, while the toolbar only navigates
 * back. All collectors run only while the view lifecycle is at least STARTED.
 */
package ru.obvera.payment.presentation.view.manualInputBankInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.ResourceIds as ComponentsR
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentResources as PaymentR
import ru.obvera.payment.binding.ManualInputBankInfoBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.manualInputBankInfo.ManualInputBankInfoViewModel

class ManualInputBankInfoBottomSheetDialog : BaseBottomDialog<ManualInputBankInfoViewModel,
        ManualInputBankInfoBinding>() {

    /**
     * Each read of this property inflates a new binding from layoutInflater.
     */
    override val viewBinding: ManualInputBankInfoBinding
        get() = ManualInputBankInfoBinding.inflate(layoutInflater)

    override val viewBindingType: Class<ManualInputBankInfoBinding> =
        ManualInputBankInfoBinding::class.java

    override val viewModelType: Class<ManualInputBankInfoViewModel> =
        ManualInputBankInfoViewModel::class.java

    override var useDialogMarginTop: Boolean = false

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override fun getTheme(): Int = ComponentsR.style.SimpleCurtainBottomSheetDialog

    override fun setUpViews() {
        super.setUpViews()

        binding.confirmButton.setOnClickListener {
            viewModel.trackEvent()

            // The request key and the two bundle keys must match whatever listener reads this
            // result. The values come from the view model at click time, so they hold the last
            // text the input collectors pushed. The result is set before goBack so it is posted
            // before the dialog leaves.
            setFragmentResult(
                "bankInfoKey",
                bundleOf(
                    "bankNameInfoKey" to viewModel.name.value,
                    "bankBikInfoKey" to viewModel.bik.value
                )
            )

            viewModel.goBack()
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.goBack()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val nameOwner = viewLifecycleOwner
        nameOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view stops and restarts it on the
            // next start, so no UI updates run while the view is stopped.
            nameOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.name.collect {
                    updateSubmitButtonState(it)
                }
            }
        }
        val bikOwner = viewLifecycleOwner
        bikOwner.lifecycleScope.launch {
            bikOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.bik.collect {
                    updateBankBikButtonState(it)
                }
            }
        }

        val nameInputOwner = viewLifecycleOwner
        nameInputOwner.lifecycleScope.launch {
            nameInputOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.bankNameInput.onTextChangeListener.collect {
                    viewModel.setName(it)
                }
            }
        }

        val bikInputOwner = viewLifecycleOwner
        bikInputOwner.lifecycleScope.launch {
            bikInputOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                binding.bankBikInput.onTextChangeListener.collect {
                    viewModel.setBik(it)
                }
            }
        }
    }

    /**
     * The button is enabled only if both fields are non-blank, the BIK is exactly 9 characters,
     * and it differs from the bank_info_invalid_bik string. For example, an 8-character BIK keeps
     * the button disabled even when a name is set.
     */
    private fun updateBankBikButtonState(bik: String?) {
        val name = viewModel.name.value
        binding.confirmButton.isEnabled = !bik.isNullOrBlank() &&
                !name.isNullOrBlank() &&
                bik.length == 9 &&
                getString(PaymentR.string.bank_info_invalid_bik) != bik
    }

    /**
     * This applies the same rule as updateBankBikButtonState but is triggered by name changes and
     * reads the BIK from the view model. Whichever flow emits last decides the button state.
     */
    private fun updateSubmitButtonState(name: String?) {
        val bik = viewModel.bik.value
        binding.confirmButton.isEnabled = !name.isNullOrBlank() &&
                !bik.isNullOrBlank() &&
                bik.length == 9 &&
                getString(PaymentR.string.bank_info_invalid_bik) != viewModel.bik.value
    }

    companion object
}
