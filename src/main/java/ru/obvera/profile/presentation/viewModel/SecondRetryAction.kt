package ru.obvera.profile.presentation.viewModel

/** Второй обработчик действия "Повторить" в профиле контакта. */
internal class SecondRetryAction(private val model: EmailViewModel) : () -> Unit {
    override fun invoke() = retry()

    /** Повторить. */
    fun retry() {
        // Same behaviour as RetryAction: re-runs email validation through the coordinator.
        model.coordinatorOf().validateEmail()
    }
}
