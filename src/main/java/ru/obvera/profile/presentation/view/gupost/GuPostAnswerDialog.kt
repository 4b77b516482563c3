/*
 * Bottom dialog that shows a title and an answer text from AnswerDialogViewModel. Each value comes
 * from its own flow, which is collected in a separate coroutine on the view lifecycle. Collection
 * runs only while the view is at least STARTED. Only Resource.Success values reach the views, and
 * any other state leaves the text already shown. The title is set as plain text, while the answer
 * goes through toLocalizedText and applyText.
 */
package ru.obvera.profile.presentation.view.gupost

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.databinding.GuPostAnswerBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.gupost.AnswerDialogViewModel
import ru.obvera.core.utils.text.applyText
import ru.obvera.core.utils.text.toLocalizedText

/**
 * Диалог с заголовком и текстом ответа.
 */
class GuPostAnswerDialog : BaseBottomDialog<AnswerDialogViewModel, GuPostAnswerBinding>() {

    companion object {
        /**
         * Название для трэга
         */
        val className: String = GuPostAnswerDialog::class.java.name
    }

    override val viewModelType: Class<AnswerDialogViewModel>
        get() = AnswerDialogViewModel::class.java

    override fun inject() {
        ProfileComponent.create(requireContext())
            .inject(this)
    }

    override val viewBindingType: Class<GuPostAnswerBinding>
        get() = GuPostAnswerBinding::class.java

    /**
     * This custom getter inflates a new binding each time it is read, and the updates below write
     * through binding instead.
     */
    override val viewBinding: GuPostAnswerBinding
        get() = GuPostAnswerBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        super.observeViewModel()

        // Значения собираются только пока жизненный цикл view не ниже STARTED
        val titleFlow = viewModel.getTitle()
        // The owner is read once, so launch and repeatOnLifecycle share one lifecycle.
        // viewLifecycleOwner throws if no view exists yet.
        val titleOwner = viewLifecycleOwner
        titleOwner.lifecycleScope.launch {
            // When the view drops below STARTED, the collection is cancelled, and it starts again
            // from the beginning of the flow on return.
            titleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                titleFlow.collect { resource ->
                    if (resource is Resource.Success) {
                        binding.afqTvTitle.text = resource.data
                    }
                }
            }
        }

        val textFlow = viewModel.getText()
        val textOwner = viewLifecycleOwner
        // A second coroutine is needed because collect suspends while the flow is active, so the
        // answer must not wait behind the title collection.
        textOwner.lifecycleScope.launch {
            textOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                textFlow.collect { resource ->
                    if (resource is Resource.Success) {
                        // Unlike the title, the answer data is turned into localized text and
                        // applied through applyText.
                        binding.afqTvAnswer.applyText(resource.data.toLocalizedText())
                    }
                }
            }
        }
    }
}
