package ru.obvera.core.presentation.uiConfigs

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import ru.obvera.core.presentation.viewModel.BaseViewModel

/** Показывает снекбар с текстом из ресурса; [duration] - Snackbar.LENGTH_* или мс. */
fun BaseViewModel.showSnackMessage(@StringRes message: Int, duration: Int = Snackbar.LENGTH_LONG) =
    UiMessages.show(this, SnackBarConfig(textRes = message, duration = duration))
