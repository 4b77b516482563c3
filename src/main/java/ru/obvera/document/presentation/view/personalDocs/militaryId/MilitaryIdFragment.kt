/*
 * Shows a military ID document: the view model's document flow drives which views are visible and
 * fills the title, series-number and expiration fields on success. Dependencies are injected
 * through a component built from the context, and the delete, edit and back clicks are handed to
 * the view model.
 */
package ru.obvera.document.presentation.view.personalDocs.militaryId

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.databinding.MilitaryIdBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.data.DocumentData
import ru.obvera.document.presentation.data.formatTitle
import ru.obvera.document.presentation.viewModel.personalDocs.militaryId.MilitaryIdViewModel
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Экран документов - просмотр Военного билета.
 *
 */
class MilitaryIdFragment : BaseFragmentScreen<MilitaryIdViewModel, MilitaryIdBinding>() {

    override val viewBindingType = MilitaryIdBinding::class.java
    override val viewModelType = MilitaryIdViewModel::class.java

    override fun getViewBinding() = inflateBinding()

    /**
     * Inflates with the fragment's layoutInflater and no parent view.
     */
    fun inflateBinding(): MilitaryIdBinding = MilitaryIdBinding.inflate(layoutInflater)

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val flow = viewModel.documentFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each return,
            // so the latest state is shown again after the screen comes back.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { state ->
                    val isSuccess = state is Resource.Success
                    // Fields are written only on success, so in any other state the hidden card
                    // keeps its earlier values.
                    if (state is Resource.Success) {
                        showData(state.data)
                    }
                    // Loading shows only the shimmer, success hides it and shows the edit button
                    // and document card, and any other state hides all three.
                    binding.fmiLShimmers.vmisCvRoot.setVisible(state is Resource.Loading)
                    binding.fmiIvEdit.setVisible(isSuccess)
                    binding.fmiCvMilidRoot.setVisible(isSuccess)
                }
            }
        }
    }

    /**
     * Отобразить данные
     *
     * @param model модель данных
     */
    private fun showData(
        model: DocumentData
    ) {
        with(binding) {
            milidTitle.text = formatTitle(model)
            milidSeriesNumber.text = model.seriesNumber
            milidExpiration.text = model.expirationDate
        }
    }

    override fun setUpViews() {
        binding.idAction.setOnClickListener { viewModel.showDeleteDialog() }
        binding.fmiIvEdit.setOnClickListener { viewModel.coordinateOpen() }
        binding.idBackTopBar.setNavigationOnClickListener { viewModel.coordinateClose() }
    }
}
