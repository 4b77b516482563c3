/*
 * Bridges an outside client's authorization request into the app. The activity parses the client
 * parameters from its launch URI, navigates to the side authorization screen, and starts
 * MainActivity for a result. When MainActivity returns OK, the returned URI is opened and the task
 * closed. When it is cancelled, the client's redirect_uri is opened with a back-pressed flag. If
 * the launch URI lacks a query, redirect_uri or state, the activity finishes without starting the
 * flow.
 */
package ru.obvera.coreproject

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import java.net.URLDecoder
import javax.inject.Inject

import ru.obvera.core.navigation.NavigationRouter
import ru.obvera.coreproject.databinding.ActivitySideAuthBinding
import ru.obvera.sideauthorization.navigation.SideAuthScreens
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo

class SideAuthActivity : AppCompatActivity() {
    @Inject
    lateinit var navigationManager: NavigationRouter
    private lateinit var binding: ActivitySideAuthBinding
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Parsed once, on first read. The launch intent must carry a data URI, since the !! throws
     * NullPointerException otherwise.
     */
    private val sessionInfo by lazy {
        parseSessionInfo(intent.data!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationComponent = application as MainApplication
        val mainComponent = applicationComponent.mainComponent
        // Injection has to come before launchAuthFlow, which uses navigationManager.
        mainComponent.inject(this)
        binding = ActivitySideAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)
        launchAuthFlow()
    }

    override fun onDestroy() {
        resultLauncher?.unregister()
        super.onDestroy()
    }

    private fun launchAuthFlow() {
        val sessionInfo = sessionInfo
        if (sessionInfo == null) {
            finish()
            redirectBack()
            return
        }
        navigationManager.navigate(
            SideAuthScreens.Authorization(sessionInfo)
        )
        // Registered from onCreate, which the activity result API requires before the activity
        // starts. Any result code other than OK or CANCELED leaves this activity open.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                openUri(it.data)
                finishAndRemoveTask()
            }
            if (it.resultCode == Activity.RESULT_CANCELED) {
                redirectBack()
                finishAndRemoveTask()
            }
        }
        val intent = Intent(this, MainActivity::class.java)
        // MainActivity reads this extra to tell a side authorization launch from an ordinary one.
        intent.putExtra("intentIdKey", "sideAuthIntent")
        resultLauncher?.launch(intent)
    }

    private fun openUri(intent: Intent?) {
        val url = intent?.data ?: return
        startActivity(Intent(Intent.ACTION_VIEW, url))
    }

    private fun redirectBack() {
        val url = intent?.data ?: return
        // Parses the launch URI again; when it yields no session info, nothing is opened.
        val sessionInfo = parseSessionInfo(url) ?: return
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(sessionInfo.clientInfo["redirect_uri"])
        )
        // Tells the client app that the user backed out rather than finishing the authorization.
        intent.putExtra("EXTRA_BACK_PRESSED", true)
        startActivity(intent)
    }

    fun parseSessionInfo(url: Uri): ClientSessionInfo? {
        // Example: the query redirect_uri=a%2Fb&state=s1&flag maps redirect_uri to a/b, state to
        // s1 and flag to an empty string. A repeated key keeps its last value, while
        // getQueryParameter below returns the first one.
        val clientInfo = url.encodedQuery?.split('&')?.associate {
            // A parameter without '=' (a bare flag) has an empty value.
            val (left, right) = it.split('=', limit = 2) + ""
            URLDecoder.decode(left, "UTF-8") to URLDecoder.decode(
                right,
                "UTF-8"
            )
        } ?: return null
        // Both parameters are required; a missing one yields null, and launchAuthFlow then
        // finishes.
        val redirectUri = url.getQueryParameter("redirect_uri") ?: return null
        val state = url.getQueryParameter("state") ?: return null
        return ClientSessionInfo(clientInfo, redirectUri, state)
    }
}
