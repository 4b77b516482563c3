package ru.obvera.document.presentation.viewModel.dialog

import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel

/**
 * Inherits all behaviour from HintTabDialogViewModel without any changes.
 */
class HintTabDialogProfileViewModel : HintTabDialogViewModel()
