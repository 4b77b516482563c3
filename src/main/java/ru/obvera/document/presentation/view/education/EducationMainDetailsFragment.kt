/*
 * Shows the details of one education document by rendering what the view model emits and passing
 * toolbar and footer taps back to it. observeViewModel starts three collectors on the view
 * lifecycle. Screen state goes through handleResult into bindDetails, while two boolean flags each
 * open a bottom sheet and are reset through the view model straight away. Each sheet's callback
 * calls viewModel.showUpdateDataState, which hands control back to the view model. The companion
 * object keeps one ResultListener that is shared by every instance of this class.
 */
package ru.obvera.document.presentation.view.education

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.R
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.EducationDocDetailsItem
import ru.obvera.document.databinding.EducationMainDetailsBinding
import ru.obvera.document.presentation.state.education.EducationMainState
import ru.obvera.document.presentation.viewModel.education.EducationMainDetailsViewModel
import ru.obvera.uicomponents.extensions.setVisible

class EducationMainDetailsFragment : BaseFragmentScreen<EducationMainDetailsViewModel, EducationMainDetailsBinding>() {

    companion object {
        /**
         * Lives in the companion object, so it is shared by all instances of this fragment and is
         * not cleared when a fragment is destroyed.
         */
        var listener: ResultListener? = null
        /**
         * Replaces any listener registered earlier, so only the latest one is kept.
         */
        fun registerListener(listenerCallback: ResultListener) {
            listener = listenerCallback
        }
    }

    override fun getViewBinding(): EducationMainDetailsBinding = EducationMainDetailsBinding.inflate(layoutInflater)

    override val viewModelType: Class<EducationMainDetailsViewModel> = EducationMainDetailsViewModel::class.java

    override val viewBindingType: Class<EducationMainDetailsBinding> = EducationMainDetailsBinding::class.java

