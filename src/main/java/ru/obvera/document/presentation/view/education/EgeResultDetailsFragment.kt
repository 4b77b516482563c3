/*
 * Shows a detailed ЕГЭ results screen: an education data card above a list of exam results, filled
 * from the view model's state flow. onViewCreated creates the adapter and wires the button and
 * toolbar to view model calls. observeViewModel then collects states while the view is started and
 * passes each one to applyResult. Every successful state, whatever its variant, binds the card,
 * refreshes the list and makes both views visible; any other result leaves the screen unchanged.
 */
package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.DocumentResources
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.databinding.FragmentEgeResultDetailsBinding
import ru.obvera.document.presentation.adapter.EgeResultAdapter
import ru.obvera.document.presentation.data.EgeScreenState
import ru.obvera.document.presentation.viewModel.education.EgeResultDetailsViewModel
import ru.obvera.document_api.data.models.education.Ege
import ru.obvera.document_api.data.models.education.EgeList
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

/**
 * Экран с детальной информацией о результатах ЕГЭ.
 */
class EgeResultDetailsFragment : BaseFragmentScreen<EgeResultDetailsViewModel, FragmentEgeResultDetailsBinding>() {

    /**
     * Callback contract for passing a message type and a text; the companion holds a single
     * instance of it.
     */
    interface ResultListener {
        fun onResult(type: MessageType, text: String)
    }

    override val viewBindingType = FragmentEgeResultDetailsBinding::class.java
    override val viewModelType = EgeResultDetailsViewModel::class.java

    /**
     * Created in onViewCreated, so it is null before the view exists, and calls made through ?. do
     * nothing until then.
     */
    private var adapter: EgeResultAdapter<Ege>? = null

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding(): FragmentEgeResultDetailsBinding {
        return FragmentEgeResultDetailsBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            adapter = EgeResultAdapter()
            adapter?.let { ferdRvEgeResult.setupAdapter(it) }
            btnSearch.setOnClickListener {
                // The button only forwards to the view model's showDeleteConfirmation; what
                // happens next is decided there.
                viewModel.showDeleteConfirmation()
            }
            toolbar.setNavigationOnClickListener {
                viewModel.closeScreen()
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val stateFlow = viewModel.stateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view lifecycle is at least STARTED, is cancelled when
            // it drops below that and restarts on the next start, so binding is not touched after
            // the view is gone.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The toolbar title is set again on every emission, from the year the view model
                // reports formatted into the title string resource.
                stateFlow.collect { result ->
                    binding.toolbar.title = getString(
                        DocumentResources.StringResources.education_result_ege_title,
                        viewModel.getYear().toString()
                    )
                    applyResult(result)
                }
            }
        }
    }

    /**
     * Only Resource.Success is handled; any other Resource leaves whatever was last shown in
     * place.
     */
    private fun applyResult(result: Resource<EgeScreenState>) {
        if (result is Resource.Success) {
            val data = result.data
            // Each of the three states carries the education item and the result list, and all
            // three are rendered the same way.
            when (data) {
                is EgeScreenState.DataReceived -> showSuccess(data.item, data.list)
                is EgeScreenState.Updating -> showPartial(data.item, data.list)
                is EgeScreenState.UpdateError -> showFallback(data.item, data.list)
            }
        }
    }

    private fun showSuccess(data: EducationDataItem, result: EgeList) = with(binding) {
        ferdEcvEducationData.bind(data)
        // A null resultList skips setupItems, so the adapter keeps the items from the previous
        // state.
        result.resultList?.let { adapter?.setupItems(it) }
        ferdEcvEducationData.setVisible(true)
        ferdRvEgeResult.setVisible(true)
    }

    /**
     * Used for Updating, with the same steps as showSuccess, so data being refreshed is shown as
     * if it were complete.
     */
    private fun showPartial(data: EducationDataItem, result: EgeList) = with(binding) {
        ferdEcvEducationData.bind(data)
        result.resultList?.let { adapter?.setupItems(it) }
        ferdEcvEducationData.setVisible(true)
        ferdRvEgeResult.setVisible(true)
    }

    /**
     * Used for UpdateError; it keeps showing the item and list that the error state carries, with
     * the same steps as showSuccess.
     */
    private fun showFallback(data: EducationDataItem, result: EgeList) = with(binding) {
        ferdEcvEducationData.bind(data)
        result.resultList?.let { adapter?.setupItems(it) }
        ferdEcvEducationData.setVisible(true)
        ferdRvEgeResult.setVisible(true)
    }

    companion object {
        /**
         * Held in the companion, so one listener is shared by every instance of the fragment and
         * outlives each of them.
         */
        var listener: ResultListener? = null

        /**
         * Replaces any listener registered before.
         */
        fun registerListener(listenerCallback: ResultListener) {
            listener = listenerCallback
        }
    }
}
