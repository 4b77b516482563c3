/*
 * A Retrofit endpoint that sends a single report as GET query parameters on the relative path
 * "md-health". The suspend call yields only the response status, since its body type is Void.
 */
package ru.obvera.epgunetwork.reporter.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EpguErrorReporterApiService {

    companion object Urls {
        const val REPORT = "md-health"
    }

    /**
     * REPORT is a relative path, so it resolves against the base URL of the Retrofit instance.
     */
    @GET(REPORT)
    suspend fun report(
        @Query("userId") userId: Long,
        @Query("appmetrica_device_id") appmetricaDeviceId: String,
        @Query("u") userToken: String,
        @Query("m") methodType: String,
        @Query("c") httpCode: Int,
        @Query("vd") deviceModel: String,
        @Query("os") osVersion: String,
        @Query("va") appVersion: String,
        @Query("timing") methodTime: Long
    ): Response<Void>
}
