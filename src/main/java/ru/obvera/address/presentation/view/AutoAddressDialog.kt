package ru.obvera.address.presentation.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.address.databinding.AutoAddressBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.presentation.adapter.AddressListAdapter
import ru.obvera.address.presentation.viewModel.AutoAddressViewModel
import ru.obvera.address_api.domain.Address
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setCursorPosition
import ru.obvera.uicomponents.extensions.setEditBottomMessage
import ru.obvera.uicomponents.extensions.setUpAdapter
import ru.obvera.uicomponents.utils.doOnFocusLost

/**
 * Выбор адреса из списка
 */

class AutoAddressDialog : BaseBottomDialog<AutoAddressViewModel, AutoAddressBinding>() {

    override val viewModelType = AutoAddressViewModel::class.java
    override val viewBindingType: Class<AutoAddressBinding>
        get() = AutoAddressBinding::class.java

    /**
     * Null is allowed. The value is handed to addressCommon only in onViewCreated, so a listener
     * set after the view exists is not forwarded.
     */
    private var onAddressSelected: ((Address) -> Unit)? = null
    /**
     * The click lambda reads viewModel only when an item is clicked, so building the adapter at
     * field initialisation does not need the view model yet. The position indexes the adapter's
     * current items.
     */
    private val adapter = AddressListAdapter().apply {
        setOnItemClickListener {
            viewModel.onSuggestionClick.invoke(items[it], it)
        }
    }

    override val viewBinding get() = AutoAddressBinding.inflate(layoutInflater)

    /**
     * установка listener на селект адреса
     */
    fun setOnAddressSelected(listener: ((Address) -> Unit)?) {
        onAddressSelected = listener
    }

    override fun inject() {
        AddressComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.addressCommon.setResultListener(onAddressSelected)
        // Every dismissal goes through onDialogDismissed and posts the canceled flag, including dismissals
        // from both buttons below.
        dismissListener = DialogInterface.OnDismissListener(::onDialogDismissed)
        binding.faaRvAddresses.setUpAdapter(adapter)
    }

    private fun onDialogDismissed(di: DialogInterface){
        sendCanceledResult()
    }

    override fun setUpViews() {
        super.setUpViews()
        // The local copy is captured by the listeners below, so they keep using this binding
        // instance.
        val binding = binding

        binding.faaTvTitle.setText(viewModel.addressCommon.getTitleText())

        // Чекбокс автосовпадения и не совпадения адресов
        binding.faaSmLivingIsTheSame.setOnCheckedChangeListener {
            button, isChecked -> onSameAddressToggled(binding, button, isChecked)
        }

        binding.faaMcbNoHouse.setOnCheckedChangeListener { button, isChecked ->
            onNoHouseToggled(button, isChecked)
        }

        binding.faaMcbNoFlat.setOnCheckedChangeListener { button, isChecked ->
            onNoFlatToggled(button, isChecked)
        }

        // Передача текста поля адреса с задержкой
        binding.faaGetAddress.addDebouncedTextListener(
            DEBOUNCED_TEXT_LISTENER_TIMEOUT,
            onTextChanged = viewModel::onAddressChangeListener
        )

        // The address field gets focus on open. Losing that focus closes the keyboard.
        binding.faaGetAddress.requestFocus()
        binding.faaGetAddress.doOnFocusLost { hideKeyboard(binding) }
        // Слушатель фокуса поля адреса
        binding.faaGetAddress.setOnFocusChangeListenerToInput(viewModel.eecFocusListener)
        // Устанавливает текст в поле ввода
        binding.faaGetAddress.setInputText(viewModel.addressStorage.addressText.value)
        // Нажатие на переход к ручному вводу
        binding.faaTvHandTransfer.setOnClickListener(this::onConfirmClicked)

        // Отслеживание ввода в поле индекса
        binding.faaGetPostcode.addTextWatcher(viewModel.postCodeTextWatcher)
        // Слушатель фокуса поля индекса
        binding.faaGetPostcode.setOnFocusChangeListenerToInput(viewModel.flatFocusListener)

        // Нажатие на основную кнопку
        binding.faaButton.setOnClickListener(this::onCancelClicked)

        // При фокусе на контейнере снимаем фокус с полей и скрываем клавиатуру
        binding.faaContainer.setOnFocusListener {
            // The keyboard is hidden through the address field's window token before the postcode
            // field loses focus.
            binding.faaGetAddress.clearFocus()
            context?.hideKeyboard(binding.faaGetAddress)
            binding.faaGetPostcode.clearFocus()
        }
    }

