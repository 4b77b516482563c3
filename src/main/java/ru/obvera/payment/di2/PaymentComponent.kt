package ru.obvera.payment.di2

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.PaymentDetailsDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.PaymentRequisitesDialog
import ru.obvera.payment.presentation.view.dialogs.HintTabDialog
import ru.obvera.payment.presentation.view.dialogs.SendEmailDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.ErrorUinBillsDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.InputAdditionalDocumentDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.NfcDialog
import ru.obvera.payment.presentation.view.externalWidgets.PayInformerWidgetFragment
import ru.obvera.payment.presentation.view.payLists.PaymentsDetailListFragment
import ru.obvera.payment.presentation.view.pay.CheckFragment
import ru.obvera.payment.presentation.view.images.ImageFragment
import ru.obvera.payment.presentation.view.images.ImagesFragment
import ru.obvera.payment.presentation.view.billsDetails.egrn.EgrnBillFragment
import ru.obvera.payment.presentation.view.paymentDetails.mainWidgets.PaymentBottomWidget
import ru.obvera.payment.presentation.view.paymentDetails.mainWidgets.PaymentHeadWidget
import ru.obvera.payment.presentation.view.paymentDetails.mainWidgets.PaymentMiddleWidget
import ru.obvera.payment_api.di.PaymentApi
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.EMoneyPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.MobilePayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.NewCardPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.OldCardWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.SamsungPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.YandexPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets.GooglePayWidget
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.profile_api.di.ProfileApi
import ru.obvera.prefs.di.PrefsApi

/**
 * Компонент экранов оплаты; строит его приложение ([PaymentComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, PaymentApi::class, ProfileApi::class],
    modules = [PaymentModule::class]
)
interface PaymentComponent {

    fun inject(fragment: PayInformerWidgetFragment)

    fun inject(dialog: PaymentDetailsDialog)

    fun inject(dialog: PaymentRequisitesDialog)

    fun inject(dialog: NfcDialog)

    fun inject(dialog: HintTabDialog)

    fun inject(widget: PaymentHeadWidget)

    fun inject(widget: PaymentMiddleWidget)

    fun inject(widget: PaymentBottomWidget)

    fun inject(dialog: OtherPayVariantsDialog)

    fun inject(dialog: SendEmailDialog)

    fun inject(dialog: ErrorUinBillsDialog)

    fun inject(dialog: InputAdditionalDocumentDialog)

    fun inject(fragment: PaymentsDetailListFragment)

    fun inject(fragment: CheckFragment)

    fun inject(fragment: ImagesFragment)

    fun inject(fragment: ImageFragment)

    fun inject(fragment: EgrnBillFragment)

    fun inject(fragment: PayFragment)

    fun inject(widget: NewCardPayWidget)

    fun inject(widget: OldCardWidget)

    fun inject(widget: EMoneyPayWidget)

    fun inject(widget: MobilePayWidget)

    fun inject(widget: SamsungPayWidget)

    fun inject(widget: YandexPayWidget)

    fun inject(widget: GooglePayWidget)

    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            paymentApi: PaymentApi,
            profileApi: ProfileApi,
            @BindsInstance coordinator: PaymentCoordinator
        ): PaymentComponent
    }

    companion object {
        fun get(context: Context): PaymentComponent =
            (context.applicationContext as PaymentComponentProvider).providePaymentComponent()
    }
}

/** Приложение держит один [PaymentComponent] на время жизни процесса. */
interface PaymentComponentProvider {
    fun providePaymentComponent(): PaymentComponent
}
