package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * Stand-in for the app's server, which can't be had: own code on the JDK HttpServer, bound to
 * 127.0.0.1, keeping its state in memory while it runs.
 *
 * Each area of the app (session, error reporter, ...) is one [Area] class listed in [Areas];
 * an area registers its endpoints on [Routes] and keeps its own state. Every call gets its
 * session first ([Sessions], the "sp_session" cookie), so handlers can ask for the signed-in
 * user with `call.requireUser()`.
 *
 * Start: `StubServer().start()` in a test or launcher (port 0 = a free one; [baseUrl] tells
 * which), or `mvn -q -f stubs/server/pom.xml exec:java [-Dexec.args=PORT]`.
 */
class StubServer(port: Int = 0) {

    val sessions = Sessions()
    val areas: List<Area> = Areas.create(this)
    private val routes = Routes().also { routes -> areas.forEach { it.register(routes) } }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    /** The base URL to give the app, with the trailing slash Retrofit needs. */
    val baseUrl: String
        get() = "http://127.0.0.1:${http.address.port}/"

    fun start(): StubServer = apply {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> exchange.use { serve(it) } }
        http.start()
    }

    fun stop() = http.stop(0)

    /** The area of the given class, for tests that look at a server's state. */
    inline fun <reified A : Area> area(): A = areas.filterIsInstance<A>().single()

    private fun serve(exchange: HttpExchange) {
        val call = Call.from(exchange)
        val isNewSession = sessions.open(call)
        val reply = try {
            routes.dispatch(call)
        } catch (e: HttpError) {
            Reply.error(e.code, e.errorCode, e.message)
        } catch (e: Exception) {
            Reply.error(500, "500", e.toString())
        }
        if (isNewSession) reply.cookie(Sessions.SESSION_COOKIE, call.session.id)
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = reply.body?.toByteArray()
        if (bytes != null) exchange.responseHeaders.set("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.code, if (bytes == null) -1 else bytes.size.toLong())
        bytes?.let { exchange.responseBody.write(it) }
    }

    companion object {
        val gson = Gson()

        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toInt() ?: 0).start()
            println("Stub server: ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}

/** One area of the server: registers its endpoints and keeps its own state. */
interface Area {
    fun register(routes: Routes)
}

/** A request as a handler sees it; [path] has no leading slash, header names are lower case. */
class Call(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val cookies: Map<String, String>,
    val body: String
) {
    /** Values of the {name} segments of the matched route. */
    var pathParams: Map<String, String> = emptyMap()
        internal set

    lateinit var session: Sessions.Session
        internal set

    fun json(): JsonElement = JsonParser.parseString(body)

    fun param(name: String): String = query[name] ?: throw HttpError(400, "400", "Parameter $name is missing")

    companion object {
        fun from(exchange: HttpExchange): Call {
            val headers = exchange.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(", ") }
            val cookies = headers["cookie"].orEmpty().split(';').mapNotNull { part ->
                part.trim().split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
            }.toMap()
            return Call(
                exchange.requestMethod.uppercase(),
                exchange.requestURI.path.trimStart('/'),
                decode(exchange.requestURI.rawQuery),
                headers,
                cookies,
                exchange.requestBody.readBytes().decodeToString()
            )
        }

        private fun decode(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val pair = it.split('=', limit = 2)
            URLDecoder.decode(pair[0], "UTF-8") to URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
        }
    }
}

/** An answer; a null body sends no body at all (204). */
class Reply(val code: Int, val body: String? = null, val contentType: String = "application/json; charset=utf-8") {
    val headers = mutableListOf<Pair<String, String>>()

    fun cookie(name: String, value: String) = apply { headers += "Set-Cookie" to "$name=$value; Path=/" }

    companion object {
        fun json(value: Any?, code: Int = 200) = Reply(code, StubServer.gson.toJson(value))
        fun noContent() = Reply(204)

        /** The server's error object, as the app reads it from any answer. */
        fun error(code: Int, errorCode: String, message: String?) =
            json(mapOf("error" to mapOf("code" to errorCode, "message" to message)), code)
    }
}

/** Thrown by a handler to answer with an HTTP error and the error object. */
class HttpError(val code: Int, val errorCode: String, override val message: String) : RuntimeException(message)

/** Endpoints by method and path; a path may hold {name} segments. */
class Routes {
    private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Reply)

    private val routes = mutableListOf<Route>()

    fun get(path: String, handler: (Call) -> Reply) = add("GET", path, handler)
    fun post(path: String, handler: (Call) -> Reply) = add("POST", path, handler)
    fun put(path: String, handler: (Call) -> Reply) = add("PUT", path, handler)
    fun delete(path: String, handler: (Call) -> Reply) = add("DELETE", path, handler)

    private fun add(method: String, path: String, handler: (Call) -> Reply) {
        routes += Route(method, path.trim('/').split('/'), handler)
    }

    fun dispatch(call: Call): Reply {
        val segments = call.path.trim('/').split('/')
        val matches = routes.mapNotNull { route -> match(route.segments, segments)?.let { route to it } }
        // A path with fixed segments wins over one that takes them as parameters (feed/bills over feed/{feedId}).
        val (route, params) = matches.filter { it.first.method == call.method }.minByOrNull { it.second.size }
            ?: if (matches.isEmpty()) throw HttpError(404, "404", "No such endpoint: ${call.path}")
            else throw HttpError(405, "405", "${call.method} is not allowed on ${call.path}")
        call.pathParams = params
        return route.handler(call)
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        if (pattern.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        pattern.zip(segments).forEach { (p, s) ->
            when {
                p.startsWith("{") && p.endsWith("}") -> params[p.substring(1, p.length - 1)] = s
                p != s -> return null
            }
        }
        return params
    }
}
