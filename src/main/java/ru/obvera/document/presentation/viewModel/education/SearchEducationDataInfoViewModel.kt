/*
 * Dialog view model that adds nothing to the base dialog behaviour.
 */
package ru.obvera.document.presentation.viewModel.education

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class SearchEducationDataInfoViewModel : BaseDialogViewModel()
