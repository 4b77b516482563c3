/*
 * Runs a permission dialog from any context and hands its result to the caller's listener. start
 * puts the permission type and start screen into the intent as serializable extras, launches this
 * activity and keeps the listener in a companion field. onCreate reads the extras and attaches the
 * dialog, whose callback finishes the activity and then calls that listener. Only one listener is
 * held, so a second start before a result replaces the first.
 */
package ru.obvera.permissions.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import ru.obvera.permissions.api.PermissionDialog
import ru.obvera.permissions.api.PermissionResult
import ru.obvera.permissions.api.PermissionScreen
import ru.obvera.permissions.api.PermissionType

internal class PermissionActivity : AppCompatActivity() {

    companion object PermissionLauncher {
        private var resultListener: ((PermissionResult) -> Unit)? = null

        fun start(
            context: Context,
            permission: PermissionType,
            startScreen: PermissionScreen,
            permissionListener: (PermissionResult) -> Unit
        ) {
            Intent(context, PermissionActivity::class.java).apply {
                // NEW_TASK is needed when the context is not an activity; NO_USER_ACTION keeps the
                // screen below from treating this launch as the user leaving it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)

                if (startScreen != PermissionScreen.SERVICES_SCREEN) {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }

                putExtra("EXTRA_PERMISSION_TYPE", permission)
                putExtra("EXTRA_START_SCREEN_TYPE", startScreen)
                context.startActivity(this)
            }

            resultListener = permissionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity window takes no touches; input goes to the dialog's own window.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        // These casts throw if an extra is missing, so launch this activity only through start.
        val permissionType = intent.getSerializableExtra("EXTRA_PERMISSION_TYPE") as PermissionType
        val startScreen = intent.getSerializableExtra("EXTRA_START_SCREEN_TYPE") as PermissionScreen
        // This sets the night mode for the whole app process, not only for this screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        showPermissionDialog(permissionType, startScreen) {
            // Finish first, then deliver the result. The listener is cleared before it runs, so a
            // result reaches it once and a permission it asks at once keeps its own listener.
            finish()
            resultListener.also { resultListener = null }?.invoke(it)
        }
    }

    private fun showPermissionDialog(type: PermissionType, screen: PermissionScreen, permissionListener: (PermissionResult) -> Unit) {
        // A dialog restored with the activity gets the new listener instead of a second dialog on top.
        val restored = supportFragmentManager.findFragmentByTag(PermissionDialog.getDialogTag()) as? PermissionDialog
        val dialog = (restored ?: PermissionDialog()).apply {
            permissionType = type
            // The callback is reassigned on every onCreate, so a restored dialog reports to the
            // current activity.
            callback = {
                permissionListener.invoke(it)
            }
            this.screen = screen
        }
        if (restored == null) dialog.show(supportFragmentManager, PermissionDialog.getDialogTag())
    }

}
