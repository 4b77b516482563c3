package ru.obvera.profile.presentation.viewModel

/** Второй обработчик действия "Отмена" в профиле контакта. */
internal class SecondDismissAction(private val model: EmailViewModel) : () -> Unit {
    /**
     * Same behaviour as DismissAction: invoking reloads the contact.
     */
    override fun invoke() = onDismiss()

    /** Отмена. */
    fun onDismiss() = model.loadContact()
}
