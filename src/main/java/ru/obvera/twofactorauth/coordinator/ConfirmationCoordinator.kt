package ru.obvera.twofactorauth.coordinator

/**
 * Навигация двухфакторного подтверждения; реализуется модулем приложения.
 */
interface ConfirmationCoordinator {

    /** Подтверждение входа в другом приложении (push) */
    fun openPushConfirmation(requestId: String, appName: String, deviceName: String, logoUrl: String?)

    /** Ввод кода из SMS */
    fun openSmsConfirmation(
        requestId: String,
        renewTimeoutSecs: Int,
        verifyTimeoutSecs: Int,
        renewAttemptsLeft: Int,
        verifyAttemptsLeft: Int,
        verifyCodeLength: Int,
        appName: String,
        code: String,
    )

    /** Отменить подтверждение */
    fun cancel()

    /** Закрыть запрос доступа */
    fun close()

    /** Завершить сценарий подтверждения с ошибкой */
    fun exit()

    /** Подтверждение обработано */
    fun finish()
}
