/*
 * Gives view models shared access to the library-wide components holder, application resources and
 * context, plus error routing and event logging. Each property is a getter, so every access
 * re-reads the YandexPayLib singleton or the application. Errors are not handled locally but sent
 * to a parent MainViewModel.
 */
package com.yandex.pay.core.viewmodels

import android.app.Application
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.AndroidViewModel
import com.yandex.pay.core.YandexPayLib
import com.yandex.pay.core.actions.GeneralActions
import com.yandex.pay.core.data.ErrorType
import com.yandex.pay.core.di.ComponentsHolder
import com.yandex.pay.core.events.Event
import com.yandex.pay.core.utils.AuthorizationException
import com.yandex.pay.core.utils.ErrorDescriptor
import com.yandex.pay.core.utils.ValidationException

internal open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    protected val components: ComponentsHolder
        get() = YandexPayLib.getInstance().componentsHolder

    protected val resources: Resources
        get() = getApplication<Application>().resources

    protected val applicationContext: Context
        get() = getApplication<Application>().applicationContext

    /**
     * Authorization failures call reauthorize instead of dispatching an error; validation failures
     * dispatch a fatal error carrying the validation result; any other throwable dispatches a
     * recoverable error built from its localized message.
     */
    protected fun processError(error: Throwable, parentViewModel: MainViewModel) {
        when (error) {
            is AuthorizationException -> parentViewModel.reauthorize()
            is ValidationException -> parentViewModel.store.dispatch(
                GeneralActions.SetError(
                    ErrorType.Fatal(com.yandex.pay.core.data.Error(error.validationResult))
                )
            )
            else -> parentViewModel.store.dispatch(
                GeneralActions.SetError(
                    ErrorType.Recoverable(ErrorDescriptor(error.localizedMessage), null)
                )
            )
        }
    }

    /**
     * The metrica component is looked up through components on each call.
     */
    fun logEvent(event: Event) {
        components.metrica.log(event)
    }
}
