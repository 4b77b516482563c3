/*
 * Backs a form of fourteen address fields. Each field is prefilled from NetworkPrefs when the view
 * model is built, checked together and written back on save. init attaches every field to one
 * ValidationController, so isFormValid covers the whole list. Only epguHost is given a validator
 * list here.
 */
package ru.obvera.authorization.presentation.viewModel

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile_api.validation.NotEmptyValidator
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.field.FieldValidator

/**
 * Адреса своего контура (сервер Custom): хост портала обязателен и становится адресом приложения
 * ([NetworkPrefs.customHost]), остальные адреса хранятся рядом с ним. После сохранения вызывается [setOnSuccess].
 */
class CustomContourSettingsViewModel(
    private val networkPrefs: NetworkPrefs,
    private val authCoordinator: AuthCoordinator,
    resources: Provider<Resources>
) : BaseViewModelScreen() {

    val validatorController = ValidationController()

    private var onSuccess: (() -> Unit)? = null

    /**
     * Fields built by this helper start from networkPrefs.customSetting(key) and pass no validator
     * list of their own.
     */
    private fun field(key: String) = FieldValidator(modelScope, key).apply { valueFlow.value = networkPrefs.customSetting(key) }

    val epguUrl = field("epgu_url")
    val epguLkUrl = field("epgu_lk_url")
    /**
     * The host is read from customHost rather than customSetting and saved back there. An empty
     * value fails NotEmptyValidator and shows the contour_empty_error string.
     */
    val epguHost = FieldValidator(modelScope, "epgu_host", listOf(NotEmptyValidator(resources.get().getString(R.string.contour_empty_error))))
        .apply { valueFlow.value = networkPrefs.customHost }
    val betaPortalUrl = field("beta_portal_url")
    val esiaUrl = field("esia_url")
    val paymentUrl = field("payment_url")
    val paymentsUrl = field("payments_url")
    val oplataUrl = field("oplata_url")
    val oplataDetailsUrl = field("oplata_details_url")
    val cmsStaticHost = field("cms_static_host")
    val cmsStaticSegment = field("cms_static_segment")
    val brokerPath = field("broker_path")
    val socketPath = field("socket_path")
    val robotInitPath = field("robot_init_path")

    /**
     * refresh and save walk this list. A field missing from it is neither attached, validated nor
     * saved.
     */
    private val fields = listOf(
        epguUrl, epguLkUrl, epguHost, betaPortalUrl, esiaUrl, paymentUrl, paymentsUrl, oplataUrl, oplataDetailsUrl,
        cmsStaticHost, cmsStaticSegment, brokerPath, socketPath, robotInitPath
    )

    init {
        fields.forEach(validatorController::attach)
    }

    fun setOnSuccess(onSuccess: (() -> Unit)?) {
        this.onSuccess = onSuccess
    }

    /** Проверяет поля и, если они верны, сохраняет адреса и сообщает об успехе; неверное поле показывает свою ошибку. */
    fun saveSettings() {
        // Every field is refreshed before the controller is asked, so the validity check follows a
        // refresh of all fourteen fields.
        fields.forEach(FieldValidator::refresh)
        if (!validatorController.isFormValid()) return
        // Values are trimmed, so " host " is stored as "host". The host goes only to customHost;
        // the identity filter below keeps it out of the custom settings.
        networkPrefs.customHost = epguHost.value.trim()
        fields.filter { it !== epguHost }.forEach { networkPrefs.setCustomSetting(it.prefsKey, it.value.trim()) }
        // Runs after all writes. If setOnSuccess was never called or was given null, the save
        // still happens without a callback.
        onSuccess?.invoke()
    }

    /** Назад к входу без сохранения. */
    fun startAuthorization() = authCoordinator.navigateBack()
}
