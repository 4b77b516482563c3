/*
 * Main documents screen: it renders two section lists from DocumentsViewModel and sends search,
 * add, scan and section taps back to it. Profile loading starts in setUpViews. The main list is
 * redrawn whenever the main types or the QR documents emit, and the error text follows
 * profileLoadFailed.
 */
package ru.obvera.document.presentation.view.main

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import kotlinx.coroutines.flow.combine
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.data.DocumentTypeItem
import ru.obvera.document.databinding.FragmentDocumentsBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.viewModel.main.DocumentsViewModel

/**
 * Главный экран документов: разделы, доступные уровню учётной записи, документы с QR-кодами,
 * поиск, добавление документа и сканер.
 */
class DocumentsFragment : BaseFragmentScreen<DocumentsViewModel, FragmentDocumentsBinding>() {

    override val viewBindingType = FragmentDocumentsBinding::class.java

    override val viewModelType = DocumentsViewModel::class.java

    override fun getViewBinding() = FragmentDocumentsBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            fdhBtnSearch.setOnClickListener { viewModel.openDocumentSearch() }
            fdhBtnAdd.setOnClickListener { viewModel.onAddDocumentClick() }
            fdhBtnScan.setOnClickListener { viewModel.openBarcodeScanner() }
        }
        // Starts the profile load during view setup, after the click listeners are attached.
        viewModel.getLoadProfile()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            // combine waits until both flows have emitted. The main list is drawn from the flow's
            // current value after setQrCodesHidden runs, not from the combined value. A QR state
            // other than Success leaves the flag unchanged.
            combine(viewModel.mainDocumentTypesFlow, viewModel.qrDocuments) { _, qrDocuments -> qrDocuments }.collect {
                // The QR-codes section is among the main ones while the user has documents with codes.
                (it as? Resource.Success)?.let { loaded -> viewModel.setQrCodesHidden(loaded.data.isEmpty()) }
                showTypes(binding.fdhLlMain, viewModel.mainDocumentTypesFlow.value)
            }
        }
        doInScopeRepeated { viewModel.extraDocumentTypesFlow.collect { showTypes(binding.fdhLlExtra, it) } }
        doInScopeRepeated { viewModel.profileLoadFailed.collect { binding.fdhTvError.isVisible = it } }
    }

    /**
     * Clears and rebuilds the rows. An icon of 0 sets no drawable. A click first logs the category
     * by its resolved title, then handles the type.
     */
    private fun showTypes(list: LinearLayout, types: List<DocumentTypeItem>) {
        list.removeAllViews()
        types.forEach { type ->
            list.addView(TextView(requireContext()).apply {
                setText(type.title)
                setCompoundDrawablesRelativeWithIntrinsicBounds(type.icon, 0, 0, 0)
                setOnClickListener {
                    viewModel.logCategoryClick(getString(type.title))
                    viewModel.onDocumentTypeClick(type)
                }
            })
        }
    }
}
