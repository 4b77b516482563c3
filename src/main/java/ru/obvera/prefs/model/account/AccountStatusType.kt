package ru.obvera.prefs.model.account

/**
 * Состояние проверки данных учётной записи.
 */
enum class AccountStatusType {
    ReadyForCheck,
    UnknownDocument,
    Failed,
    SnilsCheckInProgress,
    SnilsCheckFailed,
    DulCheckInProgress,
    DulCheckFailed,
    NetworkErrorState,
    Completed,
    Kid;

    /** Учётная запись ребёнка. */
    fun isAccountLevelKid() = this == Kid
}
