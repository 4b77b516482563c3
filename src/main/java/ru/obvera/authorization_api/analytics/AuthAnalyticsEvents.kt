/*
 * Builds the analytics events of the login flow, all under one section. Each server exchange step
 * has a factory that takes the call's outcome. Three steps also accept a Kotlin Result. Both kinds
 * of input go through a private step builder that records whether the step succeeded plus an error
 * detail. The page events take nothing, or only a URL and error text.
 */
package ru.obvera.authorization_api.analytics

import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * События входа: шаги обмена с сервером авторизации (успех или код ошибки) и события страницы входа.
 */
object AuthAnalyticsEvents {

    private const val SECTION = "Auth"

    fun sign(result: NetworkResult<*>) = step("sign", result)
    fun sign(result: Result<*>) = step("sign", result)

    fun tokens(result: NetworkResult<*>) = step("tokens", result)
    fun tokens(result: Result<*>) = step("tokens", result)

    fun session(result: NetworkResult<*>) = step("session", result)
    fun session(result: Result<*>) = step("session", result)

    fun saveTokens(result: NetworkResult<*>) = step("saveTokens", result)

    fun createSession(result: NetworkResult<*>) = step("createSession", result)

    fun ping(result: NetworkResult<*>) = step("ping", result)

    fun loginPageOpened() = AnalyticsEvent(SECTION, "loginPageOpened")

    fun loginClosed() = AnalyticsEvent(SECTION, "loginClosed")

    fun oauthConfigLoaded() = AnalyticsEvent(SECTION, "oauthConfigLoaded")

    fun jschScriptLoaded() = AnalyticsEvent(SECTION, "jschScriptLoaded")

    fun blankPageContent(url: String?) = AnalyticsEvent(SECTION, "blankPageContent", mapOf("url" to url))

    fun resourceError(url: String?, error: String?) =
        AnalyticsEvent(SECTION, "resourceError", mapOf("url" to url, "error" to error))

    /**
     * The error's code goes under "code" and is null when the result carries no error.
     */
    private fun step(name: String, result: NetworkResult<*>) =
        AnalyticsEvent(SECTION, name, mapOf("success" to result.isSuccess, "code" to result.error?.code))

    /**
     * Result.failure(IOException("timeout")) gives success=false and error="timeout"; a success
     * gives error=null.
     */
    private fun step(name: String, result: Result<*>) =
        AnalyticsEvent(SECTION, name, mapOf("success" to result.isSuccess, "error" to result.exceptionOrNull()?.message))
}
