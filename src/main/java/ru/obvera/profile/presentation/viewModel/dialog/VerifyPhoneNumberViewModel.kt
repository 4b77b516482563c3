package ru.obvera.profile.presentation.viewModel.dialog

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

/**
 * ViewModel верификации номера телефона
 */
class VerifyPhoneNumberViewModel : BaseDialogViewModel() {

}
