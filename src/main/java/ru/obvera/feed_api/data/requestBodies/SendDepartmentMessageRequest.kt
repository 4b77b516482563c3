/*
 * Request body carrying a single text field for a department message.
 */
package ru.obvera.feed_api.data.requestBodies

data class SendDepartmentMessageRequest(
    val text:String
) {
}
