/*
 * Declares the Dagger graph for the login, PIN-code and password recovery screens. Apart from
 * AuthorizationModule, every binding comes from the six interfaces handed to the factory: Dagger
 * exposes their provision methods as bindings, so the view model providers in AuthorizationModule
 * can request repositories, prefs and the coordinator without building them. A fragment gets its
 * fields only after AuthorizationComponentHolder.create has returned a component and the fragment
 * has called the matching inject overload.
 */
package ru.obvera.authorization.di

import dagger.Component
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.authorization.presentation.view.login.AuthorizationFragment
import ru.obvera.authorization.presentation.view.login.LoginFragment
import ru.obvera.authorization.presentation.view.login.PhoneMailLoginFragmentWidget
import ru.obvera.authorization.presentation.view.login.QrLoginFragmentWidget
import ru.obvera.authorization.presentation.view.login.SnilsLoginFragmentWidget
import ru.obvera.authorization.presentation.view.pincode.PincodeFragment
import ru.obvera.authorization.presentation.view.pincode.PushPincodeFragment
import ru.obvera.authorization.presentation.view.recovery.AdditionalUserDataEnterFragmentWidget
import ru.obvera.authorization.presentation.view.recovery.CaptchaFragmentWidget
import ru.obvera.authorization.presentation.view.recovery.ChooseConfirmationContactFragmentWidget
import ru.obvera.authorization.presentation.view.recovery.ConfirmPasswordChangeFragment
import ru.obvera.authorization.presentation.view.recovery.FindAccountFragment
import ru.obvera.authorization.presentation.view.recovery.InitialUserDataEnterFragmentWidget
import ru.obvera.authorization.presentation.view.recovery.NewPasswordFragment
import ru.obvera.authorization.presentation.view.recovery.SecretQuestionEnterFragmentWidget
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.PushApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi

/**
 * Компонент экранов входа, PIN-кода и восстановления пароля; его строит [AuthorizationComponentHolder].
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, AnalyticsApi::class, EpguNetworkApi::class, PushApi::class, AuthorizationDependencies::class],
    modules = [AuthorizationModule::class]
)
internal interface AuthorizationComponent {

    fun inject(fragment: LoginFragment)
    fun inject(fragment: AuthorizationFragment)
    fun inject(fragment: PhoneMailLoginFragmentWidget)
    fun inject(fragment: SnilsLoginFragmentWidget)
    fun inject(fragment: QrLoginFragmentWidget)
    fun inject(fragment: PincodeFragment)
    fun inject(fragment: PushPincodeFragment)
    fun inject(fragment: FindAccountFragment)
    fun inject(fragment: InitialUserDataEnterFragmentWidget)
    fun inject(fragment: AdditionalUserDataEnterFragmentWidget)
    fun inject(fragment: CaptchaFragmentWidget)
    fun inject(fragment: SecretQuestionEnterFragmentWidget)
    fun inject(fragment: ChooseConfirmationContactFragmentWidget)
    fun inject(fragment: ConfirmPasswordChangeFragment)
    fun inject(fragment: NewPasswordFragment)
    /**
     * The fully qualified name refers to the same kind of target as the imported ones. It pairs
     * with the fully qualified CustomContourSettingsViewModel provider in AuthorizationModule.
     */
    fun inject(fragment: ru.obvera.authorization.presentation.view.CustomContourSettingsFragment)

    /**
     * Dagger generates DaggerAuthorizationComponent.factory() from this interface. create needs
     * all six dependencies at once, and AuthorizationComponentHolder.build passes them in this
     * parameter order.
     */
    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            analyticsApi: AnalyticsApi,
            networkApi: EpguNetworkApi,
            pushApi: PushApi,
            dependencies: AuthorizationDependencies,
        ): AuthorizationComponent
    }
}
