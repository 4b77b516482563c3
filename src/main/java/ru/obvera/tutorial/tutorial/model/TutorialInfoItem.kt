/*
 * Mutable header and info text, with order and count both defaulting to zero.
 */
package ru.obvera.tutorial.tutorial.model

data class TutorialInfoItem(
    var header: String,
    var info: String,
    var order: Int = 0,
    var count: Int = 0,
)
