/*
 * Shows a full-screen prompt for one PermissionType and runs the request flow behind it.
 * setupViews fills in the artwork and text for the type. The allow button reaches
 * requestPermissions through onActionClicked, and the result launchers feed
 * onSinglePermissionResult or onMultiplePermissionResult. Those invoke callback, record the type
 * in prefs and decide whether to dismiss. When prefs already report the type as granted, a
 * settings alert is shown instead of a system request. permissionType and screen must be set
 * before the view is created, and permissionType before the first requestPermissions call, because
 * needsPermission caches its first reading.
 */
package ru.obvera.permissions.api

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import ru.obvera.permissions.R

class PermissionDialog : BasePermissionDialog() {

    /**
     * When null, the layout keeps its default content and requestPermissions returns without doing
     * anything.
     */
    var permissionType: PermissionType? = null

    /**
     * Evaluated once, on first access, and never refreshed. A savePermissionState during this
     * dialog's life therefore does not change later answers. The first access needs prefs, so it
     * must come after onCreate.
     */
    private val needsPermission: Boolean by lazy {
        !isGranted(permissionType?.type.orEmpty())
    }

    /**
     * Registered in a property initializer, which runs at construction, because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onSinglePermissionResult(granted)
        }

    private val multiPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onMultiplePermissionResult(result)
        }

    /**
     * For notifications, the action button opens the app settings instead of launching a runtime
     * request.
     */
    override fun shouldOpenSettings() = permissionType == PermissionType.NOTIFICATION
    override fun isPermissionMissing() = needsPermission

    /**
     * Reads the state stored in prefs, not the system's grant. A string that matches no
     * PermissionType counts as not granted.
     */
    private fun isGranted(permission: String) =
        findPermissionType(permission)?.let { prefs.isGranted(it) } ?: false

    private fun savePermissionState(permission: String) {
        // Strings that match no PermissionType are ignored.
        findPermissionType(permission)?.let { prefs.save(it) }
    }

    private fun findPermissionType(permission: String): PermissionType? {
        // Scans the enum in declaration order, so if two constants share a type string, the
        // earlier one wins.
        return PermissionType.values().firstOrNull { it.type == permission }
    }

