package ru.obvera.epgunetwork.result

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.MalformedJsonException
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import ru.obvera.epgunetwork.core.ErrorInfo
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.ApiResponse
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Lets services declare `suspend fun x(): NetworkResult<T>`: the call never throws, every outcome
 * comes back as a NetworkResult.
 *
 * - 2xx: data is the parsed body (null for 204 and other bodiless answers);
 * - any other HTTP code: error.code is that code, errorInfo the server's error object if the
 *   body holds one;
 * - a body that does not parse: error.code is NetworkError.PARSE_ERROR;
 * - no answer at all (IOException): error.code is NetworkError.NO_CONNECTION.
 */
class NetworkResultCallAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A suspend function is seen as Call<NetworkResult<T>>.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != NetworkResult::class.java || resultType !is ParameterizedType) return null
        val bodyType = getParameterUpperBound(0, resultType)

        return object : CallAdapter<Any, Call<NetworkResult<Any>>> {
            override fun responseType(): Type = bodyType
            override fun adapt(call: Call<Any>): Call<NetworkResult<Any>> = NetworkResultCall(call, gson)
        }
    }
}

private class NetworkResultCall<T>(
    private val delegate: Call<T>,
    private val gson: Gson
) : Call<NetworkResult<T>> {

    override fun enqueue(callback: Callback<NetworkResult<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                callback.onResponse(this@NetworkResultCall, Response.success(toResult(response)))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                callback.onResponse(this@NetworkResultCall, Response.success(NetworkResult(toError(t))))
            }
        })
    }

    override fun execute(): Response<NetworkResult<T>> = try {
        Response.success(toResult(delegate.execute()))
    } catch (e: Exception) {
        Response.success(NetworkResult(toError(e)))
    }

    private fun toResult(response: Response<T>): NetworkResult<T> {
        if (response.isSuccessful) return NetworkResult(response.body(), null).apply { httpCode = response.code() }
        val errorInfo = parseErrorInfo(response.errorBody()?.string())
        return NetworkResult<T>(NetworkError(response.code(), errorInfo?.errorMessage ?: response.message(), errorInfo))
            .apply { httpCode = response.code() }
    }

    /**
     * The error object may stand under "error" (as in ApiResponse) or be the whole body.
     */
    private fun parseErrorInfo(body: String?): ErrorInfo? = try {
        val json = gson.fromJson(body, JsonObject::class.java)
        val errorJson = json?.getAsJsonObject("error") ?: json?.takeIf { it.has("code") }
        errorJson?.let { gson.fromJson(it, ApiResponse.ErrorBody::class.java) }
    } catch (e: RuntimeException) {
        // Not JSON (an HTML error page): the HTTP code and message are all there is.
        null
    }

    /**
     * Retrofit hands converter failures to onFailure too; MalformedJsonException is an
     * IOException, so it is told apart first. No answer came, so no server message: the cause stays in throwable.
     */
    private fun toError(t: Throwable): NetworkError =
        if (t is IOException && t !is MalformedJsonException) {
            NetworkError(NetworkError.NO_CONNECTION, null, throwable = t)
        } else {
            NetworkError(NetworkError.PARSE_ERROR, t.message, throwable = t)
        }

    override fun clone(): Call<NetworkResult<T>> = NetworkResultCall(delegate.clone(), gson)
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}
