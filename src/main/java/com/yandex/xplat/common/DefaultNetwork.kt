/*
 * Sends NetworkRequests through OkHttp. resolveURL builds the final URL, and executeRaw builds the
 * body and headers, enqueues the call and settles a promise from OkHttp's callback. execute chains
 * on executeRaw to turn a successful body into a JSONItem. Query values, form fields and headers
 * all pass through stringifyQueryParam, and any value it cannot render is dropped.
 */
package com.yandex.xplat.common

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

val NetworkMethod.method: String
    get() = when (this) {
        NetworkMethod.get -> "GET"
        NetworkMethod.post -> "POST"
    }

/**
 * Renders a scalar as text: numbers by toString, booleans as yes or no, and null as the literal
 * text null. Maps, lists and other values return null, and callers skip them. For example, 42
 * gives "42" and false gives "no".
 */
fun stringifyQueryParam(value: Any?): String? {
    return when {
        value is Number -> value.toString()
        value is String -> value
        value == true -> "yes"
        value == false -> "no"
        value == null -> "null"
        else -> null
    }
}

/**
 * [Network] over OkHttp: the request's path resolves against [baseUrl], get parameters go into the query, post
 * parameters into a JSON or form body, as the request's encoding says.
 */
class DefaultNetwork(
    private val baseUrl: String,
    private val client: okhttp3.OkHttpClient,
    private val serializer: JSONSerializer = DefaultJSONSerializer(),
) : Network {

    override fun resolveURL(request: NetworkRequest): String {
        // resolve follows URL reference rules, so a target path starting with a slash replaces the
        // base path. The !! throws when the path cannot be resolved.
        val url = baseUrl.toHttpUrl().resolve(request.targetPath())!!.newBuilder()
        // For GET, params go into the query along with urlExtra. On a duplicate key the urlExtra
        // value wins, because map plus keeps the right-hand entry.
        val query = if (request.method() == NetworkMethod.get) request.params().asMap() + request.urlExtra().asMap()
        else request.urlExtra().asMap()
        query.forEach { (key, item) -> stringifyQueryParam(JSONItemGetValue(item))?.let { url.addQueryParameter(key, it) } }
        return url.build().toString()
    }

    override fun executeRaw(request: NetworkRequest): XPromise<NetworkResponse> {
        // GET sends no body. Other methods send params as JSON for JsonRequestEncoding, and as a
        // form otherwise.
        val body = if (request.method() == NetworkMethod.get) null else when (request.encoding()) {
            is JsonRequestEncoding -> serializer.serialize(request.params()).tryGetValue()
                .toRequestBody("application/json; charset=utf-8".toMediaType())
            else -> okhttp3.FormBody.Builder().apply {
                request.params().asMap().forEach { (key, item) -> stringifyQueryParam(JSONItemGetValue(item))?.let { add(key, it) } }
            }.build()
        }
        val builder = okhttp3.Request.Builder().url(resolveURL(request)).method(request.method().method, body)
        // header replaces any earlier value with the same name, so each header key ends up with
        // one value.
        request.headersExtra().asMap().forEach { (key, item) -> stringifyQueryParam(JSONItemGetValue(item))?.let { builder.header(key, it) } }
        val promise = AbstractPromise<NetworkResponse>(defaultExecutorService)
        client.newCall(builder.build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: okhttp3.Call, e: java.io.IOException) {
                promise.settle(PromiseResult.Error(NetworkError.NetworkErrorTransportFailure(e.message ?: "transport failure", e)))
            }

            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                // An IOException while reading the body is reported exactly like a transport
                // failure, and the promise is settled only once.
                val bytes = try { response.body?.bytes() } catch (e: java.io.IOException) { return onFailure(call, e) }
                promise.settle(PromiseResult.Value(DefaultNetworkResponse(
                    response.code,
                    response.headers.toMap(),
                    response.isSuccessful,
                    bytes?.let { DefaultNetworkResponseBody(Charsets.UTF_8, ArrayBuffer(it)) },
                )))
            }
        })
        return promise
    }

    override fun execute(request: NetworkRequest): XPromise<JSONItem> = executeRaw(request).flatThen { response ->
        val payload = response.body()?.string() ?: return@flatThen reject<JSONItem>(NetworkError.NetworkErrorNoData)
        if (!response.isSuccessful()) return@flatThen reject<JSONItem>(NetworkError.NetworkErrorBadCode(response.code()))
        val json = serializer.deserialize(payload)
        if (json.isError) reject(json.error) else resolve(json.value)
    }

}
