/*
 * Describes the mobile API's calls as request objects, each fixing an HTTP method and a path. The
 * two POST requests also build a JSON body from the payment sheet. Two response types read a
 * status-and-code answer through fromJSON and re-wrap it in their own type. HeaderInterceptor
 * rebuilds a passing request with one extra header, and the OAuth and default-uid interceptors use
 * it with their own header name and value.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkInterceptor
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.NetworkRequest
import com.yandex.xplat.common.RequestEncoding
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.SealedNetworkRequest
import com.yandex.xplat.common.XPromise
import com.yandex.xplat.common.resolve

/** The mobile API's requests that [YandexPayApi] sends, each to its path under api/mobile/v1. */
open class PayCheckoutRequest(val merchantOrigin: String, val sheet: PaymentSheet, val cardId: String) : BaseNetworkRequest() {
    override fun method() = NetworkMethod.post
    override fun targetPath() = "api/mobile/v1/checkout"
    override fun encoding(): RequestEncoding = JsonRequestEncoding()
    /**
     * The checkout body sends the sheet with its order items (toJSON(true)), unlike the readiness
     * check below.
     */
    override fun params(): MapJSONItem = MapJSONItem()
        .putString("merchant_origin", merchantOrigin).put("sheet", sheet.toJSON(true)).putString("card_id", cardId)
}

open class IsReadyToPayRequest(val merchantOrigin: String, val sheet: PaymentSheet) : BaseNetworkRequest() {
    override fun method() = NetworkMethod.post
    override fun targetPath() = "api/mobile/v1/is_ready_to_pay"
    override fun encoding(): RequestEncoding = JsonRequestEncoding()
    /**
     * Here toJSON(false) replaces the order with one holding only its id and total, so no items
     * are sent.
     */
    override fun params(): MapJSONItem = MapJSONItem()
        .putString("merchant_origin", merchantOrigin).put("sheet", sheet.toJSON(false))
}

/**
 * The GET requests override only method and path and take every other part from
 * BaseNetworkRequest, so they send no params of their own.
 */
open class UserCardsRequest : BaseNetworkRequest() {
    override fun method() = NetworkMethod.get
    override fun targetPath() = "api/mobile/v1/user_cards"
}

open class UserProfileRequest : BaseNetworkRequest() {
    override fun method() = NetworkMethod.get
    override fun targetPath() = "api/mobile/v1/user_profile"
}

open class GetAllowedBinsRequest : BaseNetworkRequest() {
    override fun method() = NetworkMethod.get
    override fun targetPath() = "api/mobile/v1/allowed_bins"
}

open class IsAuthorizedRequest : BaseNetworkRequest() {
    override fun method() = NetworkMethod.get
    override fun targetPath() = "api/mobile/v1/is_authorized"
}

open class BankLogosRequest : BaseNetworkRequest() {
    override fun method() = NetworkMethod.get
    override fun targetPath() = "api/mobile/v1/bank_logos"
}

/** The answer of set_default and register_push_token: status and code only. */
open class SetDefaultCardResponse(status: String, code: Int) : BaseNetworkResponse(status, code) {
    companion object {
        /**
         * Reads the answer under the name "SetDefaultCard" and copies its status and code into
         * this type through map.
         */
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<SetDefaultCardResponse> =
            fromJSON(json, "SetDefaultCard").map { SetDefaultCardResponse(it.status, it.code) }
    }
}

open class RegisterPushTokenResponse(status: String, code: Int) : BaseNetworkResponse(status, code) {
    companion object {
        /**
         * Same reading as SetDefaultCardResponse, under the name "RegisterPushToken".
         */
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<RegisterPushTokenResponse> =
            fromJSON(json, "RegisterPushToken").map { RegisterPushTokenResponse(it.status, it.code) }
    }
}

/** Adds a header to every request that passes. */
open class HeaderInterceptor(private val name: String, private val value: String?) : NetworkInterceptor {
    override fun intercept(originalRequest: NetworkRequest): XPromise<NetworkRequest> {
        // A null value returns the request unchanged, so the header is absent rather than empty.
        // DefaultUidAttachInterceptor gets a null value when it has no uid.
        if (value == null) return resolve(originalRequest)
        // toMutableMap makes a new map, so adding the header here leaves the original request's
        // header map as it was.
        val headers = MapJSONItem(originalRequest.headersExtra().asMap().toMutableMap()).putString(name, value)
        // Rebuilds the request with its method, path, params, URL extras and encoding carried over
        // and only the headers replaced. The promise is resolved at once.
        return resolve(
            SealedNetworkRequest(
                originalRequest.method(), originalRequest.targetPath(), originalRequest.params(),
                originalRequest.urlExtra(), headers, originalRequest.encoding()
            )
        )
    }
}

/** Signs the user's requests with the OAuth token. */
open class PayMobileAuthInterceptor(oauthToken: String) : HeaderInterceptor("Authorization", "OAuth $oauthToken")

/** Names the user's default account, when there is one. */
open class DefaultUidAttachInterceptor(defaultUid: Int?) : HeaderInterceptor("X-Default-Uid", defaultUid?.toString())
