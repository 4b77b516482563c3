/*
 * Records failed HTTP calls. report builds a model with a random id, the current time and the
 * session's user id, launches send on the reporter's own IO scope and returns at once. send passes
 * the model fields and the user token cookie to the report service and only logs a report that is
 * refused or that fails.
 */
package ru.obvera.epgunetwork.reporter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.obvera.epgunetwork.consts.USER_TOKEN_NAME
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.reporter.api.EpguErrorReporterApiService
import ru.obvera.epgunetwork.reporter.api.EpguReportDataModel
import ru.obvera.prefs.network.session.Session
import timber.log.Timber
import java.util.UUID

/**
 * Sends a failed call to the health endpoint in the background; a report that can't be sent is
 * only logged, so reporting never fails a request.
 */
class EpguErrorReporter(
    private val service: EpguErrorReporterApiService,
    private val session: Session,
    private val deviceInfo: DeviceInfo
) {

    /**
     * SupervisorJob keeps one failed send from cancelling the scope, so later reports can still be
     * launched.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun report(methodUrl: String, methodType: String, httpCode: Int, methodTime: Long) {
        // A user id that is empty or not a number is sent as 0.
        val model = EpguReportDataModel(
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            session.userId().toLongOrNull() ?: 0L,
            methodUrl,
            methodType,
            methodTime,
            httpCode,
            null,
            deviceInfo
        )
        scope.launch { send(model) }
    }

    private suspend fun send(model: EpguReportDataModel) {
        // Exceptions such as a lost connection are caught and logged, so the report coroutine ends
        // without reaching the request that triggered it.
        try {
            val response = service.report(
                model.userId,
                model.appmetricaDeviceId.orEmpty(),
                session.cookies()[USER_TOKEN_NAME].orEmpty(),
                model.methodType,
                model.httpCode,
                model.deviceInfo.deviceName,
                model.deviceInfo.osVersion,
                model.deviceInfo.appVersion,
                model.methodTime
            )
            if (!response.isSuccessful) Timber.w("Report of %s not taken: %d", model.methodUrl, response.code())
        } catch (e: Exception) {
            Timber.w(e, "Report of %s not sent", model.methodUrl)
        }
    }
}
