/*
 * Shows an FAQ screen with three lists (popular questions, all question categories and a
 * horizontal row of "about" categories) and buttons that pass clicks to FaqViewModel. setUpViews
 * sets layout managers, wires click handlers and builds the adapters, and observeViewModel then
 * collects five view-model flows, each in its own coroutine tied to the view lifecycle. Each list
 * flow carries a Resource state that a process method turns into shimmer placeholders or list
 * items. A Loading state from any one flow turns on the shimmers of all three sections, while
 * Success, Empty or Error turns off only its own section's shimmers.
 */
package ru.obvera.faq.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.FaqBR
import ru.obvera.faq.FaqResources
import ru.obvera.faq.databinding.FaqBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.FaqAllQuestionsAdapter
import ru.obvera.faq.presentation.adapter.SimpleQuestionsAdapter
import ru.obvera.faq.presentation.adapter.UsefulPostsAdapter
import ru.obvera.faq.presentation.viewmodel.FaqViewModel
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

class FaqFragment : BaseFragmentScreen<FaqViewModel, FaqBinding>() {

    override val viewModelType: Class<FaqViewModel> = FaqViewModel::class.java

    override var viewModelBRVarId: Int = FaqBR.viewModel

    /**
     * The adapters are kept in fields so the show methods can push new items later. They stay null
     * until setupAdapters runs, and until then the show methods skip the item update but still
     * change visibility.
     */
    private var allQuestionsAdapter: FaqAllQuestionsAdapter? = null

    private var popularAdapter: SimpleQuestionsAdapter? = null

    private var usefulPostsAdapter: UsefulPostsAdapter? = null

    override fun getViewBinding(): FaqBinding = FaqBinding.inflate(layoutInflater)

    override fun inject() {
        FaqComponentHolder.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun setUpViews() {
        super.setUpViews()
        // The all-questions and popular lists scroll vertically, and the useful-posts row is built
        // with a horizontal manager.
        binding.ffqRvAllQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.ffqLlAbout.ffqRvUsefulPosts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.ffqPqvView.pqvRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Most clicks go straight to the view model, but the communications button first opens a
        // bottom sheet locally in showCommunications.
        binding.ffqSearch.setOnClickListener {
            viewModel.openSearch()
        }
        binding.ffqToolbar.setNavigationOnClickListener {
            viewModel.moveBack()
        }
        binding.ffqSmbShowMore.onClick = {
            viewModel.expandCategories()
        }
        binding.ffqContacts.ffqPso.setOnClickListener {
            viewModel.openPso()
        }
        binding.ffqContacts.ffqCommunications.setOnClickListener {
            showCommunications()
        }
        binding.ffqMfc.setOnClickListener {
            viewModel.openMfc()
        }
        setupAdapters()
    }

    private fun setupAdapters() {
        // Each adapter gets a lambda that passes the clicked item to the matching view-model
        // method. The field was just assigned, so the !! on the next line sees a non-null value.
        allQuestionsAdapter = FaqAllQuestionsAdapter { viewModel.openCategory(it) }
        binding.ffqRvAllQuestions.setupAdapter(allQuestionsAdapter!!)
        usefulPostsAdapter = UsefulPostsAdapter { viewModel.openAboutCategory(it) }
        popularAdapter = SimpleQuestionsAdapter { viewModel.openQuestion(it) }
        binding.ffqPqvView.pqvRecyclerView.setupAdapter(popularAdapter!!)
        // Only the useful-posts row gets a SpacingItemDecoration, and its gap comes from the
        // padding6 dimension.
        usefulPostsAdapter?.let {
            binding.ffqLlAbout.ffqRvUsefulPosts.apply {
                setupAdapter(it)
                addItemDecoration(
                    SpacingItemDecoration(
                        space = resources.getDimensionPixelSize(FaqResources.dimen.padding6)
                    )
                )
            }
        }
    }

    private fun scrollToTop() {
        activity?.runOnUiThread {
            binding.ffqScroll.smoothScrollTo(0, 0)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each flow is collected only while the view lifecycle is at least in the given state
        val showMoreVisible = viewModel.showMoreVisible
        // The owner is read once into a local so that launch and repeatOnLifecycle use the same
        // view lifecycle owner.
        val showMoreOwner = viewLifecycleOwner
        showMoreOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels the collection when the view drops below RESUMED and
            // starts a new collection when it resumes again.
            showMoreOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                showMoreVisible.collect {
                    binding.ffqSmbShowMore.setVisible(it)
                }
            }
        }

        val popularFaqQuestions = viewModel.popularFaqQuestions
        val popularOwner = viewLifecycleOwner
        popularOwner.lifecycleScope.launch {
            popularOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                popularFaqQuestions.collect {
                    // Null values are ignored, so the section keeps its current state until a
                    // Resource arrives.
                    it?.let { state -> processPopular(state) }
                }
            }
        }

