package ru.obvera.pension.presentation.viewmodel.dialog

import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel

/**
 * Adds no members; gives the pension hint dialog its own view model type.
 */
class HintTabDialogPensionViewModel: HintTabDialogViewModel()
