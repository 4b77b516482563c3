package ru.obvera.profile.presentation.model

import ru.obvera.profile.R
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

/** What a contact's line shows: its value and the icons of its verification. */
object ContactStatusMapper {

    /** The value shown: the new one while its change is being verified, else the contact's value. */
    fun text(contact: Contact): String? =
        contact.verifyingValue.takeIf { contact.vrfValStu != null && !it.isNullOrEmpty() } ?: contact.value

    /** The icon of a change being verified (none when no change is). */
    fun valRes(status: DocumentVerifyingStatus?): Int? = when (status) {
        DocumentVerifyingStatus.VERIFYING -> R.drawable.ic_attention
        DocumentVerifyingStatus.VERIFICATION_FAILED -> R.drawable.ic_attention_red
        null -> null
    }

    /** The icon of the contact's own verification. */
    fun statusRes(status: DocumentStatus?): Int? = when (status) {
        DocumentStatus.VERIFIED -> R.drawable.ic_verified
        DocumentStatus.NOT_VERIFIED -> R.drawable.ic_attention
        null -> null
    }

    /** A contact with no value to show. */
    fun isUnset(contact: Contact): Boolean = text(contact).isNullOrBlank()
}
