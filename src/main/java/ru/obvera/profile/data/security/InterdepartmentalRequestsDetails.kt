/*
 * Holds one request's detail texts, including its request and answer dates as plain strings and a
 * hint.
 */
package ru.obvera.profile.data.security

data class InterdepartmentalRequestsDetails(
    val title: String,
    val purpose: String,
    val organization: String,
    val informationProvides: String,
    val requestDate: String,
    val answerDate: String,
    val hint: String,
)
