/*
 * Declares no members, so everything comes from BaseDialogViewModel.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

internal class EmoneyPayVariantsDialogViewModel : BaseDialogViewModel()
