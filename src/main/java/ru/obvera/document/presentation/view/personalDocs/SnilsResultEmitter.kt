/*
 * Maps each SNILS check result onto the SNILS field and its link, the banner, the correctness
 * checkbox and the submit button. SnilsResultBlock passes an instance to Flow.collect. The
 * checkbox state set here is read by ButtonEnabledEmitter, which enables submit only when its flag
 * is true and the box is checked.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.document.R
import ru.obvera.document_api.data.models.SnilsCheckResultDescription

/**
 * Обработчик результата проверки СНИЛС.
 *
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal class SnilsResultEmitter(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<SnilsCheckResultDescription> {

    /**
     * Обработка результата проверки СНИЛС.
     *
     * @param value результат проверки СНИЛС
     */
    override suspend fun emit(value: SnilsCheckResultDescription) {
        when (value) {
            // A simple or standard result shows the checkbox unchecked and disables submit, so
            // ButtonEnabledEmitter keeps submit off until the box is checked.
            SnilsCheckResultDescription.SNILS_SIMPLE, SnilsCheckResultDescription.SNILS_STANDARD -> {
                fragment.binding.submitButton.isEnabled = false
                fragment.binding.fpdnvCvBannerRoot.visibility = View.VISIBLE
                fragment.binding.snilsEditText.hideLink()
                fragment.binding.fpdnvCbSnilsCorrect.visibility = View.VISIBLE
                fragment.binding.fpdnvCbSnilsCorrect.isChecked = false
            }
            // A trusted result locks the field and hides the checkbox but leaves it checked, so it
            // does not block submit.
            SnilsCheckResultDescription.SNILS_TRUSTED -> {
                fragment.binding.snilsEditText.isEnabled = false
                fragment.binding.fpdnvCvBannerRoot.visibility = View.VISIBLE
                fragment.binding.snilsEditText.hideLink()
                fragment.binding.fpdnvCbSnilsCorrect.visibility = View.GONE
                fragment.binding.fpdnvCbSnilsCorrect.isChecked = true
            }
            // The banner is hidden, and the field shows a link whose callback acts on this
            // fragment.
            SnilsCheckResultDescription.SNILS_NOT_USED -> {
                fragment.binding.fpdnvCvBannerRoot.visibility = View.GONE
                fragment.binding.snilsEditText.showLink(
                    title = fragment.getString(R.string.snils_hint_dialog_title),
                    callback = ViewModelActionCallback(fragment)
                )
                fragment.binding.fpdnvCbSnilsCorrect.visibility = View.GONE
                fragment.binding.fpdnvCbSnilsCorrect.isChecked = true
            }
            else -> Unit
        }
    }
}
