package ru.obvera.profile_api.domain.helpers

/**
 * Sealed, so a when over an email action must list every case and needs no else branch. Every case
 * except CheckEmailIsBusy is a singleton object with no data.
 */
sealed class EmailActionState {
    /**
     *  Создание новой почты гос услуг
     * */
    object CreateEmailAction: EmailActionState()

    /**
     *  Обновление почты гос услуг
     * */
    object UpdateEmailAction: EmailActionState()

    /**
     * Продолжение процесса верификации из стейта
     * */
    object ContinueEmailAction: EmailActionState()

    /**
     * Обновление кода подтверждения почты гос услуг
     * */
    object UpdateVrfEmailCode: EmailActionState()

    object ChangeAddress: EmailActionState()

    /**
     * Стейт проверки на занятость email
     * */
    data class CheckEmailIsBusy(
        /**
         * Занят ли email
         * */
        val isBusyEmail: Boolean = false,

        /**
         * Занят ли локальный email
         * */
        val isBusyLocalEmail: Boolean = false
    ): EmailActionState()
}
