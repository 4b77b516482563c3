/*
 * Builds, from a session, the map of cookie names to values handed to a web form; a null session
 * lookup leaves a null value.
 */
package ru.obvera.epgunetwork.webForm

import ru.obvera.prefs.network.session.Session

class CookiesForWebForm (session: Session){
    /**
     * Keys are read from the mutable companion names only when an instance is built, and usi takes
     * the session's usi_portal cookie.
     */
    var cookiesForWebForm: Map<String, String?> =
        mapOf(
            "acc_t" to session.accessToken(),
            "sp_session" to session.spSession(),
            jSessionId to session.cookies()[jSessionId],
            userSelectedRegion to session.userSelectedRegion(),
            usi to session.cookies()["usi_portal"],
            beta_pass to "1",
        )

    companion object{
        var screenName = "BottomNavigation"
        var jSessionId = "JSESSIONID"
        var userSelectedRegion = "userSelectedRegion"
        var usi = "usi"
        var beta_pass = "beta_pass"
    }
}
