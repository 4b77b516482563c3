/*
 * Dialog view model that adds nothing to BaseDialogViewModel.
 */
package ru.obvera.document.presentation.viewModel.dialog

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class SearchInnDialogViewModel : BaseDialogViewModel()
