/*
 * Declares a dialog view model that adds nothing to BaseDialogViewModel.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

class NumberInfoViewModel : BaseDialogViewModel()
