/*
 * Makes HintTabDialogViewModel injectable through an empty @Inject constructor, adding no
 * behaviour of its own.
 */
package ru.obvera.document.presentation.viewModel.dialog

import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel
import javax.inject.Inject

class HintTabDialogProfileViewModel @Inject constructor() : HintTabDialogViewModel()
