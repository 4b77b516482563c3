package ru.obvera.profile.presentation.viewModel

/** Обработчик действия "Отмена" в профиле контакта. */
internal class DismissAction(private val model: EmailViewModel) : () -> Unit {
    override fun invoke() = onDismiss()

    /** Отмена. */
    fun onDismiss() {
        // Cancel reloads the contact rather than validating the email again.
        model.loadContact()
    }
}
