package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * The user's portal data (api/lk/v1/users/data): the e-mail the user gave the portal (none until set) and the
 * profile's mobile number.
 */
class UserDataArea(private val server: StubServer) : Area {

    /** E-mails by user id. */
    val emails = ConcurrentHashMap<Long, String>()

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/users/data") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val mobile = server.area<ProfileArea>().profiles.getOrPut(userId.toString()) { ProfileArea.Profile(userId.toString()) }.mobile
            Reply.json(mapOf("personEMail" to emails[userId], "personMobilePhone" to mobile, "mobile" to mobile))
        }
    }
}
