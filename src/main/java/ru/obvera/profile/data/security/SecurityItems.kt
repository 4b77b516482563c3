/*
 * Lists the kinds of security settings entries, each with a fixed integer value.
 */
package ru.obvera.profile.data.security

/** Типы пунктвов настроек безопасности*/
enum class SecurityItems(val value: Int) {
    ENTER_TO_SYSTEM(0),
    USER_ACTIONS(1),
    INTERDEPARTMENTAL_REQUESTS(2),
    MOBILE_APPS(3)
}
