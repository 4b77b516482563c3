// Stand-in for the Samsung Pay SDK: see stubs/samsungpay/pom.xml.
package com.samsung.android.sdk.samsungpay.v2

import android.os.Bundle

/** The SDK's status and error codes and the bundle key of an error's reason. */
open class SpaySdk {
    companion object {
        const val SPAY_NOT_READY = 1
        const val SPAY_READY = 2
        const val ERROR_USER_CANCELED = -7
        const val ERROR_SPAY_SETUP_NOT_COMPLETED = -356
        const val EXTRA_ERROR_REASON = "errorReason"
    }
}

/** The partner's service id, as registered with the wallet. */
class PartnerInfo(val serviceId: String)

interface StatusListener {
    fun onSuccess(status: Int, bundle: Bundle)
    fun onFail(errorCode: Int, bundle: Bundle)
}
