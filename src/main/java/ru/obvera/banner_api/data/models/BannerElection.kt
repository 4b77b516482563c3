/*
 * Banner variant with a required url; other fields default to null or false.
 */
package ru.obvera.banner_api.data.models

data class BannerElection(
    val url: String,
    val descriptionRes: Int? = null,
    val description: String? = null,
    val isLkButtonVisible: Boolean = false
): BannerApi
