/*
 * Sends one HEAD request to the configured base URL on the IO dispatcher and closes the response.
 * Any failure is logged as a warning and returned inside the Result rather than thrown.
 */
package ru.obvera.coreproject

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import ru.obvera.prefs.network.NetworkPrefs
import timber.log.Timber

/**
 * Проверка связи с сервером при первом запуске MainActivity; ошибка только логируется.
 */
class TechPingUseCase @Inject constructor(
    private val client: OkHttpClient,
    private val networkPrefs: NetworkPrefs
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        runCatching {
            // The response body is never read; close releases the response right away.
            client.newCall(Request.Builder().url(networkPrefs.getBaseUrl()).head().build()).execute().close()
        }.onFailure { Timber.w(it, "Tech ping failed") }
    }
}