    /**
     * Функция переключения автозаполнения (чек бокс)
     */
    private fun onSameAddressToggled(
        binding: AutoAddressBinding,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // Сообщаем о чекбоксе автозаполнения
        viewModel.addressMatched.value = isChecked
        // Сообщаем об автозаполнении адреса
        viewModel.setAutoFilled(isChecked)

        // Если чек бокс активирован, заполняем поле адресом
        // и ставим курсор в конец
        if (isChecked) {
            // With no source address the field is set to an empty string and the cursor goes to 0.
            // For a 13-character full address the cursor lands at 13, after the last character.
            binding.faaGetAddress.setInputText(
                viewModel.addressCommon.savedAddress.value?.fullAddress ?: ""
            )
            binding.faaGetAddress.setCursorPosition(
                    viewModel.addressCommon.savedAddress.value?.fullAddress?.length ?: 0
            )
        }
    }

    /**
     * Функция переключения чек бокса "Нет дома"
     */
    private fun onNoHouseToggled(button: CompoundButton, isChecked: Boolean) {
        // Сообщаем о чекбоксе "Нет дома"
        viewModel.eecRequired.value = isChecked

        // Если чек бокс виден и отмечен, перепроверяем адрес
        if (viewModel.eecVisible.value && viewModel.eecRequired.value){
            viewModel.reloadSingleAddress()
        }
    }

    /**
     * Функция переключения чек бокса "Нет квартиры"
     */
    private fun onNoFlatToggled(button: CompoundButton, isChecked: Boolean) {
        // Сообщаем о чекбоксе (нет квартиры)
        viewModel.flatRequired.value = isChecked

        // Если чек бокс виден и отмечен, перепроверяем адрес
        if (viewModel.flatEditable.value && viewModel.flatRequired.value){
            viewModel.reloadSingleAddress()
        }
    }

    private fun hideKeyboard(binding: AutoAddressBinding) {
        context?.hideKeyboard(binding.faaGetAddress)
    }

