package ru.obvera.profile.presentation.viewModel

/** Пустой обработчик действий. */
internal object EmptyAction : () -> Unit {
    /**
     * Invoking does nothing; for places that require a callback but need no action.
     */
    override fun invoke() = noOp()

    /** Заглушка. */
    fun noOp() = Unit
}
