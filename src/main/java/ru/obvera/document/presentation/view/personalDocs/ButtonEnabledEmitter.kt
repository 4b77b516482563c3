package ru.obvera.document.presentation.view.personalDocs

import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик флага доступности кнопки.
 *
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal class ButtonEnabledEmitter(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<Boolean> {

    /**
     * Кнопка доступна, только если флаг установлен и отмечен чекбокс корректности СНИЛС.
     *
     * @param value флаг доступности кнопки
     */
    override suspend fun emit(value: Boolean) {
        // The checkbox is read when a value arrives. False always disables the button; true
        // enables it only if the SNILS box is ticked.
        fragment.binding.submitButton.isEnabled = value && fragment.binding.fpdnvCbSnilsCorrect.isChecked
    }
}
