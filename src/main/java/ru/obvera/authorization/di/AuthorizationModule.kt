/*
 * Builds every view model of the authorization screens by hand, passing constructor arguments in
 * the order each class declares them. No provider method carries a scope, so Dagger calls it again
 * for every injection site and each fragment gets its own new view model. Parameters are resolved
 * from the component's dependency interfaces or from classes with @Inject constructors, such as
 * BeginLoginFlowUseCase and CompleteLoginFlowUseCase. Resources and AppCompatActivity arrive as
 * javax.inject.Provider, so the lookup happens when the view model calls get(), not when the graph
 * is built.
 */
package ru.obvera.authorization.di

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.crypto.PinCrypter
import ru.obvera.authorization.presentation.usecase.BeginLoginFlowUseCase
import ru.obvera.authorization.presentation.usecase.CompleteLoginFlowUseCase
import ru.obvera.authorization.presentation.viewModel.login.AuthorizationViewModel
import ru.obvera.authorization.presentation.viewModel.login.LoginViewModel
import ru.obvera.authorization.presentation.viewModel.login.PhoneMailLoginViewModelWidget
import ru.obvera.authorization.presentation.viewModel.login.QrLoginViewModelWidget
import ru.obvera.authorization.presentation.viewModel.login.SnilsLoginViewModelWidget
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel
import ru.obvera.authorization.presentation.viewModel.pincode.PushPincodeViewModel
import ru.obvera.authorization.presentation.viewModel.recovery.AdditionalUserDataEnterViewModelWidget
import ru.obvera.authorization.presentation.viewModel.recovery.CaptchaViewModelWidget
import ru.obvera.authorization.presentation.viewModel.recovery.ChooseConfirmationContactViewModelWidget
import ru.obvera.authorization.presentation.viewModel.recovery.ConfirmPasswordChangeViewModel
import ru.obvera.authorization.presentation.viewModel.recovery.FindAccountViewModel
import ru.obvera.authorization.presentation.viewModel.recovery.InitialUserDataEnterViewModelWidget
import ru.obvera.authorization.presentation.viewModel.recovery.NewPasswordViewModel
import ru.obvera.authorization.presentation.viewModel.recovery.SecretQuestionEnterViewModelWidget
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.push.PushRegistry
import ru.obvera.core.utils.clipboard.ClipboardHelper
import ru.obvera.disclaimer_api.data.DisclaimerRepository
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
import ru.obvera.region_api.RegionRepository

/**
 * Has no state and a no-argument constructor, so Dagger can create the module itself; the
 * component factory does not take a module instance.
 */
@Module
internal class AuthorizationModule {

    /**
     * The return type is inferred from the constructor call, so the binding key is exactly
     * LoginViewModel.
     */
    @Provides
    fun loginViewModel(
        context: Context, authRepository: AuthRepository, disclaimerRepository: DisclaimerRepository,
        disclaimerPrefs: DisclaimerPrefs, authPrefs: AuthPrefs, networkPrefs: NetworkPrefs,
        coordinator: AuthCoordinator, analyticsManager: AnalyticsManager,
    ) = LoginViewModel(context, authRepository, disclaimerRepository, disclaimerPrefs, authPrefs, networkPrefs, coordinator, analyticsManager)

    @Provides
    fun authorizationViewModel(
        authRepository: AuthRepository, networkPrefs: NetworkPrefs, profilePrefs: ProfilePrefs, session: Session,
        coordinator: AuthCoordinator, analyticsManager: AnalyticsManager,
        begin: BeginLoginFlowUseCase, complete: CompleteLoginFlowUseCase, authPrefs: AuthPrefs,
    ) = AuthorizationViewModel(authRepository, networkPrefs, profilePrefs, session, coordinator, analyticsManager, begin, complete, authPrefs)

    /**
     * Resources comes through a Provider, so the widget reads it lazily. The snils, QR, contour
     * settings, password change and new password providers follow the same pattern.
     */
    @Provides
    fun phoneMailViewModel(
        authRepository: AuthRepository, session: Session, profilePrefs: ProfilePrefs,
        coordinator: AuthCoordinator, resources: Provider<Resources>,
    ) = PhoneMailLoginViewModelWidget(authRepository, session, profilePrefs, coordinator, resources)

    /**
     * Takes the same five dependencies, in the same order, as the phone/mail widget.
     */
    @Provides
    fun snilsViewModel(
        authRepository: AuthRepository, session: Session, profilePrefs: ProfilePrefs,
        coordinator: AuthCoordinator, resources: Provider<Resources>,
    ) = SnilsLoginViewModelWidget(authRepository, session, profilePrefs, coordinator, resources)

    /**
     * The only login widget that also receives the activity Provider. Argument order differs from
     * the other two widgets: profilePrefs comes before session.
     */
    @Provides
    fun qrViewModel(
        authRepository: AuthRepository, profilePrefs: ProfilePrefs, session: Session, coordinator: AuthCoordinator,
        activity: Provider<AppCompatActivity>, resources: Provider<Resources>,
    ) = QrLoginViewModelWidget(authRepository, profilePrefs, session, coordinator, activity, resources)

