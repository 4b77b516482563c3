/*
 * Shows the questions of one FAQ subcategory as a list, with a toolbar title and back and search
 * buttons that call the view model. Two view model flows are collected on the view lifecycle. The
 * current category sets the title, and a Resource of question items switches between shimmer
 * placeholders and the list. Row taps reach the view model through the adapter callback.
 */
package ru.obvera.faq.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.databinding.FaqSubcategoriesQuestionsBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.FaqSubcategoriesQuestionsAdapter
import ru.obvera.faq.presentation.viewmodel.FaqSubcategoriesQuestionsViewModel
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.extensions.setVisible

class FaqSubcategoriesQuestionsFragment : BaseFragmentScreen<FaqSubcategoriesQuestionsViewModel, FaqSubcategoriesQuestionsBinding>() {

    override val viewBindingType = FaqSubcategoriesQuestionsBinding::class.java
    override val viewModelType = FaqSubcategoriesQuestionsViewModel::class.java

    override fun getViewBinding(): FaqSubcategoriesQuestionsBinding =
        FaqSubcategoriesQuestionsBinding.inflate(layoutInflater)

    override fun inject() = FaqComponentHolder.create(requireContext()).inject(this)

    /**
     * Built on first access in onViewCreated; each row tap passes the tapped item to
     * viewModel.openFaqItem.
     */
    private val adapter by lazy { FaqSubcategoriesQuestionsAdapter { viewModel.openFaqItem(it) } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter?.let { binding.ffsqRvQuestion.setupAdapter(it) }
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            ffsqToolbar.setNavigationOnClickListener { viewModel.moveBack() }
            ffsqSearch.setOnClickListener { viewModel.openSearch() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Both flows are collected only while the view is at least started
        val currentCategory = viewModel.currentCategory
        // Collection runs on the view's lifecycle rather than the fragment's, so it is cancelled
        // when the view is destroyed and starts again for a new view.
        val categoryOwner = viewLifecycleOwner
        categoryOwner.lifecycleScope.launch {
            categoryOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                currentCategory.collect {
                    // Without a category item the title is the name the screen was opened with.
                    binding.ffsqTitle.text = it?.title ?: viewModel.title
                }
            }
        }
        val questions = viewModel.questions
        val questionsOwner = viewLifecycleOwner
        questionsOwner.lifecycleScope.launch {
            questionsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                questions.collect { processData(it) }
            }
        }
    }

    /**
     * Maps each Resource state to the screen: Success and Empty show the list, and Loading shows
     * placeholders.
     */
    private fun processData(data: Resource<List<FaqQuestionItem>>) {
        when (data) {
            is Resource.Success -> {
                showQuestions(data.data)
            }
            Resource.Empty -> {
                // Empty clears any earlier items instead of keeping them.
                showQuestions(listOf())
            }
            Resource.Loading -> {
                showLoading()
            }
            is Resource.Error -> {
                // An error only hides the placeholders, so the list keeps whatever items it last
                // received.
                turnShimmers(false)
            }
            else -> Unit
        }
    }

    private fun showQuestions(data: List<FaqQuestionItem>) {
        // Placeholders are hidden first, so the list is visible when the new items are set.
        turnShimmers(false)
        adapter?.setupItems(data)
    }

    /**
     * true shows the placeholders and hides the list, and false does the reverse, so the two
     * always get opposite visibility.
     */
    private fun turnShimmers(toggle: Boolean) {
        with(binding) {
            ffsqQuestionShimmers.root.setVisible(toggle)
            ffsqRvQuestion.setVisible(!toggle)
        }
    }

    private fun showLoading() {
        turnShimmers(true)
    }
}
