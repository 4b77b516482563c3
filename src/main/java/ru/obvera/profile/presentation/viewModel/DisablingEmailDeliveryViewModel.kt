package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel

/**
 * [BaseDialogViewModel] реализация для ViewModel диалога отказа от доставки писем
 */
class DisablingEmailDeliveryViewModel() : BaseDialogViewModel()
