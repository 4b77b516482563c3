package ru.obvera.payment.presentation.viewmodel.pay.errors

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.viewmodel.pay.base.PayStatusableViewModel

/**
 * Базовая [PayStatusableViewModel] для окон ошибок оплаты.
 *
 * Хранит дополнительные данные и параметры навигации, пришедшие в [reInit],
 * и выполняет переход по ним в [performOtherNavigation]:
 * [ErrorNavigation.MOVE_BACK], [ErrorNavigation.PAY_FROM_PUSH_FLOW],
 * [ErrorNavigation.PAY_FLOW], [ErrorNavigation.CUSTOM_IMPLEMENTATION].
 */
open class BaseErrorViewModel(
    protected val coordinator: PaymentCoordinator
) : PayStatusableViewModel() {
    /** Дополнительные данные, которые передаются координатору в [payFromPushFlow]. */
    protected var extraBundle: Bundle? = null

    /** Навигация, прочитанная по ключу "paymentErrorOtherNavigationKey". */
    protected var retryNavigation: ErrorNavigation = ErrorNavigation.CUSTOM_IMPLEMENTATION

    /**
     * Навигация, прочитанная по ключу "paymentErrorRetryNavigationKey";
     * выполняется в [performOtherNavigation].
     */
    protected var otherNavigation: ErrorNavigation = ErrorNavigation.CUSTOM_IMPLEMENTATION

    /**
     * Читает из аргументов дополнительные данные и параметры навигации.
     *
     * @param args - [Bundle] с аргументами экрана ошибки.
     */
    override fun reInit(args: Bundle) {
        // The base state is read first so that subclasses overriding reInit can rely on it.
        super.reInit(args)
        // getBundle returns null when the key is absent, so extraBundle stays null and
        // payFromPushFlow then passes null to payExtras.
        this.extraBundle = args.getBundle("paymentErrorExtraBundleKey")
        otherNavigation = navigation(args, "paymentErrorRetryNavigationKey")
        retryNavigation = navigation(args, "paymentErrorOtherNavigationKey")
    }

    /** Выполняет переход, заданный в [otherNavigation]. */
    fun performOtherNavigation() {
        // Only otherNavigation is consulted here; retryNavigation is read in reInit but not used
        // in this class.
        when (otherNavigation) {
            ErrorNavigation.CUSTOM_IMPLEMENTATION -> onCustomImplementation()
            ErrorNavigation.MOVE_BACK -> moveBack()
            ErrorNavigation.PAY_FROM_PUSH_FLOW -> payFromPushFlow()
            ErrorNavigation.PAY_FLOW -> payFlow()
            else -> {}
        }
    }

    protected open fun moveBack() {
        // The pay request is stopped before the flow is closed.
        stopPayRequest()
        coordinator.closeFlow()
    }

    protected open fun payFromPushFlow() {
        coordinator.payFromPush(payExtras(extraBundle))
    }

    protected open fun payFlow() {
        stopPayRequest()
        coordinator.closeFlow()
    }

    /** Переход для [ErrorNavigation.CUSTOM_IMPLEMENTATION]; задаётся наследниками. */
    protected open fun onCustomImplementation() {
    }

    /** Возможные варианты навигации с экрана ошибки. */
    enum class ErrorNavigation : Parcelable {
        CUSTOM_IMPLEMENTATION,

        MOVE_BACK,

        PAY_FROM_PUSH_FLOW,

        PAY_FLOW;

        /**
         * No file descriptors are written, so the contents flag is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the constant name is written, so the value round-trips through valueOf in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }
        companion object CREATOR : Parcelable.Creator<ErrorNavigation> {
            override fun createFromParcel(parcel: Parcel): ErrorNavigation {
                // Expects the string written by writeToParcel; a name that matches no constant
                // makes valueOf throw.
                return valueOf(parcel.readString())
            }

            override fun newArray(size: Int): Array<ErrorNavigation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