    /**
     * Its parameter list is identical to pushPincodeViewModel's, so any change to
     * PincodeViewModel's twenty-argument constructor has to be repeated in both methods.
     */
    @Provides
    fun pincodeViewModel(
        context: Context, activity: Provider<AppCompatActivity>, authRepository: AuthRepository,
        disclaimerRepository: DisclaimerRepository, profileRepository: ProfileRepository, profileInteractor: ProfileInteractor,
        regionRepository: RegionRepository, authPrefs: AuthPrefs, disclaimerPrefs: DisclaimerPrefs, profilePrefs: ProfilePrefs,
        regionPrefs: RegionPrefs, networkPrefs: NetworkPrefs, coordinator: AuthCoordinator, crypter: PinCrypter,
        fingerprint: FingerprintManager, session: Session, deviceInfo: DeviceInfo, analyticsManager: AnalyticsManager,
        connectionMonitor: ConnectionMonitor, pushRegistry: PushRegistry,
    ) = PincodeViewModel(
        context, activity, authRepository, disclaimerRepository, profileRepository, profileInteractor, regionRepository,
        authPrefs, disclaimerPrefs, profilePrefs, regionPrefs, networkPrefs, coordinator, crypter, fingerprint, session,
        deviceInfo, analyticsManager, connectionMonitor, pushRegistry
    )

    /**
     * PushPincodeViewModel is built from exactly the same arguments, in the same order, as
     * PincodeViewModel.
     */
    @Provides
    fun pushPincodeViewModel(
        context: Context, activity: Provider<AppCompatActivity>, authRepository: AuthRepository,
        disclaimerRepository: DisclaimerRepository, profileRepository: ProfileRepository, profileInteractor: ProfileInteractor,
        regionRepository: RegionRepository, authPrefs: AuthPrefs, disclaimerPrefs: DisclaimerPrefs, profilePrefs: ProfilePrefs,
        regionPrefs: RegionPrefs, networkPrefs: NetworkPrefs, coordinator: AuthCoordinator, crypter: PinCrypter,
        fingerprint: FingerprintManager, session: Session, deviceInfo: DeviceInfo, analyticsManager: AnalyticsManager,
        connectionMonitor: ConnectionMonitor, pushRegistry: PushRegistry,
    ) = PushPincodeViewModel(
        context, activity, authRepository, disclaimerRepository, profileRepository, profileInteractor, regionRepository,
        authPrefs, disclaimerPrefs, profilePrefs, regionPrefs, networkPrefs, coordinator, crypter, fingerprint, session,
        deviceInfo, analyticsManager, connectionMonitor, pushRegistry
    )

    /**
     * CustomContourSettingsViewModel calls resources.get() once, while building its host field
     * validator.
     */
    @Provides
    fun customContourSettingsViewModel(networkPrefs: NetworkPrefs, coordinator: AuthCoordinator, resources: Provider<Resources>) =
        ru.obvera.authorization.presentation.viewModel.CustomContourSettingsViewModel(networkPrefs, coordinator, resources)

    /**
     * Needs only the repository and the coordinator.
     */
    @Provides
    fun findAccountViewModel(authRepository: AuthRepository, coordinator: AuthCoordinator) =
        FindAccountViewModel(authRepository, coordinator)

    /**
     * These widget view models take no arguments, yet each call still returns a new instance.
     */
    @Provides
    fun initialUserDataViewModel() = InitialUserDataEnterViewModelWidget()

    @Provides
    fun additionalUserDataViewModel() = AdditionalUserDataEnterViewModelWidget()

    /**
     * The captcha widget depends on AuthPrefs alone.
     */
    @Provides
    fun captchaViewModel(authPrefs: AuthPrefs) = CaptchaViewModelWidget(authPrefs)

    @Provides
    fun secretQuestionViewModel() = SecretQuestionEnterViewModelWidget()

    @Provides
    fun chooseContactViewModel(coordinator: AuthCoordinator) = ChooseConfirmationContactViewModelWidget(coordinator)

    /**
     * Coordinator, repository and lazy resources, in the order ConfirmPasswordChangeViewModel
     * declares them.
     */
    @Provides
    fun confirmPasswordChangeViewModel(coordinator: AuthCoordinator, authRepository: AuthRepository, resources: Provider<Resources>) =
        ConfirmPasswordChangeViewModel(coordinator, authRepository, resources)

    /**
     * Also gets ClipboardHelper and ProfileRepository in addition to the usual auth dependencies.
     */
    @Provides
    fun newPasswordViewModel(
        resources: Provider<Resources>, authRepository: AuthRepository, profileRepository: ProfileRepository,
        clipboard: ClipboardHelper, coordinator: AuthCoordinator,
    ) = NewPasswordViewModel(resources, authRepository, profileRepository, clipboard, coordinator)
}
