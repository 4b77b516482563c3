package ru.obvera.feed_api.data.models

import ru.obvera.feed_api.R

/**
 * Статус приглашения
 */
enum class InvitationStatus(val description: Int) {
    /** Отменено организацией */
    CANCELLED(R.string.invitation_cancelled),

    /** Приглашение на обращение в организацию отменено */
    CANCELLED_ORG(R.string.invitation_cancelled_org),

    /** Неактуально, запрошено другое место */
    CANCELLED_REQUEST(R.string.invitation_cancelled_request),

    /** Отменено пользователем */
    CANCELLED_USER(R.string.invitation_cancelled_user),

    /** Изменено организацией */
    CHANGED(R.string.invitation_changed),

    /**
     * Предварительная бронь изменена
     */
    CHANGED_PRELIMINARY_RESERVATION(R.string.invitation_changed_preliminary_reservation),
    /** В обработке, требует уточнения */
    CHANGED_REQUEST(R.string.invitation_changed_request),

    /**
     * Предварительная бронь - изменение
     */
    CHANGE_PRELIMINARY_RESERVATION_REQUEST(R.string.invitation_changed_preliminary_reservation_request),

    /** Подтверждено */
    CONFIRMED(R.string.invitation_confirmed),

    /** Ошибка, техническая проблема */
    ERROR(R.string.invitation_error)
}
