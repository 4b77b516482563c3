/*
 * A bottom sheet where the user picks an address through a nested search dialog, types a flat
 * number or marks that there is none, and saves. setUpViews sends clicks, checkbox changes and
 * debounced flat text to EnterAddressDialogViewModel. observeViewModel renders the view model's
 * flows back into the binding through flowSubscription. When the view model reports a save, the
 * dialog calls resultCallback with false and dismisses itself.
 */
package ru.obvera.payment.presentation.view.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.address.presentation.view.address.SearchAddressDialog
import ru.obvera.payment.PaymentResources
import ru.obvera.payment.binding.EnterAddressDialogBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.EnterAddressDialogViewModel
import ru.obvera.payment.utils.setupEditText
import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.extensions.adjustBottomSheet
import ru.obvera.uicomponents.extensions.getColorCompat
import ru.obvera.uicomponents.textutils.setTextWithClickableSpans

class EnterAddressDialog : AbstractDialogWithKeyboardListener<EnterAddressDialogViewModel, EnterAddressDialogBinding>() {
    companion object {
        private val className: String = EnterAddressDialog::class.java.name
    }

    /**
     * Set by the caller and called only with false, just before dismiss. It is a plain property,
     * so a recreated fragment has it null, which the safe call tolerates.
     */
    var resultCallback: ((Boolean) -> Unit)? = null

    override val viewBindingType: Class<EnterAddressDialogBinding> = EnterAddressDialogBinding::class.java

    override val viewModelType: Class<EnterAddressDialogViewModel>
        get() = EnterAddressDialogViewModel::class.java

    /**
     * Inflates a new binding on every read instead of caching one.
     */
    override val viewBinding: EnterAddressDialogBinding
        get() = EnterAddressDialogBinding.inflate(layoutInflater)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style must be set before super.onCreateDialog builds the dialog, or the theme would
        // not apply to it.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            PaymentResources.StyleResources.PaymentBottomSheetDialogThemeNoFloating
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun setUpViews() {
        super.setUpViews()
        // The view model is passed as the handler for clicks on the spans in the hint text, and
        // both span colors are the same resource.
        this.binding.deaTvDescription.setTextWithClickableSpans(
            getString(PaymentResources.PaymentStrings.enter_address_dialog_hint),
            this.viewModel,
            AppResources.ColorResources.text_color_span_normal,
            AppResources.ColorResources.text_color_span_normal,
            false
        )

        binding.deaTvAddress.setOnClickListener {
            viewModel.publishSelectArgument()
        }
        binding.deaCbNoFlat.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setNoFlat(isChecked)
        }
        binding.deaBtnSave.setOnClickListener {
            viewModel.saveAddress()
        }
        binding.deaGuetFlat.let { it.setupEditText() }
        // Flat input reaches the view model only through this debounced listener, not on every
        // keystroke.
        binding.deaGuetFlat.addDebouncedTextListener {
            viewModel.onFlatNumberChanged(it)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        flowSubscription(viewModel.addressText) {
            binding.deaTvAddress.text = it
        }
        flowSubscription(viewModel.flatNumber) {
            // Text color is reset on each emission, and a null flat number is shown as empty text.
            binding.deaGuetFlat.editText.setTextColor(getColorCompat(PaymentResources.ColorResources.text_color_black))
            binding.deaGuetFlat.setText(it ?: "")
        }
        flowSubscription(viewModel.saveEnabled) {
            binding.deaBtnSave.isEnabled = it
        }
        // Setting isChecked fires the checked listener only when the state actually changes, so
        // this echo back into setNoFlat stops after one round.
        flowSubscription(viewModel.shortFormat) { shortFormat ->
            binding.deaCbNoFlat.isChecked = shortFormat
            binding.deaGuetFlat.isEnabled = !shortFormat
            if (shortFormat) {
                binding.deaGuetFlat.setText("")
            }
        }
        flowSubscription(viewModel.keyboardVisibility) {
            if (it) {
                // Only a visible keyboard changes the sheet. Hiding the keyboard leaves the
                // adjusted layout as it is.
                adjustBottomSheet(binding.deaClRoot, PaymentResources.DimenResources.padding20)
            }
        }
        flowSubscription(viewModel.saved) {
            if (it) {
                resultCallback?.invoke(false)
                dismiss()
            }
        }
        // Collection restarts on every return to STARTED, so the same argument can arrive again.
        // The tag lookup stops a second search dialog from opening over one that is already shown.
        flowSubscription(viewModel.selectArgument.filterNotNull()) { argument ->
            if (childFragmentManager.findFragmentByTag(SearchAddressDialog::class.java.toString()) == null) {
                SearchAddressDialog().also {
                    it.arguments = bundleOf(
                        "select_address_argument" to argument
                    )
                    // Only the address from the result is used. Dismissing the search dialog
                    // clears the argument, and filterNotNull then drops that null.
                    it.setOnResult { address, _, _ -> viewModel.onAddressNormalized(address) }
                    it.dismissListener = DialogInterface.OnDismissListener { viewModel.clearSelectArgument() }
                    it.show(
                        childFragmentManager,
                        SearchAddressDialog::class.java.toString()
                    )
                }
            }
        }
    }

    // Collects the flow on the view lifecycle while it is at least STARTED.
    private inline fun <T> flowSubscription(flow: Flow<T>, crossinline action: suspend (T) -> Unit) {
        // Uses the view lifecycle, so this needs an existing view. Collection is cancelled when
        // the view is destroyed.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    override fun inject() {
        // Dependencies come from the component bound to the current context, so this needs an
        // attached fragment.
        PaymentComponent.get(requireContext())
            .inject(this)
    }

}
