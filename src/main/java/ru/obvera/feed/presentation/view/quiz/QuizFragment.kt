/*
 * Hosts the quiz as a toolbar plus a container that holds the fragment for the current QuizStep.
 * stepState is collected while the view is at least STARTED, and each step sets the toolbar
 * visibility, the back icon and which child fragment is shown. Child step fragments reach the quiz
 * view model through getStepQuizViewModel, as BaseStepQuizFragment expects from its parent. The
 * toolbar's back and close actions go either to the visible question fragment or to QuizViewModel.
 */
package ru.obvera.feed.presentation.view.quiz

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.FeedResources
import ru.obvera.feed.data.quiz.QuizStep
import ru.obvera.feed.databinding.FragmentQuizBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.view.quiz.question.StepQuizQuestionFragment
import ru.obvera.feed.presentation.viewModel.quiz.QuizView
import ru.obvera.feed.presentation.viewModel.quiz.QuizViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

/**
 * Компонент для отображения анкеты
 */
class QuizFragment : BaseFragmentScreen<QuizViewModel, FragmentQuizBinding>(),
    BaseStepQuizFragment.StepQuizFragmentActionListener {

    override val viewBindingType: Class<FragmentQuizBinding>
        get() = FragmentQuizBinding::class.java

    /**
     * Inflates a new binding on every call.
     */
    override fun getViewBinding(): FragmentQuizBinding = FragmentQuizBinding.inflate(layoutInflater)

    override val viewModelType: Class<QuizViewModel>
        get() = QuizViewModel::class.java

    /**
     * Holds the last step for which a child fragment was committed. Each new step is compared with
     * it so the same fragment is not replaced again.
     */
    private var shownStep: QuizStep? = null

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        binding.run {
            // Переопределим обработчик нажатия на стрелку "Назад" на Header'е
            fqToolbar.setNavigationOnClickListener {
                hideKeyboard(binding.root)
                // Если находимся на фрагменте с вопросом, перейдем на следующий
                // В противном случае вернёмся назад
                (childFragmentManager.findFragmentById(binding.fqContainer.id) as? StepQuizQuestionFragment)
                    ?.viewModel
                    ?.goToNextStep()
                    ?: viewModel.goBack()
            }
            // Переопределим обработчик нажатия на пункт Меню "Закрыть"
            fqToolbar.inflateMenu(FeedResources.Menu.quiz_menu)
            // Returning true marks the close item as handled. Other items return false and are
            // left to default handling.
            fqToolbar.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    FeedResources.Id.qm_close -> {
                        viewModel.confirmClose()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val stepState = viewModel.stepState
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start. A
            // step that arrives after a restart goes through the same checks below.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stepState.collect { quizStep ->
                    binding.run {
                        // Скроем Header, если мы зашли на последний экран
                        fqToolbar.visibility = if (quizStep != QuizStep.END) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                        // Переопределим иконку стрелки "Назад" на Header'е, если мы зашли на экран с вопросом или контактами
                        fqToolbar.navigationIcon = if (quizStep == QuizStep.QUESTION || quizStep == QuizStep.CONTACTS) {
                            ContextCompat.getDrawable(requireContext(), FeedResources.Drawable.ic_arrow_left_gray)
                        } else {
                            null
                        }

                        // Заменяем фрагмент на соответствующий текущему шагу
                        if (quizStep != shownStep || childFragmentManager.findFragmentById(fqContainer.id) == null) {
                            shownStep = quizStep
                            childFragmentManager.beginTransaction()
                                .replace(fqContainer.id, quizStep.createStepFragment())
                                .commit()
                        }
                    }
                }
            }
        }
    }

    /**
     * The cast throws ClassCastException if QuizViewModel does not implement QuizView.
     */
    override fun getStepQuizViewModel(): QuizView = viewModel as QuizView

    /**
     * Возвращает соответствующий тип [QuizStep] фрагмент
     */
    private fun QuizStep.createStepFragment(): Fragment = when (this) {
        QuizStep.WELCOME -> StepQuizWelcomeFragment()
        QuizStep.QUESTION -> StepQuizQuestionFragment()
        QuizStep.CONTACTS -> StepQuizContactsFragment()
        QuizStep.END -> StepQuizResultFragment()
    }
}
