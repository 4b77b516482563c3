// Stand-in for Google Pay (play-services-wallet): see stubs/googlepay/pom.xml.
package com.google.android.gms.wallet

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task

/**
 * Delivers a task's outcome to the activity's onActivityResult under the request code: RESULT_OK with the payment
 * data, RESULT_CANCELED when the payer cancelled, [RESULT_ERROR] with the status otherwise.
 */
object AutoResolveHelper {
    const val RESULT_ERROR = 1
    private const val EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status"

    @JvmStatic
    fun <T> resolveTask(task: Task<T>, activity: Activity, requestCode: Int) {
        task.addOnCompleteListener { completed ->
            val data = Intent()
            val resultCode = if (completed.isSuccessful) {
                (completed.result as? PaymentData)?.putIntoIntent(data)
                Activity.RESULT_OK
            } else {
                val status = (completed.exception as? ApiException)?.status ?: Status(CommonStatusCodes.INTERNAL_ERROR)
                if (status.statusCode == CommonStatusCodes.CANCELED) Activity.RESULT_CANCELED
                else RESULT_ERROR.also { data.putExtra(EXTRA_STATUS, status) }
            }
            Activity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
                .apply { isAccessible = true }
                .invoke(activity, requestCode, resultCode, data)
        }
    }

    @JvmStatic
    fun getStatusFromIntent(intent: Intent?): Status? = intent?.getParcelableExtra(EXTRA_STATUS)
}
