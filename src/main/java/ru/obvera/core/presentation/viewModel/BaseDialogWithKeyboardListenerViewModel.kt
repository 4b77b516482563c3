package ru.obvera.core.presentation.viewModel

import kotlinx.coroutines.flow.StateFlow

/**Базовая viewModel диалога, отслеживающего клавиатуру*/
abstract class BaseDialogWithKeyboardListenerViewModel : BaseDialogViewModel() {

    /**
     * Nullable, so null is a third value besides shown and hidden.
     */
    abstract val keyboardVisibility: StateFlow<Boolean?>

    /**при изменении состояния видимости клавиатуры*/
    open fun onKeyboardStateChanged(isVisible: Boolean) {}

}
