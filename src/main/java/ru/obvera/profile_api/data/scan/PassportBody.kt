/*
 * Request payload of an image string and rotation, format defaulting to jpeg.
 */
package ru.obvera.profile_api.data.scan

data class PassportBody(
    val image: String,
    val rotate: Int,
    val format: String = "jpeg"
)
