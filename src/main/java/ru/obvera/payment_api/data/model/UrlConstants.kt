/*
 * Relative path prefixes for downloading files of orders and GEPS, each ending with a slash so
 * that a path segment can follow.
 */
package ru.obvera.payment_api.data.model

object UrlConstants {
    const val URL_FOR_ORDER_FILE_DOWNLOAD = "api/lk/order/file/download/"
    const val URL_FOR_GEPS_FILE_DOWNLOAD = "api/lk/geps/file/download/"
}
