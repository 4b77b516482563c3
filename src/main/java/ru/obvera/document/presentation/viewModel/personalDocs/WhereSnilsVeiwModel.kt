/*
 * Declares a dialog view model adding nothing to BaseDialogViewModel.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class WhereSnilsVeiwModel : BaseDialogViewModel()
