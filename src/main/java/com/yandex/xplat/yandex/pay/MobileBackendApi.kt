/*
 * Builds the mobile backend client and exposes binding verification through it. The factory puts
 * four request interceptors into a network intermediate: authorization, version headers, the
 * force-CVV header and the passport header. It then wraps that intermediate with a JSON serializer
 * and the backend error processor in a NetworkService. Each call hands a request to that service
 * together with a decoder that turns the reply JSON into a typed response.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONSerializer
import com.yandex.xplat.common.Network
import com.yandex.xplat.common.NetworkIntermediate
import com.yandex.xplat.common.XPromise

internal class MobileBackendApi(networkService: NetworkService) {
    private val networkService: NetworkService

    init {
        this.networkService = networkService
    }

    public fun verifyBinding(request: VerifyBindingRequest): XPromise<VerifyBindingResponse> {
        // The lambda only decodes the reply body into a VerifyBindingResponse; sending,
        // interception and error handling are left to the network service.
        return networkService.performRequest(request, { json ->
            VerifyBindingResponse.fromJsonItem(json)
        })
    }

    companion object {
        @JvmStatic
        public fun create(
            network: Network,
            serializer: JSONSerializer,
            serviceToken: String,
            authorizationProvider: () -> XPromise<MobileBackendAuthorization?>,
            platform: ClientPlatform,
            version: String,
            forceCVV: Boolean,
            passportToken: String?
        ): MobileBackendApi {
            val authInterceptor = MobileBackendNetworkInterceptor(authorizationProvider, serviceToken)
            val versionInteceptor = MobileBackendVersionHeadersInterceptor(platform, version)
            val additionalHeadersInteceptor = MobileBackendAdditionalHeadersInterceptor(forceCVV)
            val passportHeaderInterceptor = PassportHeaderInterceptor(passportToken)
            val intermediate = NetworkIntermediate(
                network = network,
                interceptors = listOf(authInterceptor, versionInteceptor, additionalHeadersInteceptor, passportHeaderInterceptor)
            )
            val processor = MobileBackendErrorProcessor()
            val service = NetworkService(
                networkIntermediate = intermediate,
                serializer = serializer,
                errorProcessor = processor
            )
            return MobileBackendApi(networkService = service)
        }
    }
}
