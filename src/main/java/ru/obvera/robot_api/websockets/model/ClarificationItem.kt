/*
 * Holds one clarification option: an id, its content and an optional label.
 */
package ru.obvera.robot_api.websockets.model

data class ClarificationItem(val id: String, val content: String, val label: String?)
