package ru.obvera.stories_api.data.models

import android.os.Parcelable
import androidx.annotation.ColorInt

/**
 * Общие данные орбизе и сторисе
 *
 *
 * @property previewTitle заголовок
 * @property typeWizards тип визарда
 * @property stateUnreadMessage статус просмотра сторис
 * @property image url адрес изображения
 * @property placeholder id картинки для отсутствующего изображения
 * @property isDefault едфолтовая карточка
 */
interface WizardItem : Parcelable {
    val previewTitle: String?
    val typeWizards: TypeWizards
    val stateUnreadMessage: Boolean
    val image: String?
    val placeholder: Int?
    val isDefault: Boolean

    /**
     * Цвет текста
     */
    @get:ColorInt
    val textColor: Int

    /**
     * Цвет для градиента
     */
    val colorForGradientOrEmpty: String

    companion object {
        /**
         * Shared fallback gradient colour, used when an item supplies neither its own gradient
         * colour nor one from its title colour type.
         */
        const val DEFAULT_COLOR = "#00000000"
    }
}
