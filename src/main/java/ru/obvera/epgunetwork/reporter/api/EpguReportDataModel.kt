/*
 * Holds one reported call: identifiers, timing, HTTP method and status, an optional device id and
 * device details.
 */
package ru.obvera.epgunetwork.reporter.api

class EpguReportDataModel(
    val uniqueId: String,
    val timestamp: Long,
    val userId: Long,
    val methodUrl: String,
    val methodType: String,
    val methodTime: Long,
    val httpCode: Int,
    val appmetricaDeviceId: String?,
    val deviceInfo: DeviceInfo
)
