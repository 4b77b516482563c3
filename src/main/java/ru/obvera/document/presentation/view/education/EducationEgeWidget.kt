/*
 * Shows a user's exam results and a list of popular questions, driven by two state flows from the
 * view model. faqState switches the questions block between a loading shimmer, a filled list and
 * an empty state. egeState picks one of several layouts for the consent card, the data card and
 * the results list. Both flows are collected only while the view is at least STARTED. A tap on the
 * consent card first marks the view model's state for reset and then passes the action outward.
 */
package ru.obvera.document.presentation.view.education

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentWidget
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.databinding.EducationEgeBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.data.EducationDataItem
import ru.obvera.document.domain.EducationEgeState
import ru.obvera.document.presentation.adapter.EgeResultAdapter
import ru.obvera.document.presentation.adapter.FaqAdapter
import ru.obvera.document.presentation.viewModel.education.EducationEgeWidgetViewModel
import ru.obvera.document_api.data.models.education.EgeList
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.uicomponents.extensions.attachAdapter
import ru.obvera.uicomponents.extensions.setVisible

class EducationEgeWidget(
    // A page the system re-created has none, and the tap goes to the pager it sits in.
    private val onClickOffer: (() -> Unit)? = null
) : BaseFragmentWidget<EducationEgeWidgetViewModel, EducationEgeBinding>() {

    /**
     * Created in setUpViews and set to null in onDestroyView, so every use goes through a safe
     * call.
     */
    private var faqAdapter: FaqAdapter? = null

    /**
     * Created again on each onViewCreated. Its own items list is read by position when a row is
     * tapped.
     */
    private var egeAdapter: EgeResultAdapter<EgeList>? = null

    override val viewBindingType: Class<EducationEgeBinding>
        get() = EducationEgeBinding::class.java

    override val viewModelType: Class<EducationEgeWidgetViewModel>
        get() = EducationEgeWidgetViewModel::class.java

    override fun inject() {
        // The component is built from the context and injects this widget's dependencies.
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Taps on a question are forwarded to viewModel.openFaqItem, so the view model must
        // already exist when this runs.
        faqAdapter = FaqAdapter(viewModel::openFaqItem)
        with(binding) {
            faqAdapter?.let { fweeRvPopularQuestions.attachAdapter(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setResetEgeState(true) runs before the action is handed on, so the reset is requested
        // even if no one handles the tap.
        binding.fweeEcvEducationConsent.setClickListener {
            viewModel.setResetEgeState(true)
            // invoke() returns Unit when a callback exists, so the elvis branch runs only when
            // onClickOffer is null. If the parent is not an EducationPagerFragment, the tap does
            // nothing more.
            onClickOffer?.invoke() ?: (parentFragment as? EducationPagerFragment)?.viewModel?.onFinishClicked()
        }

        egeAdapter = EgeResultAdapter<EgeList>().apply {
            setOnItemClickListener {
                // it is the tapped position, used as an index into the adapter's current items.
                viewModel.onEgeListItemSelected(items[it])
            }
        }

        egeAdapter?.let { binding.fweeRvEgeResult.attachAdapter(it) }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val faqFlow = viewModel.faqState
        val faqOwner = viewLifecycleOwner
        faqOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view stops and restarts it on the next
            // start. Tying it to viewLifecycleOwner keeps it from touching the binding after the
            // view is destroyed.
            faqOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                faqFlow.collect {
                    when (it) {
                        is Resource.Success -> showFaqItems(it.data)
                        // Idle, Empty and Error all end in the same empty questions block with no
                        // header.
                        Resource.Idle, Resource.Empty -> showEmptyFaq()
                        is Resource.Error -> showEmptyFaq()
                        Resource.Loading -> showFaqShimmer()
                    }
                }
            }
        }

        val stateFlow = viewModel.egeState
        val stateOwner = viewLifecycleOwner
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // This is a separate coroutine, so results and questions update independently of
                // each other.
                stateFlow.collect { handleState(it) }
            }
        }
    }

    private fun handleState(state: Resource<out EducationEgeState>) {
        // States other than Loading and Success leave the current layout as it is.
        if (state is Resource.Loading) setShimmerVisible(true)
        if (state is Resource.Success) {
            // This first makes the data card, results and consent visible, and the branch below
            // then hides what its state does not need. Calling it after the branch would undo
            // that.
            setShimmerVisible(false)
            when (state.data) {
                is EducationEgeState.NoConsents -> {
                    // The cast repeats the type the when already checked and cannot fail here.
                    val data = state.data as EducationEgeState.NoConsents
                    showConsentView(data.itemData)
                }
                is EducationEgeState.NoData -> {
                    val data = state.data as EducationEgeState.NoData
                    showDataWithoutConsent(data.itemData)
                }
                is EducationEgeState.SearchData -> {
                    val data = state.data as EducationEgeState.SearchData
                    showSearchData(data.itemData)
                }
                is EducationEgeState.ReceivedData -> {
                    val data = state.data as EducationEgeState.ReceivedData
                    showEgeResults(data.itemData, data.resultEge)
                }
                is EducationEgeState.UpdateData -> {
                    val data = state.data as EducationEgeState.UpdateData
                    showUpdatedEgeResults(data.itemData, data.resultEge)
                }
                is EducationEgeState.NotUpdateData -> {
                    val data = state.data as EducationEgeState.NotUpdateData
                    showNotUpdatedEgeResults(data.itemData, data.resultEge)
                }
                is EducationEgeState.NotFoundData -> {
                    val data = state.data as EducationEgeState.NotFoundData
                    showNotFoundData(data.itemData)
                }
            }
        }
    }

    /**
     * This is the only state that shows the consent card.
     */
    private fun showConsentView(item: EducationDataItem) = with(binding) {
        fweeEcvEducationConsent.setVisible(true)
        fweeEcvEducationData.bind(item)
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(false)
    }

    /**
     * The no-data, search and not-found states produce the same layout and differ only in the item
     * bound to the card.
     */
    private fun showDataWithoutConsent(item: EducationDataItem) = with(binding) {
        fweeEcvEducationConsent.setVisible(false)
        fweeEcvEducationData.bind(item)
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(false)
    }

    private fun showSearchData(item: EducationDataItem) = with(binding) {
        fweeEcvEducationConsent.setVisible(false)
        fweeEcvEducationData.bind(item)
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(false)
    }

    private fun showNotFoundData(item: EducationDataItem) = with(binding) {
        fweeEcvEducationConsent.setVisible(false)
        fweeEcvEducationData.bind(item)
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(false)
    }

    private fun showFaqItems(items: List<FaqItem>) = with(binding) {
        fweeSflPopularQuestionsShimmer.isVisible = false
        fweeNsvContentWrapper.isVisible = true
        // The wrapper stays visible even for an empty list, but then the header and list are
        // hidden. For example, three items show both the header and the list.
        fweeTvPopularQuestions.isVisible = items.isNotEmpty()
        fweeRvPopularQuestions.isVisible = items.isNotEmpty()
        faqAdapter?.setupItems(items)
    }

    private fun showEmptyFaq() = with(binding) {
        fweeSflPopularQuestionsShimmer.isVisible = false
        fweeNsvContentWrapper.isVisible = true
        fweeTvPopularQuestions.isVisible = false
        fweeRvPopularQuestions.isVisible = false
        // The adapter is cleared so questions from an earlier success do not remain in it.
        faqAdapter?.setupItems(listOf())
    }

    private fun showEgeResults(
        item: EducationDataItem,
        egeResults: List<EgeList>?
    ) = with(binding) {
        fweeEcvEducationConsent.setVisible(false)
        fweeEcvEducationData.bind(item)
        // A null list keeps whatever the adapter held before, yet the list is still shown.
        egeResults?.let { egeAdapter?.setupItems(it) }
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(true)
    }

    /**
     * This gives the same layout as showEgeResults.
     */
    private fun showUpdatedEgeResults(
        item: EducationDataItem,
        egeResults: List<EgeList>?
    ) = with(binding) {
        fweeEcvEducationConsent.setVisible(false)
        fweeEcvEducationData.bind(item)
        egeResults?.let { egeAdapter?.setupItems(it) }
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(true)
    }

    /**
     * This also gives the same layout as showEgeResults.
     */
    private fun showNotUpdatedEgeResults(
        item: EducationDataItem,
        egeResults: List<EgeList>?
    ) = with(binding) {
        fweeEcvEducationConsent.setVisible(false)
        fweeEcvEducationData.bind(item)
        egeResults?.let { egeAdapter?.setupItems(it) }
        fweeEcvEducationData.setVisible(true)
        fweeRvEgeResult.setVisible(true)
    }

    override fun onDestroyView() {
        // The adapter is dropped before the base class tears down the view.
        faqAdapter = null
        super.onDestroyView()
    }

    private fun showFaqShimmer() = with(binding) {
        fweeSflPopularQuestionsShimmer.isVisible = true
        // While the questions load, the whole content wrapper is hidden.
        fweeNsvContentWrapper.isVisible = false
        fweeTvPopularQuestions.isVisible = false
        fweeRvPopularQuestions.isVisible = false
    }

    /**
     * The shimmer and the three content views are always set to opposite visibility.
     */
    private fun setShimmerVisible(isShow: Boolean) = with(binding) {
        binding.fweeLlShimmer.setVisible(isShow)
        binding.fweeEcvEducationData.setVisible(!isShow)
        binding.fweeRvEgeResult.setVisible(!isShow)
        binding.fweeEcvEducationConsent.setVisible(!isShow)
    }

    override fun getViewBinding(): EducationEgeBinding {
        // The binding is inflated from the fragment's own inflater without a parent.
        return EducationEgeBinding.inflate(layoutInflater)
    }
}
