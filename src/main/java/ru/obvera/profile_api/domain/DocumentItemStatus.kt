package ru.obvera.profile_api.domain

/**
 * Статус верификации документа
 */

enum class DocumentItemStatus {
    /** Верифицирован */
    VERIFIED,

    /** Верифицируется */
    VERIFYING,

    /** Не верифицирован */
    NOT_VERIFIED,

    /** Верификация приостановлена */
    VERIFICATION_HOLDING,

    /** В поиске */
    IN_SEARCH,

    /** Нет в базе */
    NOT_FOUND
}
