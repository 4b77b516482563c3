/*
 * Represents the entries of a sign-in and alert security settings list as a sealed hierarchy, so a
 * when over EnterToSystemItem can cover every variant without an else branch. Every variant's
 * isChecked is a var, so a toggle can be flipped on the same instance.
 */
package ru.obvera.profile.data.security

import ru.obvera.profile_api.data.models.EnterToSystemType

sealed class EnterToSystemItem {

    /**
     * Each variant sets this only through a default argument, so a caller can pass a type that
     * does not match the subclass.
     */
    abstract val type : EnterToSystemType

    abstract var isChecked: Boolean

    data class EnterBySms (
        override val type: EnterToSystemType = EnterToSystemType.BY_SMS,
        override var isChecked: Boolean,
        val isLocked : Boolean,
        val phone: String?
    ) : EnterToSystemItem()

    data class EnterBySignature (
        override val type: EnterToSystemType = EnterToSystemType.BY_SIGNATURE,
        override var isChecked: Boolean,
        var isEdit: Boolean? = null
    ) : EnterToSystemItem()

    data class EmailAlert (
        override val type: EnterToSystemType = EnterToSystemType.EMAIL_ALERT,
        override var isChecked: Boolean,
        val isLocked: Boolean,
        val isEmpty: Boolean,
        val email: String?
    ) : EnterToSystemItem()

    data class SecurityQuestion (
        override val type: EnterToSystemType = EnterToSystemType.SECURITY_QUESTION,
        override var isChecked: Boolean,
        val question: String?,
        val answer: String? = null
    ) : EnterToSystemItem()
}
