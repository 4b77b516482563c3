/*
 * Holds three constant event names for generic info, warning and error events.
 */
package com.yandex.xplat.yandex.pay

open class GenericEventNames {
    companion object {
        @JvmStatic val INFO: String = "generic_info"
        @JvmStatic val WARN: String = "generic_warn"
        @JvmStatic val ERROR: String = "generic_error"
    }
}
