/*
 * Maps two document check outcomes to three-letter status codes, read through typeStatus.
 */
package ru.obvera.profile_api.domain.helpers

internal enum class TypeStatusCurrentCheck(val typeStatus: String) {
    DOC_FAILED_VERIFICATION("FAI"),
    DOC_VERIFYING("VRG")
}
