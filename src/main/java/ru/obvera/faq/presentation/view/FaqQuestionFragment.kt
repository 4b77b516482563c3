/*
 * Shows one help question's answer, like and dislike buttons, and a list of other questions, all
 * driven by FaqQuestionViewModel. Views are wired in setUpViews, and state arrives through four
 * flows collected in observeViewModel. Opening another question or a deeplinked one goes to the
 * parent listener when setParent supplied one, otherwise to the view model's coordinator.
 */
package ru.obvera.faq.presentation.view

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.faq.databinding.FragmentFaqQuestionBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq.presentation.adapter.FaqAnotherQuestionAdapter
import ru.obvera.faq.presentation.viewmodel.FaqQuestionListener
import ru.obvera.faq.presentation.viewmodel.FaqQuestionViewModel
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.textutils.setTextWithLinks

/**
 * Страница вопроса в ленте ответов: ответ, оценка «полезно/нет» и другие вопросы категории.
 */
class FaqQuestionFragment : BaseFragmentScreen<FaqQuestionViewModel, FragmentFaqQuestionBinding>() {

    override val viewModelType = FaqQuestionViewModel::class.java
    override val viewBindingType = FragmentFaqQuestionBinding::class.java

    private var parent: FaqQuestionListener? = null

    override fun getViewBinding() = FragmentFaqQuestionBinding.inflate(layoutInflater)

    override fun inject() {
        FaqComponentHolder.create(requireContext()).inject(this)
    }

    /** Лента, в которой открываются выбранные на странице вопросы. */
    fun setParent(listener: FaqQuestionListener?) {
        parent = listener
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.ffqRvOtherQuestions.layoutManager = LinearLayoutManager(requireContext())
        binding.ffqBtnLike.setOnClickListener { vote(FaqQuestionViewModel.Evaluation.LIKE) }
        binding.ffqBtnDislike.setOnClickListener { vote(FaqQuestionViewModel.Evaluation.DISLIKE) }
        binding.ffqTvSearch.setOnClickListener { viewModel.toSearch() }
        binding.ffqTvPso.setOnClickListener { viewModel.toPso() }
    }

    /** Оценка отправляется один раз; после ошибки её можно повторить. */
    private fun vote(evaluation: FaqQuestionViewModel.Evaluation) {
        // The send happens only while the view model allows evaluation. The button state is read
        // again afterwards, so the buttons show whatever isEnableEvaluation reports after the
        // call.
        if (viewModel.isEnableEvaluation) viewModel.sendEvaluation(evaluation)
        showEvaluation(viewModel.isEnableEvaluation)
    }

    private fun showEvaluation(enabled: Boolean) {
        binding.ffqBtnLike.isEnabled = enabled
        binding.ffqBtnDislike.isEnabled = enabled
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // collect suspends for as long as the flow runs, so each flow gets its own repeated block;
        // inside a single block a second collect would never start.
        doInScopeRepeated {
            // Only a Success state updates the texts, so loading and error states leave the
            // previous question shown. A null answer renders as empty text.
            viewModel.faqItem.collect { state ->
                if (state is Resource.Success) {
                    binding.ffqTvQuestion.text = state.data.title
                    binding.ffqTvAnswer.setTextWithLinks(state.data.answer.orEmpty()) { url, _ -> viewModel.openDeeplink(url) }
                }
            }
        }
        doInScopeRepeated {
            viewModel.updateDefaultEvaluation.collect { if (it) showEvaluation(true) }
        }
        doInScopeRepeated {
            // Any state other than Success counts as an empty list, which hides the list; a new
            // adapter is built for every emission.
            viewModel.otherQuestions.collect { state ->
                val questions = (state as? Resource.Success)?.data.orEmpty()
                binding.ffqRvOtherQuestions.isVisible = questions.isNotEmpty()
                binding.ffqRvOtherQuestions.setupAdapter(FaqAnotherQuestionAdapter { position ->
                    val (item, from) = viewModel.nextOtherQuestion(position)
                    // With no parent the elvis falls through to the coordinator, where a null
                    // source defaults to FROM_GENERAL. The parent receives the source as is,
                    // possibly null.
                    parent?.openFaqItem(item, from) ?: viewModel.faqCoordinator.openQuestion(item, from ?: FaqFromType.FROM_GENERAL)
                }.apply { setupItems(questions) })
            }
        }
        doInScopeRepeated {
            // An emission missing the model, its faqId or its categoryCode is skipped, and
            // collection keeps going for later ones.
            viewModel.deeplinkItem.collect { model ->
                val faqId = model?.faqId ?: return@collect
                val categoryCode = model.categoryCode ?: return@collect
                parent?.openFaqItem(faqId, categoryCode) ?: viewModel.faqCoordinator.showFaq(faqId, categoryCode)
            }
        }
    }
}
