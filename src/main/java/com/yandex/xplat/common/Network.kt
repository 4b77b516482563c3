/*
 * Contracts for the HTTP layer. A request describes its method, path, parameters, url extras,
 * headers and body encoding. A Network turns a request into a JSON promise or a raw response, and
 * an interceptor may rewrite a request asynchronously. The serializer returns a Result for each
 * direction.
 */
package com.yandex.xplat.common

enum class NetworkMethod { get, post }

interface RequestEncoding

class JsonRequestEncoding : RequestEncoding

class UrlRequestEncoding : RequestEncoding

interface NetworkRequest {
    fun method(): NetworkMethod
    fun targetPath(): String
    fun params(): MapJSONItem
    fun urlExtra(): MapJSONItem
    fun headersExtra(): MapJSONItem
    fun encoding(): RequestEncoding
}

/** A request with no parameters, url extras or headers of its own; subclasses add theirs. */
abstract class BaseNetworkRequest : NetworkRequest {
    /**
     * Each call returns a new empty map, so a caller may fill it without affecting later calls.
     */
    override fun params(): MapJSONItem = MapJSONItem()
    override fun urlExtra(): MapJSONItem = MapJSONItem()
    override fun headersExtra(): MapJSONItem = MapJSONItem()
    /**
     * The default is url encoding; a request with a JSON body overrides this.
     */
    override fun encoding(): RequestEncoding = UrlRequestEncoding()
}

interface NetworkResponseBody {
    fun string(): String
    fun bytes(): ArrayBuffer
}

interface NetworkResponse {
    fun code(): Int
    fun headers(): Map<String, String>
    fun isSuccessful(): Boolean
    fun body(): NetworkResponseBody?
}

interface Network {
    fun execute(request: NetworkRequest): XPromise<JSONItem>
    fun executeRaw(request: NetworkRequest): XPromise<NetworkResponse>
    fun resolveURL(request: NetworkRequest): String
}

interface NetworkInterceptor {
    fun intercept(originalRequest: NetworkRequest): XPromise<NetworkRequest>
}

interface JSONSerializer {
    fun serialize(item: JSONItem): Result<String>
    fun deserialize(item: String): Result<JSONItem>
}

/**
 * Wraps the given array without copying it; getByteArray returns that same array, so a write
 * through either one shows in the other.
 */
class ArrayBuffer(private val bytes: ByteArray) {
    constructor(size: Int) : this(ByteArray(size))
    fun getByteArray(): ByteArray = bytes
}

enum class Encoding { Utf8, Base64 }

object ArrayBufferHelpers {
    fun arrayBufferFromString(value: String, encoding: Encoding): Result<ArrayBuffer> =
        resultify {
            ArrayBuffer(
                when (encoding) {
                    Encoding.Utf8 -> value.toByteArray(Charsets.UTF_8)
                    // Invalid Base64 makes the decoder throw IllegalArgumentException inside
                    // resultify.
                    Encoding.Base64 -> java.util.Base64.getDecoder().decode(value)
                }
            )
        }
}

enum class PlatformType { android, ios, electron, touch }

interface Platform {
    val type: PlatformType
    fun isTablet(): Boolean
}

interface Uri

class DefaultUri(val uri: android.net.Uri) : Uri
