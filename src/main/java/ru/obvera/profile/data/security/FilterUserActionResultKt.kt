/*
 * Declares a module-internal constant set to the MONTH period type.
 */
@file:JvmName("FilterUserActionResultKt")

package ru.obvera.profile.data.security

internal val DEFAULT_PERIOD_TYPE = UserActionsPeriodTypes.MONTH
