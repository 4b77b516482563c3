/*
 * Dagger graph for the payment screens. It combines six feature APIs, passed in as component
 * dependencies, with the view-model providers of PaymentModule and with one PaymentCoordinator
 * bound when the graph is created. The application creates the graph through Factory.create and
 * hands it out through PaymentComponentProvider. A screen reaches it with PaymentComponent.get and
 * then calls the inject overload for its own class, which fills that class's @Inject members from
 * the graph. The order is fixed: the component must be reachable from the application object
 * before any screen calls get. No binding in PaymentModule carries a scope, so each inject call
 * builds fresh view models even though the component is @Singleton.
 */
package ru.obvera.payment.di2

import ru.obvera.payment.presentation.view.billsDetails.PaidFragment
import ru.obvera.payment.presentation.view.payLists.uinWidget.UINScanWidgetFragment
import ru.obvera.payment.presentation.view.payLists.listWidgets.CategoryFragmentWidget
import ru.obvera.payment.presentation.view.payLists.errorWidgets.EmptyCategoriesFragmentWidget
import ru.obvera.payment.presentation.view.payLists.errorWidgets.ErrorFragmentWidget
import ru.obvera.payment.presentation.view.payLists.errorWidgets.ErrorPaymentWidget
import ru.obvera.payment.presentation.view.billsDetails.FnsFragment
import ru.obvera.payment.presentation.view.billsDetails.AccountFragment
import ru.obvera.payment.presentation.view.accrualSearchSettings.AccrualSearchSettingsFragment
import ru.obvera.payment.presentation.view.billsDetails.StateDutyFragment
import ru.obvera.payment.presentation.widget.billcontent.BillContentWidgetFragment
import ru.obvera.payment.presentation.widget.amount.AmountWidgetFragment
import ru.obvera.payment.presentation.view.payLists.listWidgets.HistoryListWidget
import ru.obvera.payment.presentation.view.payLists.PaymentHistoryFilterFragment
import ru.obvera.payment.presentation.view.pay.payFragments.PushPayFragment
import ru.obvera.payment.presentation.view.pay.confirmation.PushPay3dsFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets.PushGooglePayWidget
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
import ru.obvera.payment.presentation.view.dialogs.EnterAddressDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.ErrorUinBillsDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.InputAdditionalDocumentDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.NfcDialog
import ru.obvera.payment.presentation.view.dialogs.ActionCompleteDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.HideAccountDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.HintWhereUinDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.RedistributionDialog
import ru.obvera.payment.presentation.view.errorTemplates.ErrorWithDetailFragment
import ru.obvera.payment.presentation.view.dialogs.filterDialogs.BillsFilterDialog
import ru.obvera.payment.presentation.view.dialogs.filterDialogs.PaymentsRedirectionAttentionDialog
import ru.obvera.payment.presentation.view.externalWidgets.PayInformerWidgetFragment
import ru.obvera.payment.presentation.view.payLists.PaymentsDetailListFragment
import ru.obvera.payment.presentation.view.payLists.PaymentPagerFragment
import ru.obvera.payment.presentation.view.pay.CheckFragment
import ru.obvera.payment.presentation.view.images.ImageFragment
import ru.obvera.payment.presentation.view.images.ImagesFragment
import ru.obvera.payment.presentation.view.billsDetails.egrn.EgrnBillFragment
import ru.obvera.payment.presentation.view.billsDetails.PaymentIntermediateFragment
import ru.obvera.payment.presentation.view.paymentDetails.mainWidgets.PaymentBottomWidget
import ru.obvera.payment.presentation.view.paymentDetails.mainWidgets.PaymentHeadWidget
import ru.obvera.payment.presentation.view.paymentDetails.mainWidgets.PaymentMiddleWidget
import ru.obvera.payment_api.di.PaymentApi
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.EMoneyPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.MobilePayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PartialPricePayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.NewCardPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.OldCardWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.SamsungPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.YandexPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets.GooglePayWidget
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.profile_api.di.ProfileApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.payment.presentation.view.externalWidgets.OuterPayWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.EgrnPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FsspPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.StateDutyPaymentWidget
import ru.obvera.payment.presentation.view.pay.errors.PaymentErrorFragment
import ru.obvera.payment.presentation.view.pay.errors.PayServiceErrorFragment
import ru.obvera.payment.presentation.view.errorTemplates.ErrorFragment
import ru.obvera.payment.presentation.view.pay.confirmation.Pay3dsFragment
import ru.obvera.payment.presentation.view.pay.confirmation.EMoneyConfirmFragment
import ru.obvera.payment.presentation.widget.postAddress.PostAddressWidgetFragment
import ru.obvera.payment.presentation.widget.registration.UserDontHasRegistrationWidgetFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.mobile.MobileVariantsFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankCardAddFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountAddFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankSelectionBottomSheetDialog
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountBankListFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.NumberInfoBottonSheetDialog
import ru.obvera.payment.presentation.view.bankCardSettiings.SpecifyCardMirBottomSheetDialog
import ru.obvera.payment.presentation.view.bankCardSettiings.PermissionsBankBottomSheetDialog
import ru.obvera.payment.presentation.view.bankCardSettiings.OutOfDateErrorFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentSendPersonalDataBottomSheet
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentProcessBankAccountsBottomSheet
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentUseAccountRequisitesBottomSheet
import ru.obvera.payment.presentation.view.bankAccount.BankAccountsNotFoundFragment
import ru.obvera.payment.presentation.view.bankAccount.CannotAddSecondAccountFragment
import ru.obvera.payment.presentation.view.bankAccount.SelectBankAccountFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankConsentFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.CheckRequisitesFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankAccountExistFragment
import ru.obvera.payment.presentation.view.bankCardSettiings.BankCardSettingsFragment
import ru.obvera.payment.presentation.view.dialogs.ChangeEnableBankAccountDialog
import ru.obvera.payment.presentation.view.manualInputBankInfo.ManualInputBankInfoBottomSheetDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.ImpossibleToPayUinDialog
import ru.obvera.payment.presentation.view.pay.confirmation.MobilePayConfirmFragment
import ru.obvera.payment.presentation.view.pay.errors.MobilePayErrorFragment
import ru.obvera.payment.presentation.view.pay.PayEMoneyListFragment
import ru.obvera.payment.presentation.view.payLists.UinScanFragment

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

    /**
     * The parameter name (dialog, fragment or widget) has no effect on the generated code. Only
     * the parameter type decides which injector runs, so two overloads can never take the same
     * class.
     */
    fun inject(dialog: PaymentDetailsDialog)

    fun inject(dialog: PaymentRequisitesDialog)

    fun inject(dialog: NfcDialog)

    fun inject(dialog: ActionCompleteDialog)

    fun inject(dialog: HintWhereUinDialog)

    fun inject(dialog: HideAccountDialog)

    fun inject(dialog: RedistributionDialog)

    fun inject(fragment: ErrorWithDetailFragment)

    fun inject(dialog: BillsFilterDialog)

    fun inject(dialog: PaymentsRedirectionAttentionDialog)

    fun inject(dialog: HintTabDialog)

    fun inject(widget: PaymentHeadWidget)

    fun inject(widget: PaymentMiddleWidget)

    fun inject(widget: PaymentBottomWidget)

    fun inject(dialog: OtherPayVariantsDialog)

    fun inject(dialog: SendEmailDialog)

    fun inject(dialog: EnterAddressDialog)

    fun inject(dialog: ErrorUinBillsDialog)

    fun inject(dialog: InputAdditionalDocumentDialog)

    fun inject(fragment: PaymentsDetailListFragment)

    fun inject(fragment: PaymentPagerFragment)

    fun inject(fragment: CheckFragment)

    fun inject(fragment: ImagesFragment)

    fun inject(fragment: ImageFragment)

    fun inject(fragment: EgrnBillFragment)

    fun inject(fragment: PaymentIntermediateFragment)

    /**
     * Injection here only fills fields. When it runs relative to the screen's lifecycle is decided
     * by the caller, which must call it before the injected view model is read.
     */
    fun inject(fragment: PayFragment)

    fun inject(widget: NewCardPayWidget)

    fun inject(widget: OldCardWidget)

    fun inject(widget: EMoneyPayWidget)

    fun inject(widget: MobilePayWidget)

    fun inject(widget: PartialPricePayWidget)

    fun inject(widget: SamsungPayWidget)

    fun inject(widget: YandexPayWidget)

    fun inject(widget: GooglePayWidget)

    fun inject(fragment: FnsFragment)

    fun inject(fragment: AccountFragment)

    /**
     * The type is written with its full package instead of an import, as in several overloads
     * below. This changes only how the type is spelled, and the overload still matches that exact
     * class.
     */
    fun inject(fragment: ru.obvera.payment.presentation.view.billsDetails.FsspFragment)

    fun inject(fragment: AccrualSearchSettingsFragment)

    fun inject(fragment: StateDutyFragment)

    /**
     * Classes whose names end in WidgetFragment are handled the same way as the fragment
     * overloads: one call injects one instance, and a second call on the same instance replaces
     * its view model with a new one, since the module's providers are unscoped.
     */
    fun inject(widget: BillContentWidgetFragment)

    fun inject(widget: AmountWidgetFragment)

    fun inject(widget: HistoryListWidget)

    fun inject(fragment: PaymentHistoryFilterFragment)

    fun inject(fragment: PushPayFragment)

    fun inject(widget: PushGooglePayWidget)

    fun inject(fragment: PushPay3dsFragment)

    fun inject(widget: CategoryFragmentWidget)

    fun inject(widget: EmptyCategoriesFragmentWidget)

    fun inject(widget: ErrorFragmentWidget)

    fun inject(widget: ErrorPaymentWidget)

    fun inject(widget: UINScanWidgetFragment)

    fun inject(fragment: PaymentErrorFragment)

    fun inject(fragment: PayServiceErrorFragment)

    fun inject(fragment: ErrorFragment)

    fun inject(fragment: Pay3dsFragment)

    fun inject(fragment: EMoneyConfirmFragment)

    fun inject(widget: PostAddressWidgetFragment)

    fun inject(widget: UserDontHasRegistrationWidgetFragment)

    fun inject(fragment: MobileVariantsFragment)

    fun inject(fragment: BankCardAddFragment)

    fun inject(widget: EgrnPaymentWidget)

    fun inject(widget: FsspPaymentWidget)

    fun inject(widget: StateDutyPaymentWidget)

    fun inject(widget: ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FnsPaymentWidget)

    fun inject(widget: ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.AccountPaymentWidget)

    fun inject(widget: ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FinePaymentWidget)

    fun inject(fragment: ru.obvera.payment.presentation.view.paymentDetails.PaymentDetailsFragment)

    fun inject(fragment: PaidFragment)

    fun inject(widget: OuterPayWidget)

    fun inject(fragment: BankAccountAddFragment)

    fun inject(dialog: BankSelectionBottomSheetDialog)

    fun inject(fragment: BankAccountBankListFragment)

    fun inject(dialog: NumberInfoBottonSheetDialog)

    fun inject(dialog: SpecifyCardMirBottomSheetDialog)

    fun inject(dialog: PermissionsBankBottomSheetDialog)

    fun inject(fragment: OutOfDateErrorFragment)

    fun inject(dialog: BankConsentSendPersonalDataBottomSheet)

    fun inject(dialog: BankConsentProcessBankAccountsBottomSheet)

    fun inject(dialog: BankConsentUseAccountRequisitesBottomSheet)

    fun inject(fragment: BankAccountsNotFoundFragment)

    fun inject(fragment: CannotAddSecondAccountFragment)

    fun inject(fragment: SelectBankAccountFragment)

    fun inject(fragment: CheckRequisitesFragment)

    fun inject(fragment: BankConsentFragment)

    fun inject(fragment: BankAccountExistFragment)

    fun inject(fragment: BankCardSettingsFragment)

    fun inject(dialog: ChangeEnableBankAccountDialog)

    fun inject(dialog: ManualInputBankInfoBottomSheetDialog)

    fun inject(fragment: ru.obvera.payment.presentation.view.billsDetails.fine.FineFragment)

    fun inject(dialog: ImpossibleToPayUinDialog)

    fun inject(fragment: MobilePayConfirmFragment)

    fun inject(fragment: MobilePayErrorFragment)

    fun inject(fragment: PayEMoneyListFragment)
    fun inject(fragment: UinScanFragment)

    fun inject(fragment: ru.obvera.payment.presentation.view.payLists.AccrualListFragment)

    @Component.Factory
    interface Factory {
        // The generated factory rejects a null argument with a NullPointerException. Each call
        // creates an independent graph with its own coordinator binding, so screens share a
        // coordinator only while they are injected from the same returned component.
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

    /**
     * Lookup point for screens, so that a screen needs nothing but a Context to reach the graph.
     */
    companion object {
        /**
         * It goes through applicationContext rather than the given context, so an activity or
         * fragment context resolves to the same application object. The cast throws
         * ClassCastException if the application class does not implement PaymentComponentProvider.
         * Whether repeated calls return the same component is left entirely to
         * providePaymentComponent.
         */
        fun get(context: Context): PaymentComponent =
            (context.applicationContext as PaymentComponentProvider).providePaymentComponent()
    }
}

/** Приложение держит один [PaymentComponent] на время жизни процесса. */
interface PaymentComponentProvider {
    /**
     * get calls this on every lookup. An implementation that built a new component per call would
     * give each screen its own graph and its own coordinator, instead of one component for the
     * process.
     */
    fun providePaymentComponent(): PaymentComponent
}
