package ru.obvera.profile.domain.consent

/**
 * Элемент содержащий в себе ID иформацию о согласии
 * */
interface ConsentContentItem {

    /**
     * Идентификатор согласия
     * */
    val id: Long?
}