        val visibleCategories = viewModel.visibleCategories
        val categoriesOwner = viewLifecycleOwner
        categoriesOwner.lifecycleScope.launch {
            categoriesOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                visibleCategories.collect {
                    it?.let { state -> processAllCategories(state) }
                }
            }
        }

        val aboutCategories = viewModel.aboutCategories
        val aboutOwner = viewLifecycleOwner
        aboutOwner.lifecycleScope.launch {
            aboutOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                aboutCategories.collect {
                    it?.let { state -> processAboutCategories(state) }
                }
            }
        }

        val showExpanded = viewModel.showExpanded
        val expandedOwner = viewLifecycleOwner
        expandedOwner.lifecycleScope.launch {
            // Unlike the other four collectors this one runs from STARTED, so the show-more
            // button's expanded state is also applied while the view is started but not resumed.
            expandedOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showExpanded.collect {
                    binding.ffqSmbShowMore.setUp(it)
                }
            }
        }

    }

    private fun processAboutCategories(state: Resource<List<FaqCategoryItem>>) {
        // Idle changes nothing. An Error only switches the shimmer off, which makes the list
        // visible again with whatever items it already held.
        when (state) {
            Resource.Idle -> {}
            Resource.Loading -> showLoading()
            is Resource.Success -> showAboutCategories(state.data)
            Resource.Empty -> showAboutCategories(emptyList())
            is Resource.Error -> turnAboutCategoriesShimmers(false)
        }
    }

    /**
     * This matches processAboutCategories, except that Empty and Success also decide whether the
     * "all questions" title is shown.
     */
    private fun processAllCategories(state: Resource<List<FaqCategoryItem>>) {
        when (state) {
            Resource.Empty -> showAllQuestionsCategories(emptyList())
            Resource.Loading -> showLoading()
            Resource.Idle -> {}
            is Resource.Error -> turnAllQuestionsShimmers(false)
            is Resource.Success -> showAllQuestionsCategories(state.data)
        }
    }

    private fun processPopular(state: Resource<List<FaqQuestionItem>>) {
        when (state) {
            Resource.Empty -> showPopular(emptyList())
            Resource.Loading -> showLoading()
            Resource.Idle -> {}
            is Resource.Error -> turnPopularShimmers(false)
            is Resource.Success -> showPopular(state.data)
        }
    }

    private fun showCommunications() {
        val dialog = FaqCommunicationMethodsBottomSheetDialog()
        val tag = FaqCommunicationMethodsBottomSheetDialog::class.java.toString()
        // The tag is built from the dialog's class name. A new sheet is shown only if none is
        // already attached under that tag, so fast repeated taps don't stack sheets, but the view
        // model is told on every tap.
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            dialog.show(childFragmentManager, tag)
        }
        viewModel.showCommunications()
    }

    private fun showAboutCategories(aboutCategories: List<FaqCategoryItem>) {
        turnAboutCategoriesShimmers(false)
        // The shimmer is switched off first, which makes the row visible. This line then hides the
        // whole about block when the list is empty, so an Empty state leaves the block hidden and
        // the adapter cleared.
        binding.ffqLlAbout.root.setVisible(aboutCategories.isNotEmpty())
        usefulPostsAdapter?.setupItems(aboutCategories)
    }

    private fun showAllQuestionsCategories(allQuestionsCategories: List<FaqCategoryItem>) {
        turnAllQuestionsShimmers(false)
        // This visibility check must come after the shimmer call, which always shows the list. For
        // example, an empty list shows the list, then hides both the list and its title here.
        binding.ffqRvAllQuestions.setVisible(allQuestionsCategories.isNotEmpty())
        binding.ffqTvAllQuestions.setVisible(allQuestionsCategories.isNotEmpty())
        allQuestionsAdapter?.setupItems(allQuestionsCategories)
    }

    private fun showPopular(popularFaqQuestions: List<FaqQuestionItem>) {
        turnPopularShimmers(false)
        binding.ffqPqvView.root.setVisible(popularFaqQuestions.isNotEmpty())
        popularAdapter?.setupItems(popularFaqQuestions)
    }

    /**
     * This is used by the Loading branch of every process method, so one loading flow puts
     * placeholders over all three sections at once.
     */
    private fun showLoading() {
        turnAllQuestionsShimmers(true)
        turnPopularShimmers(true)
        turnAboutCategoriesShimmers(true)
    }

    /**
     * The shimmer and its list always get opposite visibility. Content-based hiding is done
     * afterwards by the show methods.
     */
    private fun turnAllQuestionsShimmers(show: Boolean) {
        binding.ffqAllQuestionShimmers.root.setVisible(show)
        binding.ffqRvAllQuestions.setVisible(!show)
    }

    private fun turnAboutCategoriesShimmers(show: Boolean) {
        binding.ffqLlAbout.ffqAboutShimmers.root.setVisible(show)
        binding.ffqLlAbout.ffqRvUsefulPosts.setVisible(!show)
    }

    private fun turnPopularShimmers(show: Boolean) {
        binding.ffqPqvView.pqvRecyclerView.setVisible(!show)
        binding.ffqPqvView.pqvShimmers.root.setVisible(show)
    }

    override val viewBindingType: Class<FaqBinding> = FaqBinding::class.java
}
