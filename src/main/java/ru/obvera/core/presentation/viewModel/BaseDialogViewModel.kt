package ru.obvera.core.presentation.viewModel

/**Базовая viewModel, для созданного в модале экрана с диалогами*/
open class BaseDialogViewModel : BaseViewModel() {

    var closeAction: (() -> Unit)? = null

    /**
     * Does nothing while closeAction is null; overrides can add steps around it.
     */
    open fun close(){
        closeAction?.invoke()
    }

    override fun onCleared() {
        super.onCleared()
    }
}
