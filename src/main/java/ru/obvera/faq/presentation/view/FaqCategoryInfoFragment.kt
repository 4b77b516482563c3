/*
 * Shows one FAQ category. The view model's categoryInfo flow is collected while the view is
 * started, and each Resource state switches between a shimmer placeholder and a single
 * RecyclerView. On success that RecyclerView gets either the subcategory adapter or the question
 * adapter, depending on whether the category has children. Row, toolbar, search and bottom-block
 * taps go to the view model, while the communications button opens a bottom sheet through this
 * fragment's child fragment manager.
 */
package ru.obvera.faq.presentation.view

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.databinding.FragmentFaqCategoryInfoBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.model.FaqCategoryItem
import ru.obvera.faq.model.toParcelable
import ru.obvera.faq.presentation.adapter.FaqCategoryAdapter
import ru.obvera.faq.presentation.adapter.FaqSubcategoriesQuestionsAdapter
import ru.obvera.faq.presentation.viewmodel.FaqCategoryInfoViewModel
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.setupAdapter

class FaqCategoryInfoFragment :
    BaseFragmentScreen<FaqCategoryInfoViewModel, FragmentFaqCategoryInfoBinding>() {

    override val viewModelType: Class<FaqCategoryInfoViewModel>
        get() = FaqCategoryInfoViewModel::class.java
    override val viewBindingType: Class<FragmentFaqCategoryInfoBinding>
        get() = FragmentFaqCategoryInfoBinding::class.java

    override fun getViewBinding(): FragmentFaqCategoryInfoBinding = FragmentFaqCategoryInfoBinding.inflate(LayoutInflater.from(requireContext()))

    /**
     * Created on first use and reused afterwards. A tapped subcategory is passed to
     * viewModel.toSubcategory.
     */
    private val adapter by lazy {
        FaqCategoryAdapter {
            viewModel.toSubcategory(it)
        }
    }

    /**
     * Attached in place of the subcategory adapter when a category has no children. A tapped
     * question goes to viewModel.openFaqItem.
     */
    private val faqAdapter by lazy {
        FaqSubcategoriesQuestionsAdapter {
            viewModel.openFaqItem(it)
        }
    }

    override fun inject() {
        FaqComponentHolder.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Collection is scoped to the view lifecycle, so it ends when the view is destroyed.
        // repeatOnLifecycle cancels the collector below STARTED and relaunches it on return.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.categoryInfo.collect { state ->
                    state?.let {
                        updateListState(it)
                    }
                }
            }
        }
    }

    override fun setUpViews() {
        with(binding) {
            ffciRvSubcategories.setupAdapter(adapter)

            toolbar.setNavigationOnClickListener {
                viewModel.moveBack()
            }

            searchButton.setOnClickListener {
                viewModel.openSearch()
            }

            ffciMax.root.setOnClickListener {
                viewModel.openPso()
            }

            ffciMax.communicationsButton.setOnClickListener {
                showCommunications()
            }
        }
    }


    private fun updateListState(state: Resource<FaqCategoryItem>?) {
        // Error and null leave the screen unchanged. Loading shows the shimmers, Empty clears the
        // list, and any other Resource subtype only hides the shimmers.
        when (state) {
            is Resource.Error -> {}
            is Resource.Success -> {
                with(binding) {
                    // A null title becomes an empty string, which still replaces any earlier
                    // title.
                    title.text = state.data.title ?: ""
                }
                setupCategory(state.data)
            }
            is Resource.Empty -> {
                setupList(emptyList())
            }
            is Resource.Loading -> turnShimmers(true)
            null -> {}
            else -> turnShimmers(false)
        }
    }

    private fun setupCategory(item: FaqCategoryItem) {
        turnShimmers(false)
        with(binding) {
            ffciRvSubcategories.setVisible(true)
            ffciMax.root.setVisible(true)
            val childItems = item.children.orEmpty().map { it.toParcelable() }
            val questions = item.faqs.orEmpty().map { it.toParcelable() }

            // Children take priority. With 2 children and 5 questions only the 2 subcategories are
            // listed, and with 0 children and 5 questions the questions are listed. With neither,
            // the question adapter gets an empty list.
            if (childItems.isNotEmpty()) {
                ffciRvSubcategories.adapter = adapter
                adapter.setupItems(childItems)
            } else {
                ffciRvSubcategories.adapter = faqAdapter
                faqAdapter?.setupItems(questions)
            }
        }
    }

    /**
     * Only the Empty state calls this, with an empty list, so the subcategory adapter is
     * reattached and cleared.
     */
    private fun setupList(list: List<FaqCategoryItem>) {
        turnShimmers(false)
        with(binding) {
            ffciRvSubcategories.setVisible(true)
            ffciMax.root.setVisible(true)
            ffciRvSubcategories.adapter = adapter
            adapter.setupItems(list)
        }
    }

    /**
     * The placeholder and the list are always toggled opposite to each other.
     */
    private fun turnShimmers(value: Boolean) {
        with(binding) {
            ffciShimmers.root.setVisible(value)
            ffciRvSubcategories.setVisible(!value)
        }
    }

    private fun showCommunications() {
        FaqCommunicationMethodsBottomSheetDialog()
            .let { dialog ->
                val tag = FaqCommunicationMethodsBottomSheetDialog::class.java.toString()
                // If a fragment with this tag already exists, no second sheet is shown, so
                // repeated taps open at most one, and the new instance is dropped.
                childFragmentManager.findFragmentByTag(tag) ?: dialog.show(
                    childFragmentManager,
                    tag
                )
            }
    }

}
