package stubs.server

import com.google.gson.JsonArray
import java.io.ByteArrayOutputStream
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The user's income and taxes, by user id: the 2-NDFL certificates the tax service holds for him
 * ([Income.references], one a year) and his requests for them, and the income and fees statement
 * ([Income.statement]) with its payout request. A request sent stays active until it is cancelled. The files of
 * his certificates (each file and its signature) download together as a zip archive, an entry for each file asked.
 */
class IncomeArea(private val server: StubServer) : Area {

    class Income {
        /** 2-NDFL certificates as the app reads them (year, data, files ...). */
        val references = mutableListOf<Map<String, Any?>>()
        val activeRequests = mutableListOf<String>()
        /** The income and fees statement as the app reads it (formationDateISO8601, extractionFNS ...). */
        var statement: Map<String, Any?> = emptyMap()
        var payoutRequestId: Long? = null
    }

    private val nextId = AtomicLong(1)
    val incomes = ConcurrentHashMap<Long, Income>()

    fun of(userId: Long): Income = incomes.getOrPut(userId) { Income() }

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/income/ndfl") { call -> Reply.json(ndfl(income(call))) }
        routes.post("api/lk/v1/income/ndfl/request") { call ->
            val income = income(call)
            val year = LocalDate.now().year - 1
            val requests = synchronized(income) {
                income.activeRequests += nextId.getAndIncrement().toString()
                income.activeRequests.map { mapOf("year" to year.toString(), "requestId" to it) }
            }
            Reply.json(requests)
        }
        routes.delete("api/lk/v1/income/ndfl/request") { call ->
            val income = income(call)
            val ids = call.query["ids"].orEmpty().split(",")
            synchronized(income) { income.activeRequests.removeAll(ids) }
            Reply.json(ndfl(income))
        }
        routes.post("api/storage/v1/files/download-archive") { call ->
            val income = income(call)
            // Each file link of the user's certificates (a file or its signature), with its certificate's year.
            val links = synchronized(income) { StubServer.gson.toJsonTree(income.references) }.asJsonArray.map { it.asJsonObject }.flatMap { reference ->
                reference.getAsJsonArray("data")?.flatMap { it.asJsonObject.getAsJsonArray("files") ?: JsonArray() }.orEmpty()
                    .flatMap { file -> listOf("fileLink", "signLink").mapNotNull { file.asJsonObject.getAsJsonObject(it) } }
                    .map { reference["year"].asString to listOf("objectId", "objectTypeId", "mnemonic").map { key -> it[key]?.asString } }
            }
            val archive = ByteArrayOutputStream()
            ZipOutputStream(archive).use { zip ->
                call.json().asJsonObject.getAsJsonArray("fileKeys").map { it.asJsonObject }.forEach { key ->
                    val mnemonic = key["mnemonic"].asString
                    val year = links.firstOrNull { it.second == listOf(key["objectId"].asString, key["objectType"].asString, mnemonic) }?.first
                        ?: throw HttpError(404, "404", "No such file")
                    zip.putNextEntry(ZipEntry(mnemonic))
                    zip.write("Файл $mnemonic справки 2-НДФЛ за $year год".toByteArray())
                    zip.closeEntry()
                }
            }
            Reply(200, contentType = "application/zip", bytes = archive.toByteArray())
        }
        routes.get("api/lk/v1/income/payout/scope") { call -> income(call); Reply.json(mapOf("allowed" to true)) }
        routes.post("api/lk/v1/income/payout/check") { call ->
            val income = income(call)
            val id = income.payoutRequestId?.takeIf { call.query["force"] != "true" } ?: nextId.getAndIncrement()
            income.payoutRequestId = id
            Reply.json(mapOf("requestId" to id.toString()))
        }
        routes.get("api/lk/v1/income/payout") { call ->
            val income = income(call)
            Reply.json(income.statement)
        }
        routes.delete("api/lk/v1/income/payout") { call ->
            income(call).statement = emptyMap()
            Reply.noContent()
        }
        routes.get("api/lk/v1/income/code/{code}") { call ->
            val code = call.pathParams["code"].orEmpty()
            val name = INCOME_CODES[code] ?: throw HttpError(404, "404", "No such income code")
            Reply.json(mapOf("type" to "income", "code" to code.toInt(), "name" to name))
        }
        routes.delete("api/lk/v1/income/payout/{requestId}") { call ->
            val income = income(call)
            if (income.payoutRequestId?.toString() != call.pathParams["requestId"]) throw HttpError(404, "404", "No request")
            income.payoutRequestId = null
            Reply.noContent()
        }
    }

    private fun income(call: Call) = of(server.sessions.requireUser(call).userId!!)

    private fun ndfl(income: Income) = synchronized(income) {
        mapOf(
            "references" to income.references.toList(), "activeRequests" to income.activeRequests.toList(),
            "canRequest" to true, "newRequestDate" to LocalDate.now().plusMonths(1).toString()
        )
    }

    companion object {
        /** Income codes of the tax service's directory that the app may ask to explain. */
        val INCOME_CODES = mapOf(
            "2000" to "Вознаграждение за выполнение трудовых обязанностей",
            "2010" to "Выплаты по договорам гражданско-правового характера",
            "2012" to "Отпускные выплаты",
            "2300" to "Пособие по временной нетрудоспособности",
            "4800" to "Иные доходы"
        )
    }
}
