/*
 * Pairs each electronic signature status with a string value equal to its constant name.
 */
package ru.obvera.profile.data.enums

enum class ElectronicSignatureStatus(val value: String) {
    ACTIVE("ACTIVE"),
    BLOCKED("BLOCKED"),
    EXPIRED("EXPIRED")
}
