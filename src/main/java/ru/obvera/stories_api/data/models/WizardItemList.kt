package ru.obvera.stories_api.data.models

/**
 * Объект для хранения списка сторис/орбиз
 * Самой значимой информацией в этом объекте является список визардов, вторичный параметр - позиция карусели
 *
 * @property wizards список визардов
 * @property initialPosition позиция карусели
 */
class WizardItemList(
    var wizards: List<WizardItem> = emptyList(),
    var initialPosition: Int = 0
) {

    companion object {
        /**
         * Возвращает объект [WizardItemList] с дефолтными значениями
         */
        fun createDefault(defaultItem: WizardItem? = null) = WizardItemList().apply {
            // With a null default item the list stays empty, and initialPosition stays 0 in both
            // cases.
            if (defaultItem != null) {
                wizards = listOf(defaultItem)
            }
        }
    }
}
