/*
 * Pin code view model that carries an extra argument bundle through to the coordinator. reInit
 * stores the nested bundle, and applyPermissions later passes it to coordinator.openFromPush
 * instead of applying the settings. loadDisclaimers is replaced by a sequence that hides loading,
 * attempts biometric login and loads personal data, so the mnemonics it receives are not used.
 * reInit must run before applyPermissions for the bundle to be present.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.crypto.PinCrypter
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.push.PushRegistry
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.fingerprint.FingerprintManager
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.region_api.RegionRepository

class PushPincodeViewModel(
    appContext: Context,
    activityProvider: Provider<AppCompatActivity>,
    authRepository: AuthRepository,
    disclaimerRepository: DisclaimerRepository,
    profileRepository: ProfileRepository,
    profileInteractor: ProfileInteractor,
    regionRepository: RegionRepository,
    authPrefs: AuthPrefs,
    disclaimerPrefs: DisclaimerPrefs,
    profilePrefs: ProfilePrefs,
    regionPrefs: RegionPrefs,
    networkPrefs: NetworkPrefs,
    coordinator: AuthCoordinator,
    crypter: PinCrypter,
    fingerprint: FingerprintManager,
    session: Session,
    deviceInfo: DeviceInfo,
    analyticsManager: AnalyticsManager,
    connectionMonitor: ConnectionMonitor,
    pushTokenHelper: PushRegistry
) : PincodeViewModel(
    appContext,
    activityProvider,
    authRepository,
    disclaimerRepository,
    profileRepository,
    profileInteractor,
    regionRepository,
    authPrefs,
    disclaimerPrefs,
    profilePrefs,
    regionPrefs,
    networkPrefs,
    coordinator,
    crypter,
    fingerprint,
    session,
    deviceInfo,
    analyticsManager,
    connectionMonitor,
    pushTokenHelper
) {
    /**
     * Set only by reInit. It stays null until then, or when the arguments lack the nested bundle,
     * and in that case applyPermissions does nothing.
     */
    private var extraDataBundle : Bundle? = null

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // getBundle yields null when the key is absent, which also clears any bundle kept from an
        // earlier reInit.
        extraDataBundle = args.getBundle("extraDataBundleKey")
    }

    override fun applyPermissions(settings: PermissionsSettingsResponse) {
        // The permission settings are ignored, and navigation happens only when a bundle was
        // captured.
        extraDataBundle?.let { data -> coordinator.openFromPush(data) }
    }

    override fun loadDisclaimers(mnemonics: List<GetDisclaimersRequestBody.DisclaimerMnemonic>) {
        // The mnemonics are ignored and no disclaimers are requested. These three calls run in
        // this order on every invocation.
        hideLoading()
        tryBiometricLogin()
        loadPersonalData()
    }
}
