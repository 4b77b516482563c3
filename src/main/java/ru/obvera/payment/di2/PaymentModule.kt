/*
 * Dagger module that constructs the payment screens' view models, plus a few helpers: the current
 * activity, CookiesForWebForm, and Retrofit-backed services for addresses, documents and banners.
 * Each method takes its collaborators from the graph (dependency APIs, the factory-bound
 * coordinator, or methods here) and passes them straight to a constructor. No method is scoped, so
 * Dagger reruns a method for every injection site and every Provider.get, and nothing is cached
 * between screens. A Provider argument defers the lookup until the view model calls get. Several
 * methods also create a BillTextFormatter or a MapInitializer inline, one per view model.
 */
package ru.obvera.payment.di2

import ru.obvera.payment.presentation.viewmodel.billsDetails.PaidViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.uinWidget.UINScanWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.CategoryWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.EmptyCategoriesViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.ErrorPaymentWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.errorWidget.ErrorWidgetViewModel
import ru.obvera.payment.presentation.filter.PaymentFilter
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentPagerViewModel
import ru.obvera.payment.data.notifier.BillCheckChangeNotifierContract
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.payment.tutorial.PaymentListTutorialContract
import ru.obvera.payment.usecase.PaymentCategoryUseCase
import ru.obvera.banner_api.data.BannerApiService
import ru.obvera.banner_api.usecase.BannerRestrictionUseCase
import retrofit2.Retrofit
import ru.obvera.payment.presentation.viewmodel.billsDetails.FnsViewModel
import ru.obvera.payment.presentation.viewmodel.billsDetails.AccountViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.AccrualSearchSettingsViewModel
import ru.obvera.payment.usecases.GetUserDocumentTypesUseCase
import ru.obvera.payment.usecases.GetUserVehiclesUseCase
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.payment.presentation.viewmodel.billsDetails.StateDutyViewModel
import ru.obvera.payment.presentation.widget.billcontent.BillContentWidgetViewModel
import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import ru.obvera.core.di.ActivityHolder
import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.NfcDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.ActionCompleteDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.HideAccountDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.HintWhereUinViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.RedistributionViewModel
import ru.obvera.payment.presentation.viewmodel.errorTemplates.ErrorWithDetailViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.BillsFilterDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs.PaymentRedirectionAttentionDialogViewModel
import ru.obvera.payment.presentation.filter.BillsFilterState
import ru.obvera.payment.presentation.sort.BillsSortState
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets.BottomWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets.HeadWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets.MiddleWidgetViewModel
import dagger.Module
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.OtherPayVariantsDialogViewModel
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import dagger.Provides
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.viewmodel.pay.CheckViewModel
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.PaymentRequisitesDialogViewModel
import ru.obvera.payment.presentation.viewmodel.payLists.PaymentsDetailListViewModel
import ru.obvera.payment.presentation.viewmodel.images.ImageViewModel
import ru.obvera.payment.presentation.viewmodel.images.ImagesViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.SendEmailDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.EnterAddressDialogViewModel
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.ErrorUinBillsViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.InputAdditionalDocumentViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.presentation.viewmodel.billsDetails.EgrnBillViewModel
import ru.obvera.payment.presentation.viewmodel.billsDetails.PaymentIntermediateViewModel
import ru.obvera.payment.presentation.viewmodel.externalWidgets.PayInformerWidgetViewModel
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.banner.BannerPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.payment.presentation.viewmodel.externalWidgets.OuterPayWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.AccountPaymentViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.EgrnPaymentViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FnsPaymentViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FsspPaymentViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.StateDutyPaymentViewModel
import ru.obvera.payment.presentation.viewmodel.pay.errors.PaymentErrorViewModel
import ru.obvera.payment.presentation.viewmodel.pay.errors.PayServiceErrorViewModel
import ru.obvera.payment.presentation.viewmodel.errorTemplates.ErrorViewModel
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.Pay3dsViewModel
import ru.obvera.payment.presentation.widget.postAddress.PostAddressWidgetViewModel
import ru.obvera.payment.presentation.widget.registration.UserDontHasRegistrationWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.EMoneyConfirmViewModel
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.processor.url.RedirectUrlProcessor
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.mobile.MobileVariantsFragmentViewModel
import ru.obvera.payment.usecase.GetMobileOperatorsUseCase
import ru.obvera.payment.usecase.SetMobileOperatorUseCase
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardAddViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountAddViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankSelectionViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountBankListViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.NumberInfoViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BottomSheetBankConsentSendPersonalDataViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BottomSheetBankConsentProcessBankAccountsViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BottomSheetBankConsentUseAccountRequisitesViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.OutOfDateErrorViewModel
import ru.obvera.payment.presentation.viewmodel.bankAccount.BankAccountsNotFoundViewModel
import ru.obvera.payment.presentation.viewmodel.bankAccount.CannotAddSecondAccountViewModel
import ru.obvera.payment.presentation.viewmodel.bankAccount.SelectBankAccountViewModel
import ru.obvera.payment.usecase.BankAccountsResultUseCase
import ru.obvera.payment.usecase.PersonalDataUseCase
import ru.obvera.payment.usecase.SendBankConsentsUseCase
import ru.obvera.payment.usecase.AcceptOfferUseCase
import ru.obvera.payment.usecase.CheckBankAccountAgreementUseCase
import ru.obvera.payment.usecase.DeclineAccountUseCase
import ru.obvera.payment.usecase.DeleteAccountUseCase
import ru.obvera.payment.usecase.SetBankAccountUseCase
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.CheckRequisitesViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankConsentViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankAccountExistViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardSettingsViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.ChangeEnableBankAccountViewModel
import ru.obvera.payment.presentation.viewmodel.manualInputBankInfo.ManualInputBankInfoViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.SpecifyCardMirViewModel
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.PermissionsBankBottomSheetDialogViewModel
import ru.obvera.payment.usecase.CheckAccountExistsUseCase
import ru.obvera.payment.usecase.GetBanksUseCase
import ru.obvera.payment.usecase.SetAccountUseCase
import ru.obvera.payment_api.data.PaymentDataStore
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.ImpossibleToPayUinViewModel
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.MobilePayConfirmViewModel
import ru.obvera.payment.presentation.viewmodel.pay.errors.MobilePayErrorViewModel
import ru.obvera.payment.presentation.viewmodel.pay.PayEMoneyListViewModel
import ru.obvera.payment.storage.MultiselectController
import ru.obvera.payment.presentation.viewmodel.payLists.UinScanViewModel
import ru.obvera.payment.usecase.GetEMoneyListUseCase
import ru.obvera.payment.usecase.SetEMoneyOperatorUseCase

