package ru.obvera.core.presentation.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Диалог, который экран создаёт по событию view model.
 */
interface DialogConfig {
    fun create(context: Context): AlertDialog
}
