package ru.obvera.core.presentation.bottomsheet

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Шторка со списком: заголовок [title] и по виду на каждый из [items], который строит [itemCreator]
 * (ему же отдаётся шторка, чтобы её закрыть); [isCancelable] — закрывается ли она касанием вне её (кнопка «Отмена» закрывает всегда).
 */
class BottomSheetConfig<T>(
    val isCancelable: Boolean,
    @StringRes val title: Int,
    val itemCreator: (Context, T, AlertDialog) -> View,
    val items: List<T>
)
