/*
 * Returns the receiver, or a RedirectParams of empty strings if null.
 */
package ru.obvera.payment_api.data.model.commision

fun RedirectParams?.orEmpty() = this
    ?: RedirectParams(
        "",
        "",
        "",
        "",
        "",
        "",
        ""
    )
