package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The pension account statement, by SNILS: the consent to read it (given on the portal, see
 * [giveConsent]), the request for the work-history statement, its status and the statement itself.
 * A sent request is processed by the first status check after it; until then the statement is 404.
 */
class PensionArea : Area {

    private class Request(val id: String, @Volatile var ready: Boolean = false)

    private val consents = ConcurrentHashMap.newKeySet<String>()
    private val requests = ConcurrentHashMap<String, Request>()

    /** The user agrees on the portal to let the app read the account. */
    fun giveConsent(snils: String) {
        consents += snils
    }

    /** The app has sent the request for the statement of [snils]. */
    fun requested(snils: String) = requests.containsKey(snils)

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/pension") { call ->
            val snils = call.param("snils")
            val elements = if (snils in consents) listOf(mapOf("id" to 1, "sysname" to "ils_doc", "name" to "Сведения о состоянии лицевого счёта")) else emptyList()
            Reply.json(mapOf("elements" to elements))
        }
        routes.post("api/lk/v1/pension/ils/request") { call ->
            val snils = call.param("snils")
            if (snils !in consents) throw HttpError(403, "403", "No consent")
            val request = requests.getOrPut(snils) { Request(UUID.randomUUID().toString()) }
            Reply.json(mapOf("requestId" to request.id))
        }
        routes.get("api/lk/v1/pension/ils/request/status") { call ->
            val request = requests[call.param("snils")] ?: throw HttpError(404, "404", "No request")
            request.ready = true
            Reply.json(mapOf("requestId" to request.id))
        }
        routes.get("api/lk/v1/pension/ils") { call ->
            val request = requests[call.param("snils")]
            if (request == null || !request.ready) throw HttpError(404, "404", "No statement yet")
            Reply.json(listOf(statement(request)))
        }
    }

    private fun statement(request: Request) = mapOf(
        "formationDate" to "01.12.2026", "servLenYearsAll" to 12, "servLenMonthsAll" to 4, "servLenDaysAll" to 3,
        "ipk" to 87.5,
        "ipkSince2015" to listOf(
            mapOf("year" to 2025, "pensFactor" to 8.1,
                "detailPeriods" to listOf(mapOf("entNam" to "ООО «Ромашка»", "paymentsSum" to 120000.0, "accPayment" to 19200.0,
                    "servLenYears" to 1, "servLenMonths" to 0, "servLenDays" to 0, "beg" to "01.2025", "end" to "12.2025")),
                "otherPeriods" to listOf(mapOf("periodName" to "Уход за ребёнком", "otherPeriodPensFactor" to 1.8,
                    "servLenYearsOtherPeriod" to 0, "servLenMonthsOtherPeriod" to 6, "servLenDaysOtherPeriod" to 0)))
        ),
        "ipkCurrentYear" to mapOf("currentYear" to 2026, "currentYearPensFactor" to 5.4,
            "quarterPeriods" to listOf(mapOf("quarter" to 1, "detailEmployer" to listOf(mapOf("entNam" to "ООО «Ромашка»", "paymentsSum" to 30000.0, "accPayment" to 4800.0))))),
        "pfrInfo" to mapOf("startDate" to "01.01.2010", "companyName" to "Социальный фонд России"),
        "npfInfo" to null,
        "xmlLink" to mapOf("objectId" to 7001, "objectTypeId" to 2, "mnemonic" to "ils_${request.id}.xml"),
        "pdfLink" to mapOf("objectId" to 7002, "objectTypeId" to 2, "mnemonic" to "ils_${request.id}.pdf")
    )
}
