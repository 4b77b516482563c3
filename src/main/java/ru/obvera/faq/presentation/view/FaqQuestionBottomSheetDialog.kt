/*
 * Shows a bottom sheet with a list of FAQ questions and a title, both fed by flows from the view
 * model. Question lists go into a recycler adapter. A click on a row is turned into a question
 * through the view model and passed to the itemClick callback.
 */
package ru.obvera.faq.presentation.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.databinding.DialogFaqQuestionBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.model.FaqQuestionItem
import ru.obvera.faq.presentation.adapter.FaqAnotherQuestionAdapter
import ru.obvera.faq.presentation.viewmodel.DialogFaqQuestionViewModel
import ru.obvera.uicomponents.extensions.setupAdapter

class FaqQuestionBottomSheetDialog :  BaseBottomDialog<DialogFaqQuestionViewModel, DialogFaqQuestionBinding>() {
    override val viewBindingType = DialogFaqQuestionBinding::class.java
    override val viewModelType = DialogFaqQuestionViewModel::class.java

    /**
     * Set by the caller. While it is null, row clicks do nothing.
     */
    var itemClick: ((FaqQuestionItem) -> Unit)? = null
    companion object {
        const val TAG = "FaqAnotherQuestionBottomSheetDialog"
        const val QUESTIONS_KEY = "questions"
        const val QUESTIONS_TITLE_KEY = "questions_title"
    }

    /**
     * Created lazily on first use, so both onViewCreated and the flow collectors share one
     * adapter. The adapter's click value goes through viewModel.getQuestion before it reaches
     * itemClick.
     */
    private val adapter by lazy {
        FaqAnotherQuestionAdapter(
            itemClick = {
                itemClick?.invoke(viewModel.getQuestion(it))
            },
        )
    }

    override val viewBinding: DialogFaqQuestionBinding
        get() = DialogFaqQuestionBinding.inflate(layoutInflater)

    override fun inject() {
        FaqComponentHolder.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching the adapter here lets the items passed to setupItems later appear in the
        // recycler.
        adapter?.let {
            binding.dfaqRvQuestion.setupAdapter(it)
        }
    }

    override fun setUpViews() {
        super.setUpViews()
    }

    /**
     * Success and Empty replace the list. Idle, Loading and Error keep whatever items are already
     * shown.
     */
    private fun processAnotherQuestions(resource: Resource<List<FaqQuestionItem>>){
        when (resource) {
            is Resource.Success -> {
                showFaqsQuestions(resource.data)
            }
            Resource.Idle -> {

            }
            Resource.Loading -> {

            }
            is Resource.Error -> {

            }
            // An empty result clears any items left from an earlier Success.
            Resource.Empty->{
                showFaqsQuestions(emptyList())
            }
        }
    }

    private fun showFaqsQuestions(anotherQuestions: List<FaqQuestionItem>){
        adapter?.setupItems(anotherQuestions)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each flow is collected only while the view lifecycle is at least RESUMED
        val questions = viewModel.questions
        val questionsOwner = viewLifecycleOwner
        // Scoped to viewLifecycleOwner, so collection ends when the view is destroyed.
        // repeatOnLifecycle restarts collection on each resume and cancels it when the view drops
        // below RESUMED.
        questionsOwner.lifecycleScope.launch {
            questionsOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                questions.collect {
                    processAnotherQuestions(it)
                }
            }
        }
        val title = viewModel.title
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            titleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                title.collect {
                    // A null or "" title keeps the text that is already shown.
                    if (it.isNullOrEmpty().not()) binding.dfaqTvTitle.text = it
                }
            }
        }
    }
}
