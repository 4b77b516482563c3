/*
 * Bottom dialog that searches for an address as the user types. Each edit goes to the view model,
 * whose suggestions are rebuilt as plain text rows, and a tap selects a suggestion by its index.
 * The dialog closes itself once the view model reports a selected address. The receiver set before
 * showing is stored in the view model.
 */
package ru.obvera.address.presentation.view.address

import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import ru.obvera.address.R
import ru.obvera.address.databinding.AddressSearchBinding
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.domain.AddressItem
import ru.obvera.address.presentation.viewModel.address.SearchAddressViewModel
import ru.obvera.address_api.data.response.NormalizedResponse
import ru.obvera.core.presentation.view.BaseBottomDialog

/**
 * Поиск адреса по подсказкам. Аргумент "select_address_argument" задаёт заголовок и текущий адрес;
 * адрес, найденный до дома, уходит получателю [setOnResult], «Ввести вручную» открывает ввод адреса по полям.
 */
class SearchAddressDialog : BaseBottomDialog<SearchAddressViewModel, AddressSearchBinding>() {

    private var onResult: ((NormalizedResponse, Int, Boolean) -> Unit)? = null

    /** Получатель выбранного адреса; задаётся до открытия диалога. */
    fun setOnResult(listener: ((NormalizedResponse, Int, Boolean) -> Unit)?) {
        onResult = listener
    }

    override val viewModelType = SearchAddressViewModel::class.java
    override val viewBindingType = AddressSearchBinding::class.java
    /**
     * The getter inflates a new binding every time the property is read.
     */
    override val viewBinding get() = AddressSearchBinding.inflate(layoutInflater)

    override fun inject() = AddressComponent.create(requireContext()).inject(this)

    override fun setUpViews() {
        super.setUpViews()
        // A dialog re-created after rotation has no receiver and keeps the one its retained view model holds.
        onResult?.let { viewModel.onResult = it }
        with(binding) {
            toolbar.setNavigationOnClickListener { dismiss() }
            // Also fires after the programmatic setText below. A null Editable is sent as an empty
            // query.
            fsaEtAddress.doAfterTextChanged { viewModel.searchAddress(it?.toString().orEmpty()) }
            fsaCbNoFlat.setOnCheckedChangeListener { _, isChecked -> viewModel.setFlatHidden(isChecked) }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated { viewModel.initialAddressFlow.collect { binding.toolbar.title = it } }
        doInScopeRepeated {
            viewModel.addressText.collect {
                // Empty values never clear the field. Identical text is skipped so the watcher
                // does not call searchAddress again with the same string.
                if (it.isNotEmpty() && binding.fsaEtAddress.text.toString() != it) binding.fsaEtAddress.setText(it)
            }
        }
        doInScopeRepeated { viewModel.suggestions.collect(::showSuggestions) }
        // Only true closes the dialog; false is ignored.
        doInScopeRepeated { viewModel.isAddressSelected.collect { if (it) dismiss() } }
    }

    /** Строки списка: подсказка выбирается нажатием, нижняя строка ведёт к вводу по полям. */
    private fun showSuggestions(items: List<AddressItem>) {
        val list = binding.fsaLlSuggestions
        // Rows are rebuilt from scratch on each emission, so the index of a row equals its
        // position in the current list.
        list.removeAllViews()
        items.forEachIndexed { index, item ->
            list.addView(TextView(requireContext()).apply {
                when (item) {
                    is AddressItem.Suggestion -> {
                        text = item.suggestion?.address
                        setOnClickListener {
                            // The index is the row's position in the list being shown. It is
                            // stored before the suggestion is selected.
                            viewModel.setSelectedIndex(index)
                            viewModel.selectSuggestion(index)
                        }
                    }
                    // Empty and Error rows have no click listener.
                    AddressItem.Empty -> text = getString(R.string.address_not_found_hint)
                    AddressItem.Error -> text = getString(R.string.common_error_title)
                    AddressItem.Footer -> {
                        text = getString(R.string.address_not_found_hint) + " " + getString(R.string.address_hand_transfer)
                        // Passes the value of initialAddressFlow at tap time, which is the same
                        // value shown as the toolbar title.
                        setOnClickListener { viewModel.fillAndSubmit(viewModel.initialAddressFlow.value) }
                    }
                }
            })
        }
    }
}
