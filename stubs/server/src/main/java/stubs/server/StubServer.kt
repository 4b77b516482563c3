package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's server, which can't be had: own code on OkHttp's MockWebServer (which also
 * upgrades the assistant's chat to WebSocket at [RobotArea.CHAT_PATH], where the app's setting points), bound to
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
class StubServer(private val port: Int = 0) {

    val sessions = Sessions()
    val areas: List<Area> = Areas.create(this)
    private val routes = Routes().also { routes -> areas.forEach { it.register(routes) } }
    private val web = MockWebServer()

    /**
     * The base URL to give the app, with the trailing slash Retrofit needs. Kept at the start: MockWebServer's port is
     * read under the lock that its shutdown holds while it waits for requests in flight, so a handler naming it then waits.
     */
    lateinit var baseUrl: String
        private set

    fun start(): StubServer = apply {
        web.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path.orEmpty().startsWith(RobotArea.CHAT_PATH)) area<RobotArea>().chat.upgrade(request) else serve(request)
        }
        web.start(InetAddress.getLoopbackAddress(), port)
        baseUrl = "http://127.0.0.1:${web.port}/"
    }

    fun stop() = web.shutdown()

    /** The area of the given class, for tests that look at a server's state. */
    inline fun <reified A : Area> area(): A = areas.filterIsInstance<A>().single()

    private fun serve(request: RecordedRequest): MockResponse {
        val call = Call.from(request)
        val isNewSession = sessions.open(call)
        val reply = try {
            routes.dispatch(call)
        } catch (e: HttpError) {
            Reply.error(e.code, e.errorCode, e.message)
        } catch (e: Exception) {
            Reply.error(500, "500", e.toString())
        }
        if (isNewSession) reply.cookie(Sessions.SESSION_COOKIE, call.session.id)
        val response = MockResponse().setResponseCode(reply.code)
        reply.headers.forEach { (name, value) -> response.addHeaderLenient(name, value) }
        // A HEAD answer has no body: one sent would be read as the next answer on the same connection.
        reply.body?.takeIf { request.method != "HEAD" }?.let { response.setHeader("Content-Type", reply.contentType).setBody(it) }
        reply.bytes?.takeIf { request.method != "HEAD" }?.let { response.setHeader("Content-Type", reply.contentType).setBody(Buffer().write(it)) }
        return response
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
        fun from(request: RecordedRequest): Call {
            val url = request.requestUrl!!
            val headers = request.headers.names().associate { it.lowercase() to request.headers.values(it).joinToString(", ") }
            val cookies = headers["cookie"].orEmpty().split(';').mapNotNull { part ->
                part.trim().split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1] }
            }.toMap()
            return Call(
                request.method!!.uppercase(),
                url.pathSegments.joinToString("/"),
                decode(url.encodedQuery),
                headers,
                cookies,
                request.body.readUtf8()
            )
        }

        private fun decode(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val pair = it.split('=', limit = 2)
            URLDecoder.decode(pair[0], "UTF-8") to URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
        }
    }
}

/** An answer; a null body sends no body at all (204); [bytes] are sent as they are (a file). */
class Reply(val code: Int, val body: String? = null, val contentType: String = "application/json; charset=utf-8", val bytes: ByteArray? = null) {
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
