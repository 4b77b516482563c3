/*
 * Loads the user's biometric record through ProfileInteractor, exposes it and an on/off flag as
 * state flows, and lets the user switch biometric collection off or leave for related apps and
 * pages. reInit starts the load, which runs the request on ioDispatcher inside modelScope. The
 * result is applied within onUI, which hides the loader and then either updates both flows or
 * shows an error dialog with a retry. Disabling goes from a confirmation dialog to
 * disableBiometric. That step reuses the itSystemId of the first loaded element, so it depends on
 * an earlier successful load.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.BottomSheetConfig
import ru.obvera.core.presentation.dialog.showBottomSheet
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.profile.R
import ru.obvera.profile.analytics.BiometricAnalyticsEvents
import ru.obvera.profile.analytics.ConsentAnalyticsEvents
import ru.obvera.profile.analytics.ProfileAnalyticsEvents
import ru.obvera.profile.databinding.BiometricSheetBinding
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.domain.BiometricData
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

/**
 * ViewModel текущего экрана.
 *
 * @param profileCoordinator Координатор, управляющий навигацией между экранами.
 * @param profileInteractor инкапсулирует бизнес-логику приложения.
 *
 * @property biometricData состояние полученных данных по биометрии. По-умолчанию null.
 * @property biometricActive флаг включённой сдачи биометрии. По-умолчанию false.
 */
class BiometricDataViewModel(
    val profileCoordinator: ProfileCoordinator,
    val profileInteractor: ProfileInteractor,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * Holds the last successful response; it stays null until the first load succeeds and is not
     * refreshed after disabling.
     */
    val biometricData = MutableStateFlow<BiometricData?>(null)
    /**
     * Set from the first element of biometricData on each load and forced to false after a
     * successful disable.
     */
    val biometricActive = MutableStateFlow(false)

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Sent on every reInit, so each re-entry to the screen is reported again before the data
        // loads.
        analyticsManager.sendScreen(ProfileAnalyticsEvents.ArchiveEvents.screenOpened())

        loadBiometricData()
    }

    /**
     * Получаем данные по биометрии из интерактора.
     */
    private fun loadBiometricData() {
        // The loader is shown before launching and is hidden inside onUI on both the success and
        // failure paths.
        showLoading()

        modelScope.launch(ioDispatcher) {
            val response = profileInteractor.fetchBiometricData()

            onUI {
                hideLoading()

                if (response.isSuccess) {
                    // Only the first element decides the flag: a null payload, an empty list or a
                    // status other than true all give false. For example, elements = [] makes
                    // firstOrNull() null, and null == true is false.
                    biometricActive.value = response.data?.elements?.firstOrNull()?.getBiometricStatus() == true
                    biometricData.value = response.data
                } else {
                    // A failed response with no error object leaves both flows unchanged and shows
                    // nothing beyond hiding the loader.
                    response.error?.let {
                        // The dialog cannot be cancelled, so the user must choose retry, which
                        // reruns the whole load including the loader, or back, which leaves
                        // through the coordinator.
                        showErrorDialog(
                            title = R.string.biometric_failed_load_title,
                            description = R.string.common_description_error_with_link,
                            toolbarTitle = R.string.biometric_title,
                            isCancelable = false,
                            onRetry = ::loadBiometricData,
                            onBack = profileCoordinator::goBack,
                            coordinator = profileCoordinator,
                            attachmentInfo = it,
                        )

                        // The error is passed to the shared network error handler after the dialog
                        // has been requested.
                        NetworkErrorHandler.handle(it)
                    }
                }
            }
        }
    }

    /**
     * Переходим на сайт.
     *
     * @param url ссылка на страницу.
     */
    fun openUrl(url: String) {
        profileCoordinator.openUrl(url)
    }

    /**
     * Переходим на приложение ЕБС.
     */
    fun openEbsApp(requireContext: Context) {
        analyticsManager.send(ConsentAnalyticsEvents.ConsentEvents.ebsOpened())

        // Passes the coordinator a fixed application identifier together with the caller's
        // context.
        profileCoordinator.openApp(requireContext, "ru.rtlabs.mobile.ebs.android")
    }

    /**
     * Открываем алерт при отключении сдачи биометрии.
     */
    fun showDisableAlert() {
        analyticsManager.send(ConsentAnalyticsEvents.ConsentEvents.disableAlertShown())

        DialogManager.show(
            this@BiometricDataViewModel,
            DialogParams(
                title = R.string.biometric_disable_alert_title,
                text = R.string.biometric_disable_alert_description,
                textActionListener = object : DialogActionListener {
                    // Any text action from the dialog, whatever its index or text, opens the
                    // coordinator's default destination instead of disabling.
                    override fun onDialogAction(index: Int, textValue: String) {
                        profileCoordinator.open()
                    }
                },
                name1 = R.string.biometric_btn_cancel,
                name2 = R.string.biometric_btn_turn_off,
                onCompleteListener = { which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // Runs only for BUTTON_NEGATIVE; any other result closes the dialog
                        // without a request. The id comes from the first loaded element, with a
                        // fallback when the data or its elements are missing.
                        disableBiometric(biometricData.value?.elements?.getOrNull(0)?.itSystemId?.toString() ?: "")
                    }
                },
            ),
        )
    }

    /**
     * Переходим на РБИ.
     */
    fun openRbi() {
        analyticsManager.send(ConsentAnalyticsEvents.ConsentEvents.rbiOpened())

        // Uses the same coordinator entry as the dialog's text action, but with the rbi argument
        // set.
        profileCoordinator.open(rbi = "rbi")
    }

    /**
     * Отключаем сдачу биометрии.
     *
     * @param systemId идентификатор системы.
     */
    private fun disableBiometric(systemId: String) {
        showLoading()

        modelScope.launch(ioDispatcher) {
            // systemId is captured by the retry lambda below, so a retry resends the same id.
            val response = profileInteractor.disableBiometric(systemId)

            onUI {
                hideLoading()

                if (response.isSuccess) {
                    analyticsManager.sendAction(BiometricAnalyticsEvents.Events.biometricDisabled())

                    // Only the flag is cleared; biometricData still holds the elements from before
                    // the disable until the next load.
                    biometricActive.value = false
                    // The sheet cannot be dragged away, and its single button dismisses it.
                    showBottomSheet(
                        BottomSheetConfig(
                            isDraggable = false,
                            view = { context, _, bottomSheetDialog ->
                                val binding = BiometricSheetBinding.inflate(LayoutInflater.from(context))

                                binding.button.setOnClickListener {
                                    bottomSheetDialog.dismiss()
                                }

                                binding.root
                            },
                            items = listOf(""),
                            title = null,
                            state = 3,
                        ),
                    )
                } else {
                    response.error?.let {
                        showErrorDialog(
                            title = R.string.biometric_failed_load_title,
                            description = R.string.common_description_error_with_link,
                            toolbarTitle = R.string.biometric_title,
                            isCancelable = false,
                            onRetry = { disableBiometric(systemId) },
                            onBack = profileCoordinator::goBack,
                            coordinator = profileCoordinator,
                            attachmentInfo = it,
                        )

                        NetworkErrorHandler.handle(it)
                    }
                }
            }
        }
    }

    /**
     * Переходим на предыдущий экран.
     */
    fun goBack() {
        // Delegates to the coordinator, which is also the target used as onBack by both error
        // dialogs.
        profileCoordinator.goBack()
    }

    companion object
}
