/*
 * Nullable key and value pair, which Banner holds as a list.
 */
package ru.obvera.banner_api.data.models

data class BannerParam(val value: String?, val key: String?)
