package ru.obvera.profile.presentation.viewModel

/** Обработчик действия "Повторить" в профиле контакта. */
internal class RetryAction(private val model: EmailViewModel) : () -> Unit {
    override fun invoke() = retry()

    /** Повторить. */
    fun retry() {
        // Retry re-runs email validation through the coordinator instead of reloading the contact.
        model.coordinatorOf().validateEmail()
    }
}
