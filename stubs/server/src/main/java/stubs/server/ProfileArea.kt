package stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The identity profile of each signed-in user: personal data, contacts and addresses. A user may
 * only read and change his own profile; addresses added, changed or deleted stay so.
 */
class ProfileArea(private val server: StubServer) : Area {

    class Profile(val userId: String) {
        var lastName = "Иванов"
        var firstName = "Иван"
        var middleName: String? = "Иванович"
        /** The mobile number and whether it is verified. */
        var mobile: String? = "+7(900)0000000"
        var mobileVerified = false
        /** The confirmed e-mail and the one waiting for its code. */
        var email: String? = null
        var emailVerifying: String? = null
        val addresses = ConcurrentHashMap<Int, JsonObject>()
        /** The account's level: PS (simplified), PVD (standard), PCD (confirmed). */
        var regCtxCfmSte = "PS"
        var birthDate = "01.01.1990"
        var gender = "M"
        var birthPlace = "г. Москва"
        var citizenship = "RUS"
    }

    private val nextAddressId = AtomicInteger(1)

    /** Profiles by user id, made on first access. */
    val profiles = ConcurrentHashMap<String, Profile>()

    override fun register(routes: Routes) {
        routes.get("api/profile/v1/persons/{userId}") { call -> Reply.json(personal(profile(call))) }
        routes.get("api/profile/v1/persons/{userId}/contacts") { call ->
            val contacts = listOfNotNull(profile(call).mobile?.let { mobileContact(profile(call), it) })
            Reply.json(mapOf("size" to contacts.size, "elements" to contacts))
        }
        routes.post("api/profile/v1/persons/{userId}/addresses") { call ->
            val address = call.json().asJsonObject
            val id = nextAddressId.getAndIncrement()
            address.addProperty("id", id)
            profile(call).addresses[id] = address
            Reply.json(address)
        }
        routes.put("api/profile/v1/persons/{userId}/addresses/{id}") { call ->
            val addresses = profile(call).addresses
            val id = addressId(call)
            if (!addresses.containsKey(id)) throw HttpError(404, "404", "No such address")
            val address = call.json().asJsonObject.apply { addProperty("id", id) }
            addresses[id] = address
            Reply.json(address)
        }
        routes.delete("api/profile/v1/persons/{userId}/addresses/{id}") { call ->
            profile(call).addresses.remove(addressId(call)) ?: throw HttpError(404, "404", "No such address")
            Reply.noContent()
        }
    }

    /** The profile named in the path, which must be the caller's own. */
    private fun profile(call: Call): Profile {
        val session = server.sessions.requireUser(call)
        val userId = call.pathParams.getValue("userId")
        if (session.userId.toString() != userId) throw HttpError(403, "403", "Not your profile")
        return profiles.getOrPut(userId) { Profile(userId) }
    }

    private fun addressId(call: Call) =
        call.pathParams.getValue("id").toIntOrNull() ?: throw HttpError(400, "400", "id is not a number")

    private fun personal(profile: Profile) = mapOf(
        "eTag" to profile.userId,
        "firstName" to profile.firstName,
        "lastName" to profile.lastName,
        "middleName" to profile.middleName,
        "status" to "REGISTERED",
        "trusted" to false,
        "regCtxCfmSte" to profile.regCtxCfmSte,
        "birthDate" to profile.birthDate,
        "gender" to profile.gender,
        "birthPlace" to profile.birthPlace,
        "citizenship" to profile.citizenship,
        "snils" to server.area<DocumentsArea>().documents[profile.userId]?.values?.firstOrNull { it["type"]?.asString == "SNILS" }?.get("number")?.asString,
        "snilsVrfStu" to document(profile, "SNILS")?.get("vrfStu")?.asString,
        "inn" to document(profile, "INN")?.get("number")?.asString,
        "innVerifyingStatus" to document(profile, "INN")?.get("status")?.asString,
        "documents" to server.area<DocumentsArea>().documents[profile.userId]?.values.orEmpty()
            .let { mapOf("elements" to it.sortedBy { doc -> doc["id"].asString.toInt() }, "size" to it.size) },
        "kids" to mapOf("elements" to server.area<DocumentsArea>().kids[profile.userId]?.values.orEmpty()),
        "vehicles" to server.area<DocumentsArea>().documents[profile.userId]?.values.orEmpty()
            .filter { it["type"]?.asString == "VEHICLE_CERT" }.let { mapOf("elements" to it, "size" to it.size) },
        "updatedOn" to 0,
        "verifying" to false,
        "biomStu" to false,
        "addresses" to mapOf("size" to profile.addresses.size, "elements" to profile.addresses.values.sortedBy { it["id"].asInt }),
        "contacts" to mapOf("elements" to listOfNotNull(profile.mobile?.let { mobileContact(profile, it) },
            server.area<ProfileSettingsArea>().emailContact(profile)))
    )

    /** The user's saved document of [type]. */
    private fun document(profile: Profile, type: String) =
        server.area<DocumentsArea>().documents[profile.userId]?.values?.firstOrNull { it["type"]?.asString == type }

    private fun mobileContact(profile: Profile, number: String) = mapOf(
        "id" to 1,
        "type" to "MBT",
        "value" to number,
        "vrfStu" to if (profile.mobileVerified) "VERIFIED" else "NOT_VERIFIED"
    )
}
