/*
 * Wraps another Network and runs every request through the interceptors in list order, each one
 * receiving the request produced by the one before. The final request then goes to the delegate's
 * execute or executeRaw. resolveURL passes the original request straight through and skips the
 * interceptors.
 */
package com.yandex.xplat.common

open class NetworkIntermediate(private val delegate: Network, private val interceptors: List<NetworkInterceptor>): Network {
    override fun execute(request: NetworkRequest): XPromise<JSONItem> {
        return this.updateRequest(request).flatThen { request ->
            delegate.execute(request)
        }
    }

    override fun executeRaw(request: NetworkRequest): XPromise<NetworkResponse> {
        return this.updateRequest(request).flatThen { request ->
            delegate.executeRaw(request)
        }
    }

    override fun resolveURL(request: NetworkRequest): String {
        return delegate.resolveURL(request)
    }

    /**
     * Builds a promise chain that starts from the resolved original request. For interceptors [A,
     * B] this runs A.intercept and then B.intercept on A's output. An empty list yields the
     * original request.
     */
    private fun updateRequest(originalRequest: NetworkRequest): XPromise<NetworkRequest> {
        return this.interceptors.reduce({ res: XPromise<NetworkRequest>, interceptor: NetworkInterceptor ->
            res.flatThen { request -> interceptor.intercept(request) }
        }, resolve(originalRequest))
    }
}
