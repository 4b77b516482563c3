/*
 * Holds one request's date, title, sending department and receiving department as plain strings.
 */
package ru.obvera.profile.data.security

data class InterdepartmentalRequest(
    val date: String,
    val title: String,
    val departmentFrom: String,
    val departmentTo: String
)
