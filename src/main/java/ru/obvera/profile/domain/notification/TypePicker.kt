/*
 * Marks which end of a range, TIME_FROM or TIME_TO, is being picked.
 */
package ru.obvera.profile.domain.notification

internal enum class TypePicker {
    TIME_FROM, TIME_TO
}
