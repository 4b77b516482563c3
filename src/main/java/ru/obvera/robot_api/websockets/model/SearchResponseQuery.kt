/*
 * Pairs query text with how it was entered; neither is declared nullable.
 */
package ru.obvera.robot_api.websockets.model

data class SearchResponseQuery(
    val text: String,
    val inputType: QueryInputType
)
