/*
 * Presents payment details in a bottom sheet: the overridden properties give the base dialog its
 * view model, binding, layout and binding variable, and inject pulls dependencies from
 * PaymentComponent. Once the view exists, the animated line image is set and the collapsed sheet
 * state is skipped. View model message events are shown as toasts.
 */
package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.PaymentBindingVariables
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.DialogPaymentDetailsBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.showToast
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.PaymentDetailsDialogViewModel

/**
 * PaymentDetailsDialog.kt
 * Диалог с детализацией по выплате
 */
class PaymentDetailsDialog : BaseBottomDialog<PaymentDetailsDialogViewModel, DialogPaymentDetailsBinding>() {

    override val viewModelType = PaymentDetailsDialogViewModel::class.java
    override val viewBindingType = DialogPaymentDetailsBinding::class.java
    override var layoutResId = PaymentResources.LayoutRes.dialog_payment_details
    override var viewModelBRVarId = PaymentBindingVariables.viewModel

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the dialog is not a BottomSheetDialog, the as? cast below gives null and the
        // skip-collapsed step is left out.
        binding.animatedLine.setImageDrawable(lineAnimatedDrawable)

        (dialog as? BottomSheetDialog)
            ?.behavior
            ?.setSkipCollapsed(true)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val messages = viewModel.messageEvent
        // Using the view lifecycle, not the fragment's, ends collection when the dialog view is
        // destroyed.
        val lifecycleOwner = viewLifecycleOwner
        // Collect only while the view is at least STARTED
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // repeatOnLifecycle cancels this collect below STARTED and restarts it on return;
                // events whose contentIfNotHandled is null show no toast.
                messages.collect { event ->

                    event.contentIfNotHandled?.let {
                        showToast(it)
                    }
                }
            }
        }
    }

    companion object {

    }
}
