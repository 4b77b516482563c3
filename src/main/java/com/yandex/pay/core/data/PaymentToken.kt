package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A generated token for customer payment. Should be passed to a native application to proceed with a payment.
 */
@Parcelize
public class PaymentToken private constructor(
    internal val value: String
) : Parcelable {

    /**
     * Returns the raw token, so logging or string templates print it.
     */
    override fun toString(): String = value

    /**
     * Only value counts, matching hashCode.
     */
    override fun equals(other: Any?): Boolean = other is PaymentToken && value == other.value

    override fun hashCode(): Int = value.hashCode()

    public companion object {

        public fun from(value: String): PaymentToken = PaymentToken(value)
    }
}
