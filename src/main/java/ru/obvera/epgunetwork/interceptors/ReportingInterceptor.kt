package ru.obvera.epgunetwork.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import ru.obvera.epgunetwork.consts.HTTP_ERROR_400
import ru.obvera.epgunetwork.reporter.EpguErrorReporter

/**
 * Times each call and hands the failed ones (HTTP 400 and above) to the error reporter.
 */
class ReportingInterceptor(private val reporter: EpguErrorReporter) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        if (response.code >= HTTP_ERROR_400) {
            reporter.report(request.url.encodedPath, request.method, response.code, System.currentTimeMillis() - start)
        }
        return response
    }
}
