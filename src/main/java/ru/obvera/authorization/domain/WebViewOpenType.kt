/*
 * The three purposes a WebView can be opened for, parcelable for bundles.
 */
package ru.obvera.authorization.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class WebViewOpenType : Parcelable {
    AUTH,
    RECOVERY,
    REGISTRATION
}