    /**
     * requireContext throws if the fragment is not attached, so injection has to happen after
     * attachment.
     */
    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.toolbar.setNavigationOnClickListener {
            viewModel.exitScreen()
        }
        binding.footerButton.setOnClickListener {
            // The fragment only forwards the tap here. Whether a confirmation or a sheet follows
            // depends on the state the view model emits next.
            viewModel.confirmDelete()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected while the view lifecycle is at least STARTED
        val screenState = viewModel.screenState
        val screenStateOwner = viewLifecycleOwner
        screenStateOwner.lifecycleScope.launch {
            screenStateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenState.collect { result ->
                    handleResult(result)
                }
            }
        }
        val reasonVisibleState = viewModel.reasonVisibleState
        val reasonVisibleOwner = viewLifecycleOwner
        reasonVisibleOwner.lifecycleScope.launch {
            reasonVisibleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                reasonVisibleState.collect {
                    // False values are ignored. Resetting the flag right after showing the sheet
                    // means each true value is acted on once, not again when the collector
                    // restarts.
                    if (it) {
                        showNotFoundSheet()
                        viewModel.hideReasonVisible()
                    }
                }
            }
        }
        val replyVisibleState = viewModel.replyVisibleState
        val replyVisibleOwner = viewLifecycleOwner
        replyVisibleOwner.lifecycleScope.launch {
            replyVisibleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                replyVisibleState.collect {
                    if (it) {
                        showUpdateErrorSheet()
                        viewModel.hideReplyVisible()
                    }
                }
            }
        }
    }

    private fun showUpdateErrorSheet() {
        // The sheet is added to the same manager that holds this fragment, so the tag lookup below
        // searches that manager.
        val dialog = parentFragmentManager
        val tag = EducationDocumentUpdateErrorBottomSheet::class.java.toString()
        // The tag check keeps a second copy of the sheet from opening if the flag is raised while
        // one is already showing or has been restored.
        if (dialog.findFragmentByTag(tag) == null) {
            val sheet = EducationDocumentUpdateErrorBottomSheet {
                viewModel.showUpdateDataState()
            }
            sheet.show(dialog, tag)
        }
    }

    private fun showNotFoundSheet() {
        val dialog = parentFragmentManager
        val tag = EducationDocumentNotFoundBottomSheet::class.java.toString()
        if (dialog.findFragmentByTag(tag) == null) {
            val sheet = EducationDocumentNotFoundBottomSheet {
                viewModel.showUpdateDataState()
            }
            sheet.show(dialog, tag)
        }
    }

    /**
     * Only a Success result holding one of the three listed states changes the views. Any other
     * result or state leaves them as they were.
     */
    private fun handleResult(result: Resource<EducationMainState>) {
        when (result) {
            is Resource.Success -> {
                when (val state = result.data) {
                    is EducationMainState.UpdatingState -> {
                        binding.dataItemView.bind(state.item)
                        // Only the first details item is used. If the list is empty, the detail
                        // fields keep their previous contents.
                        state.items.firstOrNull()?.let { bindDetails(item = it) }
                    }
                    is EducationMainState.DataReceivedState -> {
                        binding.dataItemView.bind(state.item)
                        state.items.firstOrNull()?.let { bindDetails(item = it) }
                    }
                    is EducationMainState.UpdateErrorState -> {
                        binding.dataItemView.bind(state.item)
                        state.items.firstOrNull()?.let { bindDetails(it) }
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    private fun bindDetails(item: EducationDocDetailsItem) {
        val context = requireContext()
        with(binding) {
            toolbar.title = item.eduLevelName
            // Falls back to the short name when the full name is empty
            val name = if (item.fullName.isEmpty()) item.shortName else item.fullName
            femdTvName.text = name
            // The name view is hidden only when both the full name and the short name are empty.
            femdTvName.isVisible = name.isNotEmpty()
            numberTextView.text = item.fullNumber
            issueDateTextView.text =
                DateFormatter.format(item.issueDate ?: "", "dd.MM.yy")

            // The label and the value are shown only for a non-blank number, but the text is
            // assigned either way.
            femdTvRegNumberLabel.setVisible(!item.registerDocumentNumber.isNullOrBlank())
            femdTvRegNumber.setVisible(!item.registerDocumentNumber.isNullOrBlank())
            femdTvRegNumber.text = item.registerDocumentNumber

            // Both duration views are made visible first, so a view hidden by an earlier bind
            // shows again. Only the last branch below hides them.
            femdTvEducationDurationLabel.setVisible(true)
            femdTvEducationDuration.setVisible(true)

            // For example, start 2015 and finish 2019 give the duration label and "2015–2019".
            // Start 2015 alone gives the start-year label and "2015". Finish 2019 alone gives the
            // end-year label and "2019".
            if (item.startYear != null && item.finishYear != null) {
                femdTvEducationDurationLabel.text = context.getString(R.string.education_doc_details_education_duration)
                femdTvEducationDuration.text = "${item.startYear}–${item.finishYear}"
            } else if (item.startYear != null && item.finishYear == null) {
                femdTvEducationDurationLabel.text = context.getString(R.string.education_doc_details_education_start_year)
                femdTvEducationDuration.text = "${item.startYear}"
            } else if (item.startYear == null && item.finishYear != null) {
                femdTvEducationDurationLabel.text = context.getString(R.string.education_doc_details_education_end_year)
                femdTvEducationDuration.text = "${item.finishYear}"
            } else {
                femdTvEducationDurationLabel.setVisible(false)
                femdTvEducationDuration.setVisible(false)
            }

            // Null or blank values hide both views, and null is replaced by empty text.
            femdTvEducationNameLabel.setVisible(!item.eduName.isNullOrBlank())
            femdTvEducationName.setVisible(!item.eduName.isNullOrBlank())
            femdTvEducationName.text = item.eduName ?: ""

            femdTvSpecialtyLabel.setVisible(!item.specialty.isNullOrBlank())
            femdTvSpecialty.setVisible(!item.specialty.isNullOrBlank())
            femdTvSpecialty.text = item.specialty ?: ""
        }
    }

    /**
     * Callback type stored through registerListener. It carries a MessageType together with the
     * message text.
     */
    interface ResultListener {
        fun onResult(type: MessageType, message: String)
    }
}
