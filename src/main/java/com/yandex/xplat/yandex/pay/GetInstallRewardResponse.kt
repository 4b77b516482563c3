/*
 * Parses a GetInstallReward reply. Status and code are read first through
 * BaseNetworkResponse.fromJSON, then flatMap walks data.reward to read amount.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

open class GetInstallRewardResponse(status: String, code: Int, val rewardAmount: String) :
    BaseNetworkResponse(status, code) {
    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<GetInstallRewardResponse> {
            return BaseNetworkResponse.fromJSON(json, "GetInstallReward").flatMap { baseResponse ->
                decodeJSONItem(json) {
                    // Both data and reward must be JSON objects for this chain of casts to reach
                    // the reward.
                    val responseReward = it.tryCastAsMapJSONItem()
                        .tryGet("data")
                        .tryCastAsMapJSONItem()
                        .tryGet("reward")
                        .tryCastAsMapJSONItem()
                    // The amount stays a string exactly as sent, with no numeric conversion, so a
                    // value like "150.00" keeps its formatting.
                    val rewardAmount = responseReward.tryGetString("amount")

                    GetInstallRewardResponse(
                        baseResponse.status,
                        baseResponse.code,
                        rewardAmount
                    )
                }
            }
        }
    }
}
