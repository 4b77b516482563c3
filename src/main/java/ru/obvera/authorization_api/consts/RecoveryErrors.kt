/*
 * Maps account recovery error codes, which arrive as strings, to Android string resource IDs for
 * user messages. Each code is declared once as a constant and reused across three lookup tables,
 * one for each stage: finding the account, the recover step with its confirmation code, and
 * setting a new password. A code can sit in several tables, such as the empty verify token code,
 * which is in all three, so every stage shows the same message for it.
 */
package ru.obvera.authorization_api.consts

import ru.obvera.authorization_api.R

const val ESIA_020300 = "ESIA-020300"
const val ESIA_020301 = "ESIA-020301"
const val ESIA_020302 = "ESIA-020302"
const val ESIA_020303 = "ESIA-020303"
const val ESIA_020304 = "ESIA-020304"
const val ESIA_020305 = "ESIA-020305"
const val ESIA_020308 = "ESIA-020308"
const val ESIA_020310 = "ESIA-020310"
const val ESIA_020311 = "ESIA-020311"
const val ESIA_020312 = "ESIA-020312"
const val ESIA_020313 = "ESIA-020313"
const val ESIA_020314 = "ESIA-020314"
const val ESIA_020315 = "ESIA-020315"
const val ESIA_020318 = "ESIA-020318"
const val ESIA_020321 = "ESIA-020321"
const val ESIA_020322 = "ESIA-020322"
const val ESIA_020323 = "ESIA-020323"
const val ESIA_030306 = "ESIA-030306"

/**
 * A code missing from this table gives null through Map.get, so callers need a fallback message
 * for unlisted codes.
 */
val findErrorMessageMapping = mapOf(
    ESIA_020313 to R.string.recovery_verify_token_is_empty,
    ESIA_020314 to R.string.recovery_verify_token_is_invalid,
    ESIA_020304 to R.string.recovery_session_not_found_or_expired,
    ESIA_020300 to R.string.recovery_person_not_found_by_mobile,
    ESIA_020301 to R.string.recovery_person_not_found_by_email,
    ESIA_020302 to R.string.recovery_person_not_found_by_doc,
    ESIA_020303 to R.string.recovery_verified_contact_not_found,
    ESIA_020308 to R.string.recovery_person_not_found_by_passport,
    ESIA_020305 to R.string.recovery_secret_is_incorrect,
    ESIA_020311 to R.string.recovery_series_or_number_are_not_equals,
    ESIA_020312 to R.string.recovery_snils_is_not_equals,
    ESIA_020310 to R.string.recovery_inn_is_not_equals
)

val recoveryErrorMessageMapping = mapOf(
    ESIA_020304 to R.string.recovery_session_not_found_or_expired,
    ESIA_020313 to R.string.recovery_verify_token_is_empty,
    ESIA_020315 to R.string.recovery_requestid_is_blank,
    ESIA_020322 to R.string.recovery_searching_is_not_completed,
    ESIA_020321 to R.string.recovery_resend_is_unavailable,
    ESIA_020318 to R.string.recovery_confirm_code_is_null
)

/**
 * The session-expired code from the other two tables is not listed here, so in the password stage
 * it finds no message.
 */
val passwordErrorMessageMapping = mapOf(
    ESIA_020313 to R.string.recovery_verify_token_is_empty,
    ESIA_020315 to R.string.recovery_requestid_is_blank,
    ESIA_020323 to R.string.recovery_recover_is_not_completed,
    ESIA_030306 to R.string.password_recover_regexp_error
)
