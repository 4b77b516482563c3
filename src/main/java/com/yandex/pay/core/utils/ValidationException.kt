package com.yandex.pay.core.utils

import com.yandex.pay.core.data.ValidationResult

/**
 * @hide
 */
class ValidationException internal constructor(
    val validationResult: ValidationResult
) : XPlatApiException("Validation failed")
