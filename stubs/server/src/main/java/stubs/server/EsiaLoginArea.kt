package stubs.server

import java.net.URLDecoder
import java.net.URLEncoder

/**
 * Stand-in for the identity provider's sign-in page that the app's web-login screen opens
 * (GET aas/oauth2/ac with the query the app builds). The page is a plain form; a login and
 * password that [AuthArea] holds hand back what the real page would: a redirect to the origin
 * with an empty path, carrying the one-time code and the state of the request. A wrong pair
 * shows the form again with an error. The access recovery and registration pages are plain pages.
 */
class EsiaLoginArea(private val server: StubServer) : Area {

    override fun register(routes: Routes) {
        routes.get("aas/oauth2/ac") { call -> page(call.query["state"].orEmpty(), error = false) }
        routes.post("aas/oauth2/ac") { call ->
            val form = form(call.body)
            val state = form["state"].orEmpty()
            val code = server.area<AuthArea>().issueFatCode(form["login"].orEmpty(), form["password"].orEmpty())
                ?: return@post page(state, error = true)
            Reply(302).apply {
                headers += "Location" to "http://${call.headers["host"]}?code=${enc(code)}&state=${enc(state)}"
            }
        }
        // The access recovery and registration pages the sign-in screen's links open
        routes.get("recovery") { plain("Восстановление доступа", "Для восстановления доступа обратитесь в центр обслуживания с паспортом и СНИЛС.") }
        routes.get("registration") { plain("Регистрация", "Для регистрации обратитесь в центр обслуживания с паспортом и СНИЛС.") }
    }

    private fun plain(title: String, text: String) = Reply(
        200, "<!DOCTYPE html><html><body><h1>$title</h1><p>$text</p></body></html>", "text/html; charset=utf-8"
    )

    private fun page(state: String, error: Boolean) = Reply(
        200,
        """<!DOCTYPE html><html><body><form method="post" action="/aas/oauth2/ac">""" +
            (if (error) """<p id="error">Неверный логин или пароль</p>""" else "") +
            """<input type="hidden" name="state" value="${state.replace("\"", "&quot;")}">""" +
            """<input name="login"><input name="password" type="password">""" +
            """<button type="submit">Войти</button></form></body></html>""",
        "text/html; charset=utf-8"
    )

    private fun enc(value: String) = URLEncoder.encode(value, "UTF-8")

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val pair = it.split('=', limit = 2)
        URLDecoder.decode(pair[0], "UTF-8") to URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
    }
}
