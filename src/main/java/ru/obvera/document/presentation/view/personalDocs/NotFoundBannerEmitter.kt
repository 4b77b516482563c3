package ru.obvera.document.presentation.view.personalDocs

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/**
 * Обработчик флага отображения баннера «не найдено».
 *
 * @param fragment вызывающий фрагмент
 */
@Suppress("LocalVariableName")
internal class NotFoundBannerEmitter(private val fragment: PersonalDocsNotVerifiedFragment) : FlowCollector<Boolean?> {

    /**
     * Обработка флага отображения баннера «не найдено».
     *
     * @param value флаг отображения баннера
     */
    override suspend fun emit(value: Boolean?) {
        // Only true acts; false or null change nothing, so a shown banner is never hidden here.
        // The button is enabled without checking the SNILS box.
        if (value == true) {
            fragment.binding.fpdnvIncBannerNotFound.root.visibility = View.VISIBLE
            fragment.binding.submitButton.isEnabled = true
            fragment.binding.snilsEditText.isEnabled = false
            fragment.binding.snilsEditText.hideLink()
        }
    }
}
