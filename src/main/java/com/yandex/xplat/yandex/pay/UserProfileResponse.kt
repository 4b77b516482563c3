/*
 * Decodes the reply to a user profile request. After the shared status and code are read, the data
 * object supplies a required name and uid, plus an optional avatar holding two picture URLs.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem
import com.yandex.xplat.common.undefinedToNull

class UserProfileResponse(
    status: String,
    code: Int,
    val name: String,
    val uid: String,
    val hiDpiUrl: String?,
    val loDpiUrl: String?) : BaseNetworkResponse(status, code){

    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<UserProfileResponse> {
            return BaseNetworkResponse.fromJSON(json, "UserProfile").flatMap { baseResponse ->
                decodeJSONItem(json) {
                    val data = it.tryCastAsMapJSONItem().tryGet("data").tryCastAsMapJSONItem()
                    val name = data.tryGetString("name")
                    val uid = data.tryGetString("uid")

                    // If avatar is missing or is not an object, it stays null, and the safe calls
                    // then leave both URLs null. Either URL can also be absent on its own while
                    // the other is present.
                    val avatar = data.get("avatar")?.castAsMapJSONItem().undefinedToNull()
                    val hiDpi = avatar?.getString("hidpiUrl").undefinedToNull()
                    val loDpi = avatar?.getString("lodpiUrl").undefinedToNull()

                    UserProfileResponse(baseResponse.status, baseResponse.code, name, uid, hiDpi, loDpi)
                }
            }
        }
    }
}