    override fun requestPermissions() {
        val permission = permissionType ?: return

        // If prefs already report the type as granted, the user is not asked again and goes to the
        // settings alert instead.
        if (isPermissionMissing()) {
            // On API 31 and later, fine location is requested together with coarse, as the
            // platform expects, so the user can choose approximate or precise. PRECISE_LOCATION
            // maps onto the same pair.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                arrayOf(PermissionType.LOCATION_FINE, PermissionType.PRECISE_LOCATION).contains(permission)
            ) {
                multiPermissionLauncher.launch(
                    listOf(
                        PermissionType.LOCATION_FINE,
                        PermissionType.LOCATION_COARSE
                    ).map { it.type }
                        .toTypedArray()
                )
            } else {
                singlePermissionLauncher.launch(permission.type)
            }
        } else {
            showSettingsAlert()
        }
    }

    private fun onSinglePermissionResult(granted: Boolean) {
        // The callback fires before the state is saved and before the dismissal decision. The
        // state is saved whether or not the permission was granted.
        callback?.invoke(PermissionResultFactory.create(granted))

        permissionType?.type?.let { savePermissionState(it) }
        dismissIfNeeded(granted)
    }

    private fun onMultiplePermissionResult(result: Map<String, Boolean>) {
        val isPreciseRequest = permissionType == PermissionType.PRECISE_LOCATION

        val granted: Boolean
        val permissionsToSave: Array<PermissionType>

        // A precise location request counts as granted only if fine location was granted
        if (isPreciseRequest) {
            // Example: for {fine=false, coarse=true}, a precise request yields false, while a
            // LOCATION_FINE request takes the other branch and yields true.
            granted = result.entries.firstOrNull { it.key == PermissionType.LOCATION_FINE.type }?.value ?: false
            // Cannot be null here, since isPreciseRequest already compared it with
            // PRECISE_LOCATION. Only the precise type is recorded.
            permissionsToSave = arrayOf(permissionType!!)
        } else {
            // An empty result map counts as denied; otherwise one granted entry is enough.
            granted = result.isNotEmpty() && result.values.any { it }
            // Both location types are recorded whatever the user answered.
            permissionsToSave = arrayOf(PermissionType.LOCATION_FINE, PermissionType.LOCATION_COARSE)
        }

        callback?.invoke(PermissionResultFactory.create(granted))
        permissionsToSave.forEach { savePermissionState(it.type) }

        dismissIfNeeded(granted)
    }

    private fun dismissIfNeeded(granted: Boolean) {
        when {
            granted -> {
                dismiss()
            }
            // On SERVICES_SCREEN a denial keeps the prompt open, so the user can retry, cancel or
            // skip with the close icon.
            !granted && screen != PermissionScreen.SERVICES_SCREEN -> dismiss()
            else -> {}
        }
    }

    private fun showSettingsAlert() {
        // The message is built from a format string plus a type-specific fragment. Types not
        // listed, such as NOTIFICATION, CALL_PHONE or null, take the else branch.
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setCancelable(false)
            .setTitle(R.string.permission_alert_title)
            .setMessage(
                getString(
                    R.string.permission_alert_message_f, when (permissionType) {
                        PermissionType.LOCATION_FINE ->
                            getString(R.string.permission_alert_message_location)
                        PermissionType.PRECISE_LOCATION ->
                            getString(R.string.permission_alert_message_precise_location)
                        PermissionType.CAMERA ->
                            getString(R.string.permission_alert_message_camera)
                        PermissionType.STORAGE, PermissionType.READ_STORAGE ->
                            getString(R.string.permission_alert_message_storage)
                        PermissionType.RECORD ->
                            getString(R.string.permission_alert_message_record)
                        else -> ""
                    }
                )
            )
            .setPositiveButton(R.string.close, ::onAlertCloseClick)
            .setNegativeButton(R.string.permission_alert_button_setting, ::onAlertSettingsClick)
            .create().show()
    }

    private fun onAlertCloseClick(i: DialogInterface, n: Int) {
        // The dialog here is the fragment's own dialog, not the alert. The alert closes itself on
        // the button click, and this call closes the prompt beneath it before reporting Dismissed.
        dialog?.cancel()
        callback?.invoke(PermissionResult.Dismissed)
    }

    private fun onAlertSettingsClick(i: DialogInterface, n: Int) {
        context?.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.fromParts("package", context?.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        // Behaves like openAppSettings in the base class: settings open, the prompt closes and the
        // result is Denied.
        dismissWithResult()
    }

    override fun setupListeners() {
        // The cancel button reports Confirmed, not Denied or Dismissed.
        binding.btnCancel.setOnClickListener(::onCloseClick)
        binding.btnAllow.setOnClickListener(::onSettingsClick)
        // The close icon gets a listener only on SERVICES_SCREEN, which matches the visibility set
        // in setupViews.
        if (screen == PermissionScreen.SERVICES_SCREEN) binding.vpbIvClose.setOnClickListener(::onSkipClick)
    }

    private fun onCloseClick(v: View) {
        callback?.invoke(PermissionResult.Confirmed)
        dismiss()
    }

    private fun onSettingsClick(v: View) = onActionClicked()

    private fun onSkipClick(v: View) {
        callback?.invoke(PermissionResult.Dismissed)
        dismiss()
    }

    override fun setupViews() {
        binding.vpbIvClose.visibility = if (screen == PermissionScreen.SERVICES_SCREEN) View.VISIBLE else View.GONE
        // Only the two location branches use the screen-dependent title and button helpers; the
        // other types use fixed strings. CALL_PHONE reuses the notification artwork and
        // background. Any other value leaves the layout defaults in place.
        when (permissionType) {
            PermissionType.LOCATION_FINE -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_geo)
                binding.tvHeader.setText(getGeoTitle())
                binding.tvDescriptionPermission.setText(R.string.permission_geo_message)
                binding.btnAllow.setText(getAllowButtonText())
                binding.btnCancel.setText(getCancelButtonText())
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_geo_storage_record)
            }
            PermissionType.PRECISE_LOCATION -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_geo)
                binding.tvHeader.setText(getPreciseGeoTitle())
                binding.tvDescriptionPermission.setText(R.string.permission_geo_message)
                binding.btnAllow.setText(getAllowButtonText())
                binding.btnCancel.setText(getCancelButtonText())
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_geo_storage_record)
            }
            PermissionType.CAMERA -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_camera)
                binding.tvHeader.setText(R.string.permission_camera_title)
                binding.tvDescriptionPermission.setText(R.string.permission_camera_message)
                binding.btnAllow.setText(R.string.permission_blocking_button_allow)
                binding.btnCancel.setText(R.string.permission_blocking_button_cancel)
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_camera)
            }
            PermissionType.STORAGE, PermissionType.READ_STORAGE -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_storage)
                binding.tvHeader.setText(R.string.permission_storage_title)
                binding.tvDescriptionPermission.setText(R.string.permission_storage_message)
                binding.btnAllow.setText(R.string.permission_blocking_button_allow)
                binding.btnCancel.setText(R.string.permission_blocking_button_cancel)
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_geo_storage_record)
            }
            PermissionType.RECORD -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_record)
                binding.tvHeader.setText(R.string.permission_record_title)
                binding.tvDescriptionPermission.setText(R.string.permission_record_message)
                binding.btnAllow.setText(R.string.permission_blocking_button_allow)
                binding.btnCancel.setText(R.string.permission_blocking_button_cancel)
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_geo_storage_record)
            }
            PermissionType.NOTIFICATION -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_notifications)
                binding.tvHeader.setText(R.string.permission_notifications_title)
                binding.tvDescriptionPermission.setText(R.string.permission_notifications_message)
                binding.btnAllow.setText(R.string.permission_blocking_button_allow)
                binding.btnCancel.setText(R.string.permission_blocking_button_cancel)
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_notification)
            }
            PermissionType.CALL_PHONE -> {
                binding.ivImage.setBackgroundResource(R.drawable.permission_blocking_view_notifications)
                binding.tvHeader.setText(R.string.permission_call_phone_title)
                binding.tvDescriptionPermission.setText(R.string.permission_call_phone_message)
                binding.btnAllow.setText(R.string.permission_blocking_button_allow)
                binding.btnCancel.setText(R.string.permission_blocking_button_cancel)
                binding.llContainer.setBackgroundResource(R.color.permission_blocking_view_background_notification)
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Returns the fully qualified class name, usable as the tag for show and for
         * findFragmentByTag to find an existing instance.
         */
        fun getDialogTag(): String {
            return PermissionDialog::class.java.name
        }
    }
}
