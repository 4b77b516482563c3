/*
 * A pension-module view model that adds nothing to HintTabDialogViewModel except an injectable
 * empty constructor.
 */
package ru.obvera.pension.presentation.viewmodel.dialog

import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel
import javax.inject.Inject

class HintTabDialogPensionViewModel @Inject constructor(): HintTabDialogViewModel()
