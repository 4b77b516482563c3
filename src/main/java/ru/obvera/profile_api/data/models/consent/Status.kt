/*
 * Declares three status constants, whose ordinal order is A, W, D.
 */
package ru.obvera.profile_api.data.models.consent

enum class Status {
    A, W, D
}
