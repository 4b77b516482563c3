/*
 * Screen for saving a profile address. It reads AddressSaveData from the arguments and hands its
 * address and type name to the view model. It then forwards each view event to the view model and
 * mirrors the view model's flows back into the views, each flow in its own scope. The save result
 * reaches the list screen through the static resultListener in the companion.
 */
package ru.obvera.address.presentation.view.address

import androidx.core.view.isVisible
import ru.obvera.address.R
import ru.obvera.address.databinding.AddressSaveBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.domain.AddressSaveData
import ru.obvera.address.presentation.viewModel.address.AddressSaveViewModel
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.view.BaseFragmentScreen

/**
 * Сохранение адреса в профиле: адрес выбирается поиском, квартира вводится здесь или отмечается
 * её отсутствие. Адрес и его тип приходят в аргументе [ADDRESS_SAVE_DATA_KEY].
 */
class AddressSaveFragment : BaseFragmentScreen<AddressSaveViewModel, AddressSaveBinding>() {

    /** Получатель сообщения о сохранении (экран списка адресов). */
    fun interface ResultListener {
        fun onResult(snackBarTypeMessage: MessageType, messageText: Int)
    }

    override val viewModelType = AddressSaveViewModel::class.java
    override val viewBindingType = AddressSaveBinding::class.java

    override fun getViewBinding(): AddressSaveBinding = AddressSaveBinding.inflate(layoutInflater)

    override fun inject() = AddressComponent.create(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()
        // Without arguments, both values passed to initialize are null.
        val data = arguments?.getParcelable<AddressSaveData>(ADDRESS_SAVE_DATA_KEY)
        viewModel.initialize(data?.address, data?.type?.name)
        with(binding) {
            // initialize has already run at this point, before addressType is read and before any
            // listener is attached.
            toolbar.title = viewModel.getTitle(viewModel.addressType)
            toolbar.setNavigationOnClickListener {
                // Back navigation does not close the screen: it logs the cancel and opens search.
                viewModel.logCancel()
                viewModel.openSearch()
            }
            fasTvAddress.setOnClickListener { viewModel.onConfirm() }
            fasGetFlat.addDebouncedTextListener { viewModel.setFlat(it) }
            fasCbNoFlat.setOnCheckedChangeListener { _, isChecked ->
                viewModel.logFlatChange(isChecked)
                viewModel.setNoFlat(isChecked)
            }
            fasBtnSave.setOnClickListener { viewModel.save() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            doInScopeRepeated {
                // An empty value shows the address_select placeholder instead of a blank line.
                viewModel.flatFlow.collect { fasTvAddress.text = it.ifEmpty { getString(R.string.address_select) } }
            }
            doInScopeRepeated {
                // Writes only when the text differs, so a value the user just typed is not pushed
                // back into the field.
                viewModel.flatValueFlow.collect { if (fasGetFlat.inputText != it) fasGetFlat.setInputText(it) }
            }
            doInScopeRepeated { viewModel.hasNoFlat.collect { fasCbNoFlat.isChecked = it } }
            // hasNoFlat is only sampled when this flow emits. A change of hasNoFlat alone does not
            // update visibility here.
            doInScopeRepeated { viewModel.flatFieldVisibleFlow.collect { fasGetFlat.isVisible = it || !viewModel.hasNoFlat.value } }
            doInScopeRepeated {
                viewModel.flatErrorFlow.collect { fasGetFlat.error = if (it) getString(R.string.address_empty_error) else "" }
            }
            doInScopeRepeated {
                // Every message from the view model is shown with the ERROR type.
                viewModel.messageFlow.collect { UiMessages.showMessage(viewModel, it, MessageType.ERROR) }
            }
        }
    }

    companion object {
        const val ADDRESS_SAVE_DATA_KEY = "address_save_data"

        /**
         * Held in the companion, so one listener serves all instances and stays referenced until
         * setResultListener(null) is called.
         */
        var resultListener: ResultListener? = null
            private set

        fun setResultListener(listener: ResultListener?) {
            resultListener = listener
        }
    }
}
