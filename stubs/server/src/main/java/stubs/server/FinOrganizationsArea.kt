package stubs.server

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The organizations an application's files can be sent to by e-mail (GET api/lk/v1/organizations/fin): those whose code is
 * among `codes`, matching `search` (in the name or OGRN, any case) when given, a page `pageNum` (from 1) of `pageSize`.
 */
class FinOrganizationsArea(private val server: StubServer) : Area {

    class Organization(val code: String, val name: String, val ogrn: String, val email: String)

    val organizations = CopyOnWriteArrayList<Organization>()

    fun add(code: String, name: String, ogrn: String, email: String) = Organization(code, name, ogrn, email).also { organizations += it }

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/organizations/fin") { call ->
            server.sessions.requireUser(call)
            val codes = call.param("codes").split(',').filter { it.isNotBlank() }.toSet()
            val search = call.query["search"].orEmpty().trim().lowercase()
            val page = call.param("pageNum").toInt()
            val size = call.param("pageSize").toInt()
            val found = organizations.filter { it.code in codes }
                .filter { search.isEmpty() || search in it.name.lowercase() || search in it.ogrn }
            Reply.json(mapOf(
                "items" to found.drop((page - 1) * size).take(size).map { mapOf("name" to it.name, "ogrn" to it.ogrn, "email" to it.email) },
                "total" to found.size
            ))
        }
    }
}
