package ru.obvera.stories_api.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.obvera.stories_api.R

/**
 * Структура сторис
 *
 * @param[id] id сторис
 * @param[mnemonic] мнемонику сторис
 * @param[type] тип визарда
 * @param[toneTopOfScreen] тональность верхней части экрана
 * @param[colorForGradient] цвет для градиента
 * @param[previewTitleColor] цвет текста превью
 * @param[weight] вес сортировки
 * @param[previewTitle] заголовок превью сториса
 * @param[typeWizards] тип Wizards
 * @param[isDefault] едфолтовая карточка
 */
@Parcelize
data class WizardInfo(
    val id: Int? = null,
    val mnemonic: String? = null,
    val type: WizardType? = null,
    val toneTopOfScreen: ScreenTone? = null,
    val colorForGradient: String? = null,
    val previewTitleColor: TextColorType? = null,
    val weight: Int? = null,

    // Common fields of WizardItem interface for easier access
    override val previewTitle: String? = null,
    override val typeWizards: TypeWizards = TypeWizards.STORIES,
    override val stateUnreadMessage: Boolean = true,
    override val image: String? = null,
    override val placeholder: Int? = null,
    override val isDefault: Boolean = false
) : WizardItem {
    /**
     * Not written to the parcel; it is recomputed from previewTitleColor after unparcelling,
     * falling back to R.color.black_rtl when no title colour type is set.
     */
    @IgnoredOnParcel
    @get:ColorInt
    override val textColor: Int
        get() = previewTitleColor?.textColorId ?: R.color.black_rtl
    /**
     * Never null. The explicit colorForGradient wins, then the title colour type's gradient code,
     * then WizardItem.DEFAULT_COLOR. It is not parcelled, so it is always derived.
     */
    @IgnoredOnParcel
    override val colorForGradientOrEmpty: String
        get() = colorForGradient ?: previewTitleColor?.gradientHexCode ?: WizardItem.DEFAULT_COLOR
}
