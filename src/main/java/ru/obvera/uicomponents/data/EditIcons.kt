package ru.obvera.uicomponents.data

import android.view.View
import androidx.annotation.DrawableRes

/**
 * Модель данных для иконок для [EditBottomMessage]
 *
 * @param iconCustom иконка
 * @param iconDelete иконка удаление
 * @param onClickListener клик на иконку удаления
 */
data class EditIcons(
    @DrawableRes
    val iconCustom: Int,

    @DrawableRes
    val iconDelete: Int,

    val onClickListener: View.OnClickListener
)