    /**
     * Нажатие на переход к ручному вводу
     */
    private fun onConfirmClicked(v: View) {
        // The address is saved before dismiss(), so it is stored before the canceled result is
        // posted.
        viewModel.performSave()
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        // The address is committed before dismiss(), for the same reason as in onConfirmClicked.
        viewModel.performSave()
        dismiss()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val binding = binding

        //
        // Общие элементы
        //

        // Описание показывается, когда пришел текст
        doInScopeRepeated {
            viewModel.addressCommon.description.filterNotNull().collect {
                binding.faaTvDescription.text = it
                binding.faaTvDescription.visibility = View.VISIBLE
            }
        }

        // Видимость чек бокса "Нет квартиры"
        doInScopeRepeated {
            viewModel.flatEditable.collect {
                binding.faaMcbNoFlat.isVisible = it
            }
        }

        // Состояние чек бокса "Нет квартиры"
        doInScopeRepeated {
            viewModel.flatRequired.collect {
                // CompoundButton calls its change listener only when the checked state actually
                // changes. Echoing the same value back from the flow therefore does not re-enter
                // onNoFlatToggled.
                binding.faaMcbNoFlat.isChecked = it
            }
        }

        // Состояние чек бокса автозаполнения (видимость)
        doInScopeRepeated {
            viewModel.addressCommon.sameAddressVisible.collect {
                binding.faaTvLivingIsTheSame.isVisible = it
                binding.faaSmLivingIsTheSame.isVisible = it
            }
        }

        // Состояние чек бокса автозаполнения (отмечен)
        doInScopeRepeated {
            viewModel.addressMatched.collect {
                // As with the other checkboxes, setting the same checked state does not call
                // onSameAddressToggled again.
                binding.faaSmLivingIsTheSame.isChecked = it
            }
        }

        // Активация чек бокса автозаполнения (активен только когда есть адрес)
        doInScopeRepeated {
            viewModel.addressCommon.savedAddress.collect {
                // Enabled only for a non-null source address, which is what onSameAddressToggled
                // copies into the field.
                binding.faaSmLivingIsTheSame.isEnabled = (it != null)
            }
        }

        doInScopeRepeated {
            viewModel.eecVisible.collect {
                binding.faaMcbNoHouse.isVisible = it
            }
        }

        // Состояние чек бокса "Нет дома"
        doInScopeRepeated {
            viewModel.eecRequired.collect {
                binding.faaMcbNoHouse.isChecked = it
            }
        }

        // Позиционируем курсор при редактировании адреса
        doInScopeRepeated {
            viewModel.selectionPosition.collect {
                binding.faaGetAddress.setCursorPosition(it)
            }
        }

        // Заполнение поля адреса
        doInScopeRepeated {
            viewModel.inputText.collect {
                // Empty emissions are skipped, so they never clear what the user has typed.
                if (it.isNotEmpty()) {
                    binding.faaGetAddress.setInputText(it)
                }
            }
        }

        // Сообщение ошибки заполнения поля адреса
        doInScopeRepeated {
            // This and the four collectors below all write to the same address field. Whichever
            // flow emits last decides the message shown.
            viewModel.autoAddressBinding.messageFlow.collect {
                binding.faaGetAddress.setEditBottomMessage(it)
            }
        }

        // Сообщение ошибки заполнения поля дома
        doInScopeRepeated {
            viewModel.eecBinding.messageFlow.collect {
                binding.faaGetAddress.setEditBottomMessage(it)
            }
        }

        // Сообщение ошибки заполнения поля квартиры
        doInScopeRepeated {
            viewModel.flatBinding.messageFlow.collect {
                binding.faaGetAddress.setEditBottomMessage(it)
            }
        }

        // Сообщение ошибки заполнения поля нормализации адреса
        doInScopeRepeated {
            viewModel.normalizedBinding.messageFlow.collect {
                binding.faaGetAddress.setEditBottomMessage(it)
            }
        }

        // Сообщение ошибки заполнения поля населенного пункта (город, деревня и т.д.)
        doInScopeRepeated {
            viewModel.eecFocusedFlow.messageFlow.collect {
                binding.faaGetAddress.setEditBottomMessage(it)
            }
        }

        //
        // Специальные элементы
        //

        doInScopeRepeated {
            viewModel.suggestions.collect {
                adapter.setupItems(it)
                binding.faaViewLine.isVisible = it.isNotEmpty()
                binding.faaTvHand.isVisible = it.isNotEmpty()
                // The manual-entry link is hidden exactly when the suggestion list is empty. It is
                // shown together with the separator and hint.
                binding.faaTvHandTransfer.isGone = it.isEmpty()
            }
        }

        // Видимость списка адресов
        doInScopeRepeated {
            viewModel.addressLoading.collect {
                binding.faaRvAddresses.isVisible = it
            }
        }

        // Сообщение поля индекса
        doInScopeRepeated {
            viewModel.postCodeField.bottomMessage.collect {
                binding.faaGetPostcode.setEditBottomMessage(it)
            }
        }

        // Обновление сообщения поля индекса
        doInScopeRepeated {
            viewModel.eecFocused.collect {
                // Each houseFocused emission re-shows the current postcode message. The value must
                // be non-null at that moment, or the !! throws.
                binding.faaGetPostcode.setEditBottomMessage(viewModel.postCodeField.bottomMessage.value)
            }
        }

        // Видимость поля индекса и подсказки к нему
        doInScopeRepeated {
            viewModel.postCodeRequired.collect {
                binding.faaGetPostcode.isVisible = it
                binding.faaTvIndexHint.isVisible = it
            }
        }

        // Доступность основной кнопки
        doInScopeRepeated {
            viewModel.confirmButtonEnabled.collect {
                binding.faaButton.isEnabled = it
            }
        }

        // Текст основной кнопки
        doInScopeRepeated {
            viewModel.buttonText.collect {
                binding.faaButton.text = it
            }
        }
    }

    override fun onDestroy() {
        // Releases the component built in inject(). This runs before super.onDestroy while the
        // fragment is still attached, so requireContext() succeeds.
        AddressComponent.release(requireContext())
        super.onDestroy()
    }


    private fun sendCanceledResult() {
        // Both keys are private, so a receiver must match these literal strings to see the flag.
        setFragmentResult(ADDRESS_ENTER_DIALOG_FRAGMENT_KEY, bundleOf(
                ADDRESS_ENTER_CANCELED_BUNDLE_KEY to true
        ))
    }

    companion object {
        /**
         * Milliseconds. Keystrokes less than 300 ms apart produce a single onTextChanged call with
         * the latest text.
         */
        private const val DEBOUNCED_TEXT_LISTENER_TIMEOUT = 300L
        private const val ADDRESS_ENTER_DIALOG_FRAGMENT_KEY = "addressEnterResultKey"
        private const val ADDRESS_ENTER_CANCELED_BUNDLE_KEY = "addressCanceledResultKey"
    }
}
