/*
 * Error type for card validation failures, carrying only a message and extending YSError.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError

class CardValidationException (
    message: String,
) : YSError(message)
