package com.yandex.pay.core.utils

import com.yandex.xplat.common.YSError
import com.yandex.xplat.yandex.pay.ExternalConvertibleError
import com.yandex.xplat.yandex.pay.ExternalErrorKind

/** An error the backend gives for a missing or expired sign-in. */
internal fun YSError.isAuthorizationError(): Boolean =
    this is ExternalConvertibleError && kind == ExternalErrorKind.authorization