/** Модели экранов оплаты. */
@Module
class PaymentModule {

    /**
     * Resources is passed as a Provider, so CheckViewModel resolves it whenever it calls get
     * instead of holding one object from construction. Most methods below use the same pattern.
     * The eight arguments are positional and must stay in the constructor's order.
     */
    @Provides
    fun checkViewModel(
        resources: Provider<Resources>,
        payContract: PayContract,
        coordinator: PaymentCoordinator,
        paymentHistoryUseCase: PaymentHistoryUseCase,
        paymentDetailStorage: PaymentDetailStorage,
        prePayProcessor: PrePayProcessor,
        analyticsManager: AnalyticsManager,
        paymentPrefs: PaymentPrefs
    ) = CheckViewModel(
        resources, payContract, coordinator, paymentHistoryUseCase, paymentDetailStorage, prePayProcessor,
        analyticsManager, paymentPrefs
    )

    /**
     * This view model receives no Resources and no activity. Besides the coordinator, repository
     * and analytics, it gets four preference holders (network, payment, auth, banner) and the
     * profile interactor.
     */
    @Provides
    fun payInformerWidgetViewModel(
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        analyticsManager: AnalyticsManager,
        networkPrefs: NetworkPrefs,
        paymentPrefs: PaymentPrefs,
        profileInteractor: ProfileInteractor,
        authPrefs: AuthPrefs,
        bannerPrefs: BannerPrefs
    ) = PayInformerWidgetViewModel(
        coordinator, paymentRepository, analyticsManager, networkPrefs, paymentPrefs, profileInteractor, authPrefs, bannerPrefs
    )

    /**
     * PayStorage is the only thing this view model takes from the graph.
     */
    @Provides
    fun paymentRequisitesDialogViewModel(payStorage: PayStorage) = PaymentRequisitesDialogViewModel(payStorage)

