/*
 * Fragment screen that shows education information: a consent block, a card with the education
 * data, a list of documents and a section of popular questions. setUpViews creates both adapters,
 * passing them view-model callbacks, and wires the consent click. observeViewModel then collects
 * two view-model flows. The FAQ flow drives the popular-questions section through showLoading,
 * showPopularQuestions and showEmpty. The screen flow drives everything else through
 * renderDocuments. The adapters exist only while the view does; any item update made while an
 * adapter is null is skipped.
 */
package ru.obvera.document.presentation.view.education

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.databinding.EducationMainWidgetBinding
import ru.obvera.document.presentation.adapter.EducationDocumentsAdapter
import ru.obvera.document.presentation.adapter.FaqAdapter
import ru.obvera.document.presentation.state.education.EducationMainState
import ru.obvera.document.presentation.viewModel.education.EducationMainWidgetViewModel
import ru.obvera.faq_api.data.FaqItem
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupRecyclerView

/**
 * Экран основной информации об образовании
 *
 * @param onOfferClick Обработчик нажатия в блоке согласия на передачу данных об образовании; у страницы,
 * пересозданной системой, его нет, и нажатие передаётся пейджеру, в котором она лежит
 */
class EducationMainWidget(
    private val onOfferClick: (() -> Unit)? = null
) : BaseFragmentScreen<EducationMainWidgetViewModel, EducationMainWidgetBinding>() {

    /**
     * Set in setUpViews and cleared in onDestroyView, so every use goes through ?. and does
     * nothing when no view exists.
     */
    private var documentsAdapter: EducationDocumentsAdapter? = null
    private var faqAdapter: FaqAdapter? = null

    override fun getViewBinding(): EducationMainWidgetBinding {
        return EducationMainWidgetBinding.inflate(layoutInflater)
    }

    override val viewBindingType: Class<EducationMainWidgetBinding> = EducationMainWidgetBinding::class.java

    override val viewModelType: Class<EducationMainWidgetViewModel> = EducationMainWidgetViewModel::class.java

    override fun onDestroyView() {
        // Both adapters are dropped together with the view; setUpViews creates new ones when the
        // view is rebuilt.
        documentsAdapter = null
        faqAdapter = null
        super.onDestroyView()
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        // The bound method references send adapter clicks straight to the view model; the fragment
        // does no handling of its own.
        documentsAdapter = EducationDocumentsAdapter(viewModel::openDocument)
        faqAdapter = FaqAdapter(viewModel::onFaqItemClicked)

        binding.apply {
            fwemEcvEducationConsent.setClickListener {
                // Pending is set before delegating, so it is set even when neither handler below
                // exists.
                viewModel.setScreenStatePending(true)
                // invoke() on a non-null lambda yields Unit, which is non-null, so the Elvis
                // branch runs only when onOfferClick is null. If the parent is not an
                // EducationPagerFragment, the click does nothing beyond the pending flag.
                onOfferClick?.invoke() ?: (parentFragment as? EducationPagerFragment)?.viewModel?.onFinishClicked()
            }

            documentsAdapter?.run {
                fwemRvDocuments.setupRecyclerView(this)
            }

            faqAdapter?.run {
                fwemRvPopularQuestions.setupRecyclerView(this)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Потоки собираются, пока жизненный цикл представления не ниже STARTED
        val faqFlow = viewModel.faqStateFlow
        val faqLifecycleOwner = viewLifecycleOwner
        // The scope belongs to the view's lifecycle, so collection ends when the view is
        // destroyed, not when the fragment is.
        faqLifecycleOwner.lifecycleScope.launch {
            faqLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                faqFlow.collect {
                    when (it) {
                        is Resource.Success -> showPopularQuestions(it.data.orEmpty())
                        // Idle, Empty and Error all look the same: the section is hidden and its
                        // items are cleared.
                        Resource.Idle,
                        Resource.Empty,
                        is Resource.Error -> showEmpty()
                        Resource.Loading -> showLoading()
                    }
                }
            }
        }

        // collect never returns while the flow is active, so this flow needs its own coroutine;
        // collecting it after faqFlow in the same block would never start.
        val screenFlow = viewModel.screenStateFlow
        val screenLifecycleOwner = viewLifecycleOwner
        screenLifecycleOwner.lifecycleScope.launch {
            screenLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenFlow.collect {
                    renderDocuments(it)
                }
            }
        }
    }

    private fun showLoading() {
        binding.apply {
            fwemSflPopularQuestionsShimmer.visibility = View.VISIBLE
            fwemTvPopularQuestions.visibility = View.GONE
            fwemRvPopularQuestions.visibility = View.GONE
        }
    }

    private fun showPopularQuestions(items: List<FaqItem>) {
        binding.apply {
            fwemSflPopularQuestionsShimmer.visibility = View.GONE
            // The title and list appear only together with items; an empty list hides both, while
            // the shimmer is hidden either way.
            fwemTvPopularQuestions.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            fwemRvPopularQuestions.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE
            faqAdapter?.setupItems(items)
        }
    }

    private fun showEmpty() {
        binding.apply {
            fwemSflPopularQuestionsShimmer.visibility = View.GONE
            fwemTvPopularQuestions.visibility = View.GONE
            fwemRvPopularQuestions.visibility = View.GONE
            // Clearing the adapter drops questions from an earlier Success so they cannot reappear
            // later.
            faqAdapter?.setupItems(emptyList())
        }
    }

    private fun renderDocuments(state: Resource<out EducationMainState>) {
        binding.apply {
            // Only Loading and Success change any view; Idle, Empty and Error leave the views as
            // they were last set.
            if (state is Resource.Loading) setShimmerVisible(true)

            if (state is Resource.Success) {
                val data = state.data
                setShimmerVisible(false)

                // If data is null, no branch matches and all three content views stay visible as
                // set just above.
                when (data) {
                    is EducationMainState.NoConsentState -> {
                        // Only NoConsentState shows the consent block; the data card is shown and
                        // bound in every state.
                        setVisible(fwemEcvEducationConsent, true)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, false)
                        fwemEcvEducationData.bind(data.item)
                    }

                    is EducationMainState.NoDataState -> {
                        setVisible(fwemEcvEducationConsent, false)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, false)
                        fwemEcvEducationData.bind(data.item)
                    }

                    is EducationMainState.SearchState -> {
                        setVisible(fwemEcvEducationConsent, false)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, false)
                        fwemEcvEducationData.bind(data.item)
                    }

                    is EducationMainState.UpdatingState -> {
                        setVisible(fwemEcvEducationConsent, false)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, data.items.isNotEmpty())
                        fwemEcvEducationData.bind(data.item)
                        // Only Updating, DataReceived and UpdateError states load documents into
                        // the adapter; the other states hide the list but leave its previous items
                        // in place.
                        documentsAdapter?.setupItems(data.items)
                    }

                    is EducationMainState.DataReceivedState -> {
                        setVisible(fwemEcvEducationConsent, false)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, data.items.isNotEmpty())
                        fwemEcvEducationData.bind(data.item)
                        documentsAdapter?.setupItems(data.items)
                    }

                    is EducationMainState.DataNotFoundState -> {
                        setVisible(fwemEcvEducationConsent, false)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, false)
                        fwemEcvEducationData.bind(data.item)
                    }

                    is EducationMainState.UpdateErrorState -> {
                        setVisible(fwemEcvEducationConsent, false)
                        setVisible(fwemEcvEducationData, true)
                        setVisible(fwemRvDocuments, data.items.isNotEmpty())
                        fwemEcvEducationData.bind(data.item)
                        documentsAdapter?.setupItems(data.items)
                    }
                }
            }
        }
    }

    /**
     * The shimmer container is always the opposite of the three content views, so showing one
     * hides the others.
     */
    private fun setShimmerVisible(visible: Boolean) {
        binding.apply {
            setVisible(fwemFlShimmerContainer, visible)
            setVisible(fwemEcvEducationData, !visible)
            setVisible(fwemEcvEducationConsent, !visible)
            setVisible(fwemRvDocuments, !visible)
        }
    }
}
