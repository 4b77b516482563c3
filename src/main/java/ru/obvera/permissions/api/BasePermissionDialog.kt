/*
 * Provides the shared shell for full-screen permission prompts: it builds the preference store,
 * inflates the common layout and dims the window, while subclasses supply the content, the
 * listeners and the actual request. Android calls onCreate, onCreateView and onViewCreated in that
 * order, so prefs is ready before setupViews and setupListeners run. The binding is usable only
 * between onCreateView and onDestroyView. The action button goes through onActionClicked, which
 * either opens the system app-details page or hands off to requestPermissions.
 */
package ru.obvera.permissions.api

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import ru.obvera.permissions.R
import ru.obvera.permissions.api.prefs.PermissionPrefs
import ru.obvera.permissions.databinding.PermissionDialogBinding
import ru.obvera.permissions.internal.prefs.SharedPermissionPrefs
import ru.obvera.uicomponents.utils.DialogWindowUtils

abstract class BasePermissionDialog : DialogFragment() {

    /**
     * Assigned in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var prefs: PermissionPrefs
    /**
     * Receives the outcome from each closing path; when left null, results are dropped without
     * notice.
     */
    var callback: ((PermissionResult) -> Unit)? = null
    private var _binding: PermissionDialogBinding? = null
    protected val binding: PermissionDialogBinding
        get() = _binding ?: throw IllegalStateException("Trying to access the binding outside of the view lifecycle.")


    /**
     * The title and button-text helpers read this when they are called, so it must be set before
     * the view is created for setupViews to use it.
     */
    var screen: PermissionScreen = PermissionScreen.ANOTHER_SCREEN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ctx = requireContext().applicationContext
        prefs = SharedPermissionPrefs(ctx)

        // Set in onCreate because the style has to be in place before the dialog itself is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.fullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches cannot close the dialog, so it closes only from code.
        setCancelable(false)

        setupViews()
        setupListeners()
        DialogWindowUtils.dimmDialogBackground(
            dialog?.window,
            view,
            R.color.smoke_gray_rtl
        )
    }

    abstract fun setupViews()
    abstract fun setupListeners()
    abstract fun requestPermissions()

    protected abstract fun shouldOpenSettings(): Boolean?
    protected abstract fun isPermissionMissing(): Boolean?

    fun onActionClicked() {
        // A null answer is treated like false and falls through to requestPermissions.
        if (shouldOpenSettings() == true) {
            openAppSettings()
        } else {
            requestPermissions()
        }
    }

    private fun openAppSettings() {
        context?.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context?.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // After launching settings, the dialog closes at once and reports Denied without waiting
        // for any change the user makes there.
        dismissWithResult()
    }

    protected fun dismissWithResult() {
        // The dialog is cancelled first and the callback runs afterwards.
        dialog?.cancel()
        callback?.invoke(PermissionResult.Denied)
    }

    /**
     * Returns a string resource ID; only SERVICES_SCREEN gets the services wording.
     */
    protected fun getGeoTitle() = if (screen == PermissionScreen.SERVICES_SCREEN)
        R.string.permission_geo_title_services else R.string.permission_geo_title

    protected fun getPreciseGeoTitle() = if (screen == PermissionScreen.SERVICES_SCREEN)
        R.string.permission_precise_geo_title_services else R.string.permission_precise_geo_title

    /**
     * This when has no else branch, so any new PermissionScreen value needs a branch here and in
     * getAllowButtonText.
     */
    protected fun getCancelButtonText() = when (screen) {
        PermissionScreen.SERVICES_SCREEN -> R.string.permission_blocking_button_cancel_location
        PermissionScreen.ANOTHER_SCREEN -> R.string.permission_blocking_button_cancel
    }

    protected fun getAllowButtonText() = when (screen) {
        PermissionScreen.SERVICES_SCREEN -> R.string.permission_blocking_button_allow_location
        PermissionScreen.ANOTHER_SCREEN -> R.string.permission_blocking_button_allow
    }

    companion object
}