    /**
     * Takes a Context rather than Resources and no activity. No method in this module provides
     * Context, so that binding comes in through a dependency API.
     */
    @Provides
    fun imagesViewModel(context: Context, coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        ImagesViewModel(context, coordinator, analyticsManager)

    /**
     * No arguments. Like every method here, it creates a new instance per injection.
     */
    @Provides
    fun imageViewModel() = ImageViewModel()

    /**
     * The activity Provider is passed through as is. Each get the view model makes reruns
     * activity() in this module, so it sees whichever activity is attached at that moment. When
     * none is attached, requireNotNull throws IllegalArgumentException.
     */
    @Provides
    fun paymentsDetailListViewModel(activity: Provider<AppCompatActivity>, coordinator: PaymentCoordinator) =
        PaymentsDetailListViewModel(activity, coordinator)

    /**
     * resources.get() runs here, while the view model is being built. The view model therefore
     * holds the Resources current at injection time, not a Provider.
     */
    @Provides
    fun errorUinBillsViewModel(resources: Provider<Resources>, coordinator: PaymentCoordinator) =
        ErrorUinBillsViewModel(resources.get(), coordinator)

    /**
     * Same shape as errorUinBillsViewModel: Resources is resolved once, when this method runs.
     */
    @Provides
    fun impossibleToPayUinViewModel(resources: Provider<Resources>, coordinator: PaymentCoordinator) =
        ImpossibleToPayUinViewModel(resources.get(), coordinator)

    /**
     * Besides PayContract it takes PaymentHelper and DoPayRequestUseCase. The same collaborators
     * feed mobilePayErrorViewModel, which adds PaymentRepository.
     */
    @Provides
    fun mobilePayConfirmViewModel(
        resources: Provider<Resources>,
        payStorage: PayStorage,
        coordinator: PaymentCoordinator,
        payContract: PayContract,
        paymentHelper: PaymentHelper,
        doPayRequestUseCase: DoPayRequestUseCase,
        analyticsManager: AnalyticsManager
    ) = MobilePayConfirmViewModel(resources, payStorage, coordinator, payContract, paymentHelper, doPayRequestUseCase, analyticsManager)

    /**
     * The parameter order differs from mobilePayConfirmViewModel, with the coordinator first.
     * Arguments are positional, so they must follow MobilePayErrorViewModel's constructor, not the
     * neighbouring method.
     */
    @Provides
    fun mobilePayErrorViewModel(
        coordinator: PaymentCoordinator,
        resources: Provider<Resources>,
        payStorage: PayStorage,
        payContract: PayContract,
        paymentRepository: PaymentRepository,
        paymentHelper: PaymentHelper,
        doPayRequestUseCase: DoPayRequestUseCase
    ) = MobilePayErrorViewModel(coordinator, resources, payStorage, payContract, paymentRepository, paymentHelper, doPayRequestUseCase)

    /**
     * Takes thirteen collaborators: payment state, profile data, tutorial flags, the activity
     * Provider, and the CookiesForWebForm built by cookiesForWebForm from the Session.
     */
    @Provides
    fun uinScanViewModel(
        activity: Provider<AppCompatActivity>,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        prePayProcessor: PrePayProcessor,
        payContract: PayContract,
        payStorage: PayStorage,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        multiselectController: MultiselectController,
        analyticsManager: AnalyticsManager,
        profilePrefs: ProfilePrefs,
        profileRepository: ProfileRepository,
        tutorialPrefs: TutorialPrefs
    ) = UinScanViewModel(
        activity, coordinator, paymentRepository, coordinator, prePayProcessor, payContract, payStorage, networkPrefs, cookiesForWebForm,
        multiselectController, analyticsManager, profilePrefs, profileRepository, tutorialPrefs
    )

    /**
     * Two parameter types are written with their full package names, and Dagger matches them by
     * type like any other. MultiselectController is also requested by uinScanViewModel. The two
     * list view models share selection state only if that type resolves to a single instance in
     * the graph.
     */
    @Provides
    fun accrualListViewModel(
        prePayProcessor: PrePayProcessor,
        activity: Provider<AppCompatActivity>,
        paymentRepository: PaymentRepository,
        paymentListErrorProcessor: ru.obvera.payment.errors.processor.PaymentListErrorProcessor,
        paymentConverter: ru.obvera.payment.common.converter.PaymentConverter,
        coordinator: PaymentCoordinator,
        multiselectController: MultiselectController,
        payStorage: PayStorage,
        payContract: PayContract,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        analyticsManager: AnalyticsManager,
        profilePrefs: ProfilePrefs,
        profileRepository: ProfileRepository,
        tutorialPrefs: TutorialPrefs
    ) = ru.obvera.payment.presentation.viewmodel.payLists.AccrualListViewModel(
        prePayProcessor, activity, paymentRepository, paymentListErrorProcessor, paymentConverter, coordinator, multiselectController,
        payStorage, payContract, networkPrefs, cookiesForWebForm, analyticsManager, profilePrefs, profileRepository, tutorialPrefs
    )

    /**
     * Built from two e-money use cases, the coordinator and analytics only, with no Resources or
     * activity.
     */
    @Provides
    fun payEMoneyListViewModel(
        getEMoneyListUseCase: GetEMoneyListUseCase,
        setEMoneyOperatorUseCase: SetEMoneyOperatorUseCase,
        coordinator: PaymentCoordinator,
        analyticsManager: AnalyticsManager
    ) = PayEMoneyListViewModel(getEMoneyListUseCase, setEMoneyOperatorUseCase, coordinator, analyticsManager)

    /**
     * Resources is resolved here, as in errorUinBillsViewModel, so the view model keeps the
     * Resources current when it was built.
     */
    @Provides
    fun inputAdditionalDocumentViewModel(resources: Provider<Resources>, coordinator: PaymentCoordinator) =
        InputAdditionalDocumentViewModel(resources.get(), coordinator)

    /**
     * The Provider<Resources> is passed through unchanged, unlike the three dialog view models
     * above that call get() here.
     */
    @Provides
    fun sendEmailDialogViewModel(resources: Provider<Resources>, paymentRepository: PaymentRepository, profilePrefs: ProfilePrefs) =
        SendEmailDialogViewModel(resources, paymentRepository, profilePrefs)

    /**
     * Bound under the AddressRepository interface only, so consumers must request that type.
     * Retrofit.create builds a runtime implementation of AddressApiService. Because the method is
     * unscoped, every request makes a new repository around a new proxy. The Retrofit binding
     * itself comes from a dependency API.
     */
    @Provides
    fun addressRepository(retrofit: Retrofit): AddressRepository = AddressRepositoryImpl(retrofit.create(AddressApiService::class.java))

    /**
     * Consumes addressRepository above through its interface type, together with the activity
     * Provider and profile preferences.
     */
    @Provides
    fun enterAddressDialogViewModel(
        activity: Provider<AppCompatActivity>,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        profilePrefs: ProfilePrefs,
        addressRepository: AddressRepository
    ) = EnterAddressDialogViewModel(activity, coordinator, paymentRepository, profilePrefs, addressRepository)

    /** The activity on screen (the application holds it). */
    @Provides
    fun activity(context: Context): AppCompatActivity = requireNotNull((context.applicationContext as ActivityHolder).attachedActivity())

    /**
     * The head, middle and bottom widget view models all read PaymentDetailStorage. They see the
     * same data only if that storage resolves to one object in the graph, which no method here
     * controls.
     */
    @Provides
    fun headWidgetViewModel(context: Context, storage: PaymentDetailStorage, coordinator: PaymentCoordinator) =
        HeadWidgetViewModel(context, storage, coordinator)

    /**
     * Needs only the storage and a Resources Provider that is resolved on demand.
     */
    @Provides
    fun middleWidgetViewModel(storage: PaymentDetailStorage, resources: Provider<Resources>) = MiddleWidgetViewModel(storage, resources)

    /**
     * Takes AppCompatActivity directly rather than a Provider, so activity() runs while this view
     * model is being built. Injection fails with IllegalArgumentException if no activity is
     * attached then, and the view model keeps that one activity afterwards.
     */
    @Provides
    fun bottomWidgetViewModel(
        activity: AppCompatActivity,
        paymentRepository: PaymentRepository,
        storage: PaymentDetailStorage,
        coordinator: PaymentCoordinator,
        paymentHistoryUseCase: PaymentHistoryUseCase
    ) = BottomWidgetViewModel(activity, paymentRepository, storage, coordinator, paymentHistoryUseCase)

    /**
     * Same direct activity dependency as bottomWidgetViewModel, with the same failure when no
     * activity is attached at injection time.
     */
    @Provides
    fun nfcDialogViewModel(activity: AppCompatActivity) = NfcDialogViewModel(activity)

    /**
     * Uses a plain Resources binding, resolved when the view model is built, rather than a
     * Provider.
     */
    @Provides
    fun actionCompleteDialogViewModel(resources: Resources, analyticsManager: AnalyticsManager) =
        ActionCompleteDialogViewModel(resources, analyticsManager)

    /**
     * Also takes plain Resources, as do actionCompleteDialogViewModel and categoryWidgetViewModel.
     */
    @Provides
    fun hintWhereUinViewModel(resources: Resources, coordinator: PaymentCoordinator) = HintWhereUinViewModel(resources, coordinator)

    /**
     * Built from the Context binding alone.
     */
    @Provides
    fun hideAccountDialogViewModel(context: Context) = HideAccountDialogViewModel(context)

    /**
     * Needs only navigation and analytics.
     */
    @Provides
    fun redistributionViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        RedistributionViewModel(coordinator, analyticsManager)

    /**
     * Takes Context rather than Resources. Compare errorViewModel below, which needs only the
     * coordinator.
     */
    @Provides
    fun errorWithDetailViewModel(context: Context, coordinator: PaymentCoordinator) = ErrorWithDetailViewModel(context, coordinator)

    /**
     * BillsFilterState and BillsSortState come from the graph. Choices made in this dialog reach
     * other screens only if both types resolve to shared instances. Validation goes through the
     * profile API's ValidationController.
     */
    @Provides
    fun billsFilterDialogViewModel(
        activity: Provider<AppCompatActivity>,
        filter: BillsFilterState,
        sort: BillsSortState,
        validationController: ValidationController,
        paymentRepository: PaymentRepository
    ) = BillsFilterDialogViewModel(activity, filter, sort, validationController, paymentRepository)

    /**
     * Needs only the coordinator.
     */
    @Provides
    fun paymentRedirectionAttentionDialogViewModel(coordinator: PaymentCoordinator) =
        PaymentRedirectionAttentionDialogViewModel(coordinator)

    /**
     * No-argument view model imported from outside the payment packages and bound here like the
     * local ones.
     */
    @Provides
    fun hintTabDialogViewModel() = HintTabDialogViewModel()

    /**
     * Wraps the Session from the graph. Because the method is unscoped, each view model that
     * requests it gets its own CookiesForWebForm. For example, FineViewModel and
     * FinePaymentViewModel built for one screen hold two separate objects.
     */
    @Provides
    fun cookiesForWebForm(session: Session) = CookiesForWebForm(session)

    /**
     * The only method here that requests SamsungPayController. Resources comes last in
     * PayViewModel's constructor, so keep the argument order in step with that constructor when
     * editing.
     */
    @Provides
    fun payViewModel(
        activity: Provider<AppCompatActivity>,
        prePayProcessor: PrePayProcessor,
        payStorage: PayStorage,
        payContract: PayContract,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        samsungPayController: SamsungPayController,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        analyticsManager: AnalyticsManager,
        resources: Provider<Resources>
    ) = PayViewModel(
        activity, prePayProcessor, payStorage, payContract, coordinator, paymentRepository, samsungPayController, networkPrefs,
        cookiesForWebForm, analyticsManager, resources
    )

    /**
     * Shares most inputs with the bill-detail view models below but takes no activity,
     * NetworkPrefs or CookiesForWebForm.
     */
    @Provides
    fun otherPayVariantsDialogViewModel(
        prePayProcessor: PrePayProcessor,
        resources: Provider<Resources>,
        payStorage: PayStorage,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        profilePrefs: ProfilePrefs,
        profileRepository: ProfileRepository,
        payContract: PayContract
    ) = OtherPayVariantsDialogViewModel(
        prePayProcessor, resources, payStorage, coordinator, paymentRepository, profilePrefs, profileRepository, payContract
    )

    /**
     * Needs the coordinator, the repository and on-demand Resources.
     */
    @Provides
    fun paymentIntermediateViewModel(
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        resources: Provider<Resources>
    ) = PaymentIntermediateViewModel(coordinator, paymentRepository, resources)

    /**
     * Resources is used twice. It is resolved immediately to build a new BillTextFormatter, and it
     * is also passed as a Provider at the end of the argument list. The formatter therefore holds
     * the Resources current at construction.
     */
    @Provides
    fun egrnBillViewModel(
        paymentRepository: PaymentRepository,
        coordinator: PaymentCoordinator,
        resources: Provider<Resources>,
        payStorage: PayStorage,
        prePayProcessor: PrePayProcessor,
        activity: Provider<AppCompatActivity>,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        payContract: PayContract,
        analyticsManager: AnalyticsManager,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs
    ) = EgrnBillViewModel(
        paymentRepository, coordinator, BillTextFormatter(resources.get()), payStorage, prePayProcessor, activity, networkPrefs,
        cookiesForWebForm, payContract, analyticsManager, profileRepository, profilePrefs, resources
    )

    /**
     * The view model type is written with its full package name. Its long argument list is
     * positional, so any change must follow FsspViewModel's constructor order exactly.
     */
    @Provides
    fun fsspViewModel(
        activity: Provider<AppCompatActivity>,
        coordinator: PaymentCoordinator,
        payStorage: PayStorage,
        paymentRepository: PaymentRepository,
        profilePrefs: ProfilePrefs,
        analyticsManager: AnalyticsManager,
        resources: Provider<Resources>,
        prePayProcessor: PrePayProcessor,
        profileRepository: ProfileRepository,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        payContract: PayContract
    ) = ru.obvera.payment.presentation.viewmodel.billsDetails.FsspViewModel(
        activity, coordinator, payStorage, paymentRepository, profilePrefs, analyticsManager, resources, prePayProcessor, profileRepository,
        networkPrefs, cookiesForWebForm, payContract, resources
    )

    /**
     * AccountViewModel, FnsViewModel and StateDutyViewModel take the same twelve inputs in
     * different orders. StateDutyViewModel swaps prePayProcessor and activity, and FnsViewModel
     * also receives a BillTextFormatter. Each call must follow its own constructor.
     */
    @Provides
    fun accountViewModel(
        payStorage: PayStorage,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        activity: Provider<AppCompatActivity>,
        prePayProcessor: PrePayProcessor,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        payContract: PayContract,
        analyticsManager: AnalyticsManager,
        resources: Provider<Resources>
    ) = AccountViewModel(
        payStorage, coordinator, paymentRepository, profileRepository, profilePrefs, activity, prePayProcessor, networkPrefs,
        cookiesForWebForm, payContract, analyticsManager, resources
    )

    /**
     * Builds its BillTextFormatter from Resources resolved right here and also passes the
     * Provider, as egrnBillViewModel does.
     */
    @Provides
    fun fnsViewModel(
        payStorage: PayStorage,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        activity: Provider<AppCompatActivity>,
        prePayProcessor: PrePayProcessor,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        payContract: PayContract,
        analyticsManager: AnalyticsManager,
        resources: Provider<Resources>
    ) = FnsViewModel(
        payStorage, coordinator, paymentRepository, profileRepository, profilePrefs, activity, prePayProcessor, networkPrefs,
        cookiesForWebForm, payContract, analyticsManager, BillTextFormatter(resources.get()), resources
    )

    /**
     * prePayProcessor comes before activity here, the reverse of accountViewModel.
     */
    @Provides
    fun stateDutyViewModel(
        payStorage: PayStorage,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        prePayProcessor: PrePayProcessor,
        activity: Provider<AppCompatActivity>,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm,
        payContract: PayContract,
        analyticsManager: AnalyticsManager,
        resources: Provider<Resources>
    ) = StateDutyViewModel(
        payStorage, coordinator, paymentRepository, profileRepository, profilePrefs, prePayProcessor, activity, networkPrefs,
        cookiesForWebForm, payContract, analyticsManager, resources
    )

    /**
     * No arguments.
     */
    @Provides
    fun billContentWidgetViewModel() = BillContentWidgetViewModel()

    /**
     * Same pattern as addressRepository: a new DocumentRepositoryImpl around a freshly created
     * Retrofit proxy for each request, bound only as DocumentRepository.
     */
    @Provides
    fun documentRepository(retrofit: Retrofit): DocumentRepository = DocumentRepositoryImpl(retrofit.create(DocumentApiService::class.java))

    /**
     * Apart from navigation, its data sources are the document-type and vehicle use cases and
     * NetworkPrefs. It takes no activity and no PayStorage.
     */
    @Provides
    fun accrualSearchSettingsViewModel(
        resources: Provider<Resources>,
        getUserDocumentTypesUseCase: GetUserDocumentTypesUseCase,
        getUserVehiclesUseCase: GetUserVehiclesUseCase,
        coordinator: PaymentCoordinator,
        networkPrefs: NetworkPrefs
    ) = AccrualSearchSettingsViewModel(resources, getUserDocumentTypesUseCase, getUserVehiclesUseCase, coordinator, networkPrefs)

    /**
     * Exposes the Retrofit-generated BannerApiService itself rather than a repository around it,
     * so whatever injects it calls the interface directly.
     */
    @Provides
    fun bannerApiService(retrofit: Retrofit): BannerApiService = retrofit.create(BannerApiService::class.java)

    /**
     * PaymentFilter is also requested by errorPaymentWidgetViewModel, and
     * PaymentListTutorialContract by categoryWidgetViewModel. The pager and those widgets share
     * filter or tutorial state only if the types resolve to single instances.
     */
    @Provides
    fun paymentPagerViewModel(
        coordinator: PaymentCoordinator,
        activity: Provider<AppCompatActivity>,
        filter: PaymentFilter,
        billCheckNotifier: BillCheckChangeNotifierContract,
        analyticsManager: AnalyticsManager,
        tutorialPrefs: TutorialPrefs,
        paymentListTutorialContract: PaymentListTutorialContract
    ) = PaymentPagerViewModel(
        coordinator, activity, filter, billCheckNotifier, analyticsManager, tutorialPrefs, paymentListTutorialContract
    )

    /**
     * BannerRestrictionUseCase arrives as a Provider and is not created until the view model calls
     * get. Plain Resources is resolved at injection to build the BillTextFormatter and is also
     * passed on.
     */
    @Provides
    fun categoryWidgetViewModel(
        coordinator: PaymentCoordinator,
        resources: Resources,
        restrictionUseCase: Provider<BannerRestrictionUseCase>,
        paymentCategoryUseCase: PaymentCategoryUseCase,
        networkPrefs: NetworkPrefs,
        analyticsManager: AnalyticsManager,
        paymentListTutorialContract: PaymentListTutorialContract
    ) = CategoryWidgetViewModel(
        coordinator, BillTextFormatter(resources), resources, restrictionUseCase, paymentCategoryUseCase, networkPrefs,
        analyticsManager, paymentListTutorialContract
    )

    /**
     * No arguments.
     */
    @Provides
    fun emptyCategoriesViewModel() = EmptyCategoriesViewModel()

    /**
     * No arguments.
     */
    @Provides
    fun errorWidgetViewModel() = ErrorWidgetViewModel()

    /**
     * Receives the same PaymentFilter type as paymentPagerViewModel, plus on-demand Resources.
     */
    @Provides
    fun errorPaymentWidgetViewModel(coordinator: PaymentCoordinator, resources: Provider<Resources>, filter: PaymentFilter) =
        ErrorPaymentWidgetViewModel(coordinator, resources, filter)

    /**
     * Resources is passed on demand, and no formatter is built here.
     */
    @Provides
    fun paymentErrorViewModel(coordinator: PaymentCoordinator, resources: Provider<Resources>, payStorage: PayStorage, payContract: PayContract) =
        PaymentErrorViewModel(coordinator, resources, payStorage, payContract)

    /**
     * Receives a BillTextFormatter built from Resources resolved here, not the Resources itself.
     */
    @Provides
    fun payServiceErrorViewModel(coordinator: PaymentCoordinator, payContract: PayContract, resources: Provider<Resources>) =
        PayServiceErrorViewModel(coordinator, payContract, BillTextFormatter(resources.get()))

    /**
     * Needs only the coordinator.
     */
    @Provides
    fun errorViewModel(coordinator: PaymentCoordinator) = ErrorViewModel(coordinator)

    /**
     * Takes RedirectUrlProcessor and AuthPrefs. eMoneyConfirmViewModel below takes PayUrlProcessor
     * instead.
     */
    @Provides
    fun pay3dsViewModel(
        payStorage: PayStorage,
        redirectUrlProcessor: RedirectUrlProcessor,
        analyticsManager: AnalyticsManager,
        coordinator: PaymentCoordinator,
        authPrefs: AuthPrefs
    ) = Pay3dsViewModel(payStorage, redirectUrlProcessor, analyticsManager, coordinator, authPrefs)

    /**
     * Needs only the coordinator.
     */
    @Provides
    fun postAddressWidgetViewModel(coordinator: PaymentCoordinator) = PostAddressWidgetViewModel(coordinator)

    /**
     * No arguments.
     */
    @Provides
    fun userDontHasRegistrationWidgetViewModel() = UserDontHasRegistrationWidgetViewModel()

    /**
     * Built from PayUrlProcessor, the coordinator and AuthPrefs.
     */
    @Provides
    fun eMoneyConfirmViewModel(payUrlProcessor: PayUrlProcessor, coordinator: PaymentCoordinator, authPrefs: AuthPrefs) =
        EMoneyConfirmViewModel(payUrlProcessor, coordinator, authPrefs)

    /**
     * The constructor takes the set use case before the get use case.
     */
    @Provides
    fun mobileVariantsFragmentViewModel(
        coordinator: PaymentCoordinator,
        setMobileOperatorUseCase: SetMobileOperatorUseCase,
        getMobileOperatorsUseCase: GetMobileOperatorsUseCase,
        analyticsManager: AnalyticsManager
    ) = MobileVariantsFragmentViewModel(coordinator, setMobileOperatorUseCase, getMobileOperatorsUseCase, analyticsManager)

    /**
     * ConnectionMonitor is requested only here and in bankAccountAddViewModel.
     */
    @Provides
    fun bankCardAddViewModel(
        resources: Provider<Resources>,
        paymentRepository: PaymentRepository,
        coordinator: PaymentCoordinator,
        connectionMonitor: ConnectionMonitor,
        analyticsManager: AnalyticsManager,
        authPrefs: AuthPrefs
    ) = BankCardAddViewModel(resources, paymentRepository, coordinator, connectionMonitor, analyticsManager, authPrefs)

    /**
     * CheckAccountExistsUseCase is also passed to checkRequisitesViewModel.
     */
    @Provides
    fun bankAccountAddViewModel(
        resources: Provider<Resources>,
        paymentRepository: PaymentRepository,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        coordinator: PaymentCoordinator,
        connectionMonitor: ConnectionMonitor,
        analyticsManager: AnalyticsManager,
        checkAccountExistsUseCase: CheckAccountExistsUseCase
    ) = BankAccountAddViewModel(
        resources, paymentRepository, profileRepository, profilePrefs, coordinator, connectionMonitor, analyticsManager, checkAccountExistsUseCase
    )

    /**
     * Reads banks through PaymentRepository directly, while bankAccountBankListViewModel below
     * goes through GetBanksUseCase.
     */
    @Provides
    fun bankSelectionViewModel(paymentRepository: PaymentRepository, coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        BankSelectionViewModel(paymentRepository, coordinator, analyticsManager)

    /**
     * GetBanksUseCase is also passed to bankConsentViewModel.
     */
    @Provides
    fun bankAccountBankListViewModel(getBanksUseCase: GetBanksUseCase, coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        BankAccountBankListViewModel(getBanksUseCase, coordinator, analyticsManager)

    /**
     * No arguments.
     */
    @Provides
    fun numberInfoViewModel() = NumberInfoViewModel()

    /**
     * Each of the three bank-consent bottom-sheet view models is created without arguments.
     */
    @Provides
    fun sendPersonalDataSheetViewModel() = BottomSheetBankConsentSendPersonalDataViewModel()

    /**
     * No arguments.
     */
    @Provides
    fun processBankAccountsSheetViewModel() = BottomSheetBankConsentProcessBankAccountsViewModel()

    /**
     * No arguments.
     */
    @Provides
    fun useAccountRequisitesSheetViewModel() = BottomSheetBankConsentUseAccountRequisitesViewModel()

    /**
     * Needs navigation and analytics only.
     */
    @Provides
    fun outOfDateErrorViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        OutOfDateErrorViewModel(coordinator, analyticsManager)

    /**
     * Adds on-demand Resources to navigation and analytics.
     */
    @Provides
    fun bankAccountsNotFoundViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager, resources: Provider<Resources>) =
        BankAccountsNotFoundViewModel(coordinator, analyticsManager, resources)

    /**
     * Needs navigation and analytics only.
     */
    @Provides
    fun cannotAddSecondAccountViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        CannotAddSecondAccountViewModel(coordinator, analyticsManager)

    /**
     * BankAccountsResultUseCase also feeds bankConsentViewModel. This screen sees results produced
     * there only if the use case resolves to one shared instance.
     */
    @Provides
    fun selectBankAccountViewModel(
        coordinator: PaymentCoordinator,
        analyticsManager: AnalyticsManager,
        bankAccountsResultUseCase: BankAccountsResultUseCase,
        profilePrefs: ProfilePrefs
    ) = SelectBankAccountViewModel(coordinator, analyticsManager, bankAccountsResultUseCase, profilePrefs)

    /**
     * Takes seven use cases, more than any other method here: account existence, offer, agreement,
     * delete, set, decline and personal data. No repository is passed directly.
     */
    @Provides
    fun checkRequisitesViewModel(
        coordinator: PaymentCoordinator,
        analyticsManager: AnalyticsManager,
        resources: Provider<Resources>,
        checkAccountExistsUseCase: CheckAccountExistsUseCase,
        acceptOfferUseCase: AcceptOfferUseCase,
        checkBankAccountAgreementUseCase: CheckBankAccountAgreementUseCase,
        deleteAccountUseCase: DeleteAccountUseCase,
        setBankAccountUseCase: SetBankAccountUseCase,
        declineAccountUseCase: DeclineAccountUseCase,
        personalDataUseCase: PersonalDataUseCase
    ) = CheckRequisitesViewModel(
        coordinator, analyticsManager, resources, checkAccountExistsUseCase, acceptOfferUseCase, checkBankAccountAgreementUseCase,
        deleteAccountUseCase, setBankAccountUseCase, declineAccountUseCase, personalDataUseCase
    )

    /**
     * Shares PersonalDataUseCase with checkRequisitesViewModel and BankAccountsResultUseCase with
     * selectBankAccountViewModel.
     */
    @Provides
    fun bankConsentViewModel(
        resources: Provider<Resources>,
        profilePrefs: ProfilePrefs,
        personalDataUseCase: PersonalDataUseCase,
        sendBankConsentsUseCase: SendBankConsentsUseCase,
        coordinator: PaymentCoordinator,
        analyticsManager: AnalyticsManager,
        bankAccountsResultUseCase: BankAccountsResultUseCase,
        getBanksUseCase: GetBanksUseCase
    ) = BankConsentViewModel(
        resources, profilePrefs, personalDataUseCase, sendBankConsentsUseCase, coordinator, analyticsManager,
        bankAccountsResultUseCase, getBanksUseCase
    )

    /**
     * Needs only the coordinator.
     */
    @Provides
    fun bankAccountExistViewModel(coordinator: PaymentCoordinator) = BankAccountExistViewModel(coordinator)

    /**
     * The only bank-card view model here that reads TutorialPrefs. It uses SetAccountUseCase, a
     * different type from the SetBankAccountUseCase given to checkRequisitesViewModel.
     */
    @Provides
    fun bankCardSettingsViewModel(
        resources: Provider<Resources>,
        paymentRepository: PaymentRepository,
        profilePrefs: ProfilePrefs,
        coordinator: PaymentCoordinator,
        profileRepository: ProfileRepository,
        analyticsManager: AnalyticsManager,
        tutorialPrefs: TutorialPrefs,
        setAccountUseCase: SetAccountUseCase
    ) = BankCardSettingsViewModel(
        resources, paymentRepository, profilePrefs, coordinator, profileRepository, analyticsManager, tutorialPrefs, setAccountUseCase
    )

    /**
     * Needs navigation and analytics only.
     */
    @Provides
    fun changeEnableBankAccountViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        ChangeEnableBankAccountViewModel(coordinator, analyticsManager)

    /**
     * Needs navigation and analytics only.
     */
    @Provides
    fun manualInputBankInfoViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        ManualInputBankInfoViewModel(coordinator, analyticsManager)

    /**
     * Needs only the coordinator.
     */
    @Provides
    fun specifyCardMirViewModel(coordinator: PaymentCoordinator) = SpecifyCardMirViewModel(coordinator)

    /**
     * The only method here that takes PaymentDataStore.
     */
    @Provides
    fun permissionsBankBottomSheetDialogViewModel(
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        paymentDataStore: PaymentDataStore,
        coordinator: PaymentCoordinator
    ) = PermissionsBankBottomSheetDialogViewModel(profileRepository, profilePrefs, paymentDataStore, coordinator)

    /**
     * The payment-type widget view models in this group all read PaymentDetailStorage, together
     * with on-demand Resources.
     */
    @Provides
    fun egrnPaymentViewModel(resources: Provider<Resources>, storage: PaymentDetailStorage) = EgrnPaymentViewModel(resources, storage)

    /**
     * Adds the coordinator to storage and Resources.
     */
    @Provides
    fun stateDutyPaymentViewModel(storage: PaymentDetailStorage, coordinator: PaymentCoordinator, resources: Provider<Resources>) =
        StateDutyPaymentViewModel(storage, coordinator, resources)

    /**
     * Adds analytics to storage and Resources.
     */
    @Provides
    fun fsspPaymentViewModel(storage: PaymentDetailStorage, resources: Provider<Resources>, analyticsManager: AnalyticsManager) =
        FsspPaymentViewModel(storage, resources, analyticsManager)

    /**
     * Needs only storage and on-demand Resources.
     */
    @Provides
    fun fnsPaymentViewModel(storage: PaymentDetailStorage, resources: Provider<Resources>) = FnsPaymentViewModel(storage, resources)

    /**
     * GetUserKidsUseCase is written with its full package name. The formatter is built from
     * Resources resolved here, and the Provider is kept as well.
     */
    @Provides
    fun accountPaymentViewModel(storage: PaymentDetailStorage, resources: Provider<Resources>, userKidsUseCase: ru.obvera.payment.usecase.GetUserKidsUseCase) =
        AccountPaymentViewModel(storage, resources, userKidsUseCase, BillTextFormatter(resources.get()))

    /**
     * Creates a new MapInitializer from the Context on every call, as paymentDetailsViewModel and
     * fineViewModel also do, so no two of these view models share one. MapController comes from
     * the graph.
     */
    @Provides
    fun finePaymentViewModel(
        resources: Provider<Resources>,
        mapController: ru.obvera.core.map.MapController,
        storage: PaymentDetailStorage,
        context: Context,
        coordinator: PaymentCoordinator,
        paymentRepository: PaymentRepository,
        analyticsManager: AnalyticsManager,
        cookiesForWebForm: CookiesForWebForm,
        networkPrefs: NetworkPrefs,
        protocolRequestUseCase: ru.obvera.payment.usecase.ProtocolRequestUseCase,
        getGibddPhotoUseCase: ru.obvera.payment.usecase.GetGibddPhotoUseCase,
        base64Helper: ru.obvera.payment.core.state.Base64Helper
    ) = ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel(
        resources, mapController, storage, ru.obvera.core.map.MapInitializer(context), coordinator, paymentRepository, analyticsManager,
        cookiesForWebForm, networkPrefs, protocolRequestUseCase, getGibddPhotoUseCase, base64Helper
    )

    // Детали платежа.
    @Provides
    fun paymentDetailsViewModel(
        activity: Provider<AppCompatActivity>,
        resources: Provider<Resources>,
        storage: PaymentDetailStorage,
        paymentRepository: PaymentRepository,
        coordinator: PaymentCoordinator,
        protocolRequestUseCase: ru.obvera.payment.usecase.ProtocolRequestUseCase,
        protocolStatusUseCase: ru.obvera.payment.usecase.ProtocolStatusUseCase,
        context: Context,
        networkPrefs: NetworkPrefs,
        getOrderDataUseCase: ru.obvera.payment.usecase.GetOrderDataUseCase,
        cookiesForWebForm: CookiesForWebForm,
        analyticsManager: AnalyticsManager
    ) = ru.obvera.payment.presentation.viewmodel.paymentDetails.PaymentDetailsViewModel(
        activity, resources, storage, paymentRepository, coordinator, protocolRequestUseCase, protocolStatusUseCase,
        ru.obvera.core.map.MapInitializer(context), networkPrefs, getOrderDataUseCase, cookiesForWebForm, analyticsManager,
        BillTextFormatter(resources.get())
    )

    /**
     * Needs navigation and analytics only.
     */
    @Provides
    fun uinScanWidgetViewModel(coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        UINScanWidgetViewModel(coordinator, analyticsManager)

    /**
     * Takes PrePayProcessor alongside PayStorage and on-demand Resources.
     */
    @Provides
    fun paidViewModel(resources: Provider<Resources>, payStorage: PayStorage, coordinator: PaymentCoordinator, prePayProcessor: PrePayProcessor) =
        PaidViewModel(resources, payStorage, coordinator, prePayProcessor)

    /**
     * Shares the NetworkPrefs and CookiesForWebForm inputs with the bill-detail view models but
     * takes no PayStorage or PrePayProcessor.
     */
    @Provides
    fun outerPayWidgetViewModel(
        resources: Provider<Resources>,
        repository: PaymentRepository,
        coordinator: PaymentCoordinator,
        analyticsManager: AnalyticsManager,
        networkPrefs: NetworkPrefs,
        cookiesForWebForm: CookiesForWebForm
    ) = OuterPayWidgetViewModel(resources, repository, coordinator, analyticsManager, networkPrefs, cookiesForWebForm)

    // Экран штрафа.
    @Provides
    fun fineViewModel(
        mapController: ru.obvera.core.map.MapController,
        context: Context,
        coordinator: PaymentCoordinator,
        payStorage: PayStorage,
        paymentRepository: PaymentRepository,
        resources: Provider<Resources>,
        protocolRequestUseCase: ru.obvera.payment.usecase.ProtocolRequestUseCase,
        getOrderDataUseCase: ru.obvera.payment.usecase.GetOrderDataUseCase,
        cookiesForWebForm: CookiesForWebForm,
        networkPrefs: NetworkPrefs,
        protocolStatusUseCase: ru.obvera.payment.usecase.ProtocolStatusUseCase,
        getGibddPhotoUseCase: ru.obvera.payment.usecase.GetGibddPhotoUseCase,
        prePayProcessor: PrePayProcessor,
        base64Helper: ru.obvera.payment.core.state.Base64Helper,
        analyticsManager: AnalyticsManager,
        activity: Provider<AppCompatActivity>,
        payContract: PayContract,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs
    ) = ru.obvera.payment.presentation.viewmodel.billsDetails.FineViewModel(
        mapController, ru.obvera.core.map.MapInitializer(context), coordinator, payStorage, paymentRepository, BillTextFormatter(resources.get()),
        protocolRequestUseCase, getOrderDataUseCase, cookiesForWebForm, networkPrefs, protocolStatusUseCase, getGibddPhotoUseCase,
        prePayProcessor, base64Helper, analyticsManager, activity, resources, payContract, profileRepository, profilePrefs
    )
}
