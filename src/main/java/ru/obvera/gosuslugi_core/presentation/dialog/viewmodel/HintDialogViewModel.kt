package ru.obvera.gosuslugi_core.presentation.dialog.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.gosuslugi_core.data.HintList

/**
 * View model для диалогового окна с вопросами и набором ответов
 * По умолчанию содержит hintFlow - поток, тип данных которого имеет обобщение L, соответствующее
 * используемому типу списка для диалогового окна
 *
 */
open class HintDialogViewModel<T, L: HintList<T>> : BaseDialogViewModel() {

    open val hintFlow: MutableStateFlow<L?> = MutableStateFlow(null)


    /**
     * Runs the current hint's close callback before the base close. Nothing is invoked while
     * hintFlow is null.
     */
    override fun close() {
        hintFlow.value?.onCloseClickListener?.invoke()
        super.close()
    }

}
