package ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.payment.binding.InputAdditionalDocumentBinding
import ru.obvera.payment.data.uin.UinAdditionalDocument
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.InputAdditionalDocumentViewModel

/**
 * Ввод документа плательщика (ИНН, паспорт или СНИЛС), без которого счёт по УИН не выдаётся:
 * подтверждённый документ уходит в [onConfirmed].
 */
class InputAdditionalDocumentDialog(
    private val onConfirmed: (UinAdditionalDocument) -> Unit = {}
) : BaseBottomDialog<InputAdditionalDocumentViewModel, InputAdditionalDocumentBinding>() {

    companion object {
        val TAG: String = InputAdditionalDocumentDialog::class.java.name
    }

    override val viewModelType = InputAdditionalDocumentViewModel::class.java

    override val viewBindingType = InputAdditionalDocumentBinding::class.java

    override val viewBinding: InputAdditionalDocumentBinding
        get() = InputAdditionalDocumentBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is not saved, so a dialog the fragment manager re-creates (after rotation
        // or process restore) has lost it and is closed rather than dropping the document.
        if (savedInstanceState != null) dismiss()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.secondaryHint.collect { binding.diaTvTitle.text = it } }
        doInScopeRepeated { viewModel.hint.collect { binding.diaEtNumber.hint = it } }
        doInScopeRepeated { viewModel.message.collect { binding.diaTvMessage.text = it?.text } }
        doInScopeRepeated { viewModel.confirmEnabled.collect { binding.diaBtnConfirm.isEnabled = it } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.diaEtNumber.doAfterTextChanged { viewModel.setInputText(it?.toString().orEmpty()) }
        binding.close.setOnClickListener { viewModel.onCloseClicked() }
        binding.diaBtnConfirm.setOnClickListener {
            onConfirmed(viewModel.buildDocument())
            viewModel.onCloseClicked()
        }
    }
}
