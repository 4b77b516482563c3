package ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.core.utils.event.Event

/** Модель диалога с детализацией платежа из истории. */
class PaymentDetailsDialogViewModel @Inject constructor() : BaseDialogViewModel() {

    /** Сообщения диалога, показываются всплывающей подсказкой один раз. */
    val messageEvent = MutableSharedFlow<Event<String>>(extraBufferCapacity = 1)
}
