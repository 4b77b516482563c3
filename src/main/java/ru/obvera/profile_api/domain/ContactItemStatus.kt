package ru.obvera.profile_api.domain

import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.DocumentStatus

/**
 * Статус контакта
 */
enum class ContactItemStatus {
    /** Пустой контакт*/
    EMPTY,

    /** Контакт верифицирован*/
    VERIFIED,

    /** Верифицированный контакт обновляется*/
    UPDATE,

    /** Ссылка не проверена и не активна*/
    NOT_VERIFIED_LINK_EXPIRED,

    /** Ссылка верифицирована и не активна*/
    VERIFIED_LINK_EXPIRED,

    /** Контакт не верифицирован */
    NOT_VERIFIED,

    /** Отменена верификация*/
    CANCELED;


    companion object {
        /**
         * Получить статуса для контакта
         * @param contact Контакт
         */
        fun getContactStatus(contact: Contact?): ContactItemStatus = when {
            // A missing contact, id or value, or an empty value, gives EMPTY before any status is
            // read.
            contact == null || contact.value == null || contact.id == null || contact.value.isEmpty() -> EMPTY

            // Expired-link cases are checked before UPDATE and VERIFIED so they take priority; a
            // null isCfmCodeExpired counts as not expired.
            contact.isCfmCodeExpired == true && contact.vrfStu == DocumentStatus.NOT_VERIFIED -> {
                NOT_VERIFIED_LINK_EXPIRED
            }

            contact.isCfmCodeExpired == true && contact.vrfStu == DocumentStatus.VERIFIED -> {
                VERIFIED_LINK_EXPIRED
            }

            // Must come before the VERIFIED branch, or a pending new value would go unreported.
            contact.verifyingValue != null && contact.vrfStu == DocumentStatus.VERIFIED -> UPDATE

            contact.vrfStu == DocumentStatus.VERIFIED -> VERIFIED

            else -> NOT_VERIFIED
        }
    }
}
