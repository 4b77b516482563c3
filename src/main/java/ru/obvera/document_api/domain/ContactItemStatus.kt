package ru.obvera.document_api.domain

enum class ContactItemStatus {

    EMPTY, // Контакт не заполнен

    VERIFIED, // Основной подтвержденный контакт

    UPDATE, // Контакт надобно обновить (не сейчас)

    NOT_VERIFIED_LINK_EXPIRED, // Контакт не подтвержден, срок действия истек

    /**
     * Still the main confirmed contact, like VERIFIED; only the verifier expiry differs.
     */
    VERIFIED_LINK_EXPIRED, // Основной подтвержденный контакт, но срок действия контакта в верификаторе, то есть скоро будет уже не основным подтвержденным

    NOT_VERIFIED // 	Контакт не подтвержден, срок действия не истек
}
