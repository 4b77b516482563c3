/*
 * Public auth methods, each wrapping its cross-platform value.
 */
package com.yandex.pay.core.data

import com.yandex.xplat.yandex.pay.AuthMethods

enum class AuthMethod(internal val xplat: AuthMethods) {
    PanOnly(AuthMethods.panOnly),
    CloudToken(AuthMethods.cloudToken),
}
