package stubs.server

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The error reporter ("md-health"): the app reports failed calls with the user, device, method,
 * HTTP code and timing as query parameters; each report is kept, and the answer has no body.
 */
class ReporterArea : Area {

    data class Report(
        val userId: Long,
        val deviceId: String,
        val userToken: String,
        val method: String,
        val httpCode: Int,
        val deviceModel: String,
        val osVersion: String,
        val appVersion: String,
        val timing: Long
    )

    val reports: MutableList<Report> = CopyOnWriteArrayList()

    override fun register(routes: Routes) {
        routes.get("md-health") { call ->
            reports += Report(
                call.number("userId"),
                call.query["appmetrica_device_id"].orEmpty(),
                call.query["u"].orEmpty(),
                call.param("m"),
                call.number("c").toInt(),
                call.query["vd"].orEmpty(),
                call.query["os"].orEmpty(),
                call.query["va"].orEmpty(),
                call.number("timing")
            )
            Reply.noContent()
        }
    }

    private fun Call.number(name: String): Long =
        param(name).toLongOrNull() ?: throw HttpError(400, "400", "Parameter $name is not a number")
}
