/*
 * Maps login options to backend keys and list positions; getByPosition returns the first match or
 * null, and EMAIL_ALERT has no key.
 */
package ru.obvera.profile_api.data.models

enum class EnterToSystemType(val value: String?, val position: Int) {
    BY_SMS("otp", 0),
    BY_SIGNATURE("dsLoginAllowed", 1),
    EMAIL_ALERT(null, 2),
    SECURITY_QUESTION("question", 3);
    companion object {
        fun getByPosition(position: Int) = values().firstOrNull { it.position == position }
    }
}
