package ru.obvera.payment.di2

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import ru.obvera.core.di.ActivityHolder
import ru.obvera.gosuslugi_core.presentation.dialog.viewmodel.HintTabDialogViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.payDialogs.NfcDialogViewModel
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
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.ErrorUinBillsViewModel
import ru.obvera.payment.presentation.viewmodel.dialogs.extraInfoDialogs.InputAdditionalDocumentViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.presentation.viewmodel.billsDetails.EgrnBillViewModel
import ru.obvera.payment.presentation.viewmodel.externalWidgets.PayInformerWidgetViewModel
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.banner.BannerPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.profile_api.data.interactor.ProfileInteractor

/** Модели экранов оплаты. */
@Module
class PaymentModule {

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

    @Provides
    fun paymentRequisitesDialogViewModel(payStorage: PayStorage) = PaymentRequisitesDialogViewModel(payStorage)

    @Provides
    fun imagesViewModel(context: Context, coordinator: PaymentCoordinator, analyticsManager: AnalyticsManager) =
        ImagesViewModel(context, coordinator, analyticsManager)

    @Provides
    fun imageViewModel() = ImageViewModel()

    @Provides
    fun paymentsDetailListViewModel(activity: Provider<AppCompatActivity>, coordinator: PaymentCoordinator) =
        PaymentsDetailListViewModel(activity, coordinator)

    @Provides
    fun errorUinBillsViewModel(resources: Provider<Resources>, coordinator: PaymentCoordinator) =
        ErrorUinBillsViewModel(resources.get(), coordinator)

    @Provides
    fun inputAdditionalDocumentViewModel(resources: Provider<Resources>, coordinator: PaymentCoordinator) =
        InputAdditionalDocumentViewModel(resources.get(), coordinator)

    @Provides
    fun sendEmailDialogViewModel(resources: Provider<Resources>, paymentRepository: PaymentRepository, profilePrefs: ProfilePrefs) =
        SendEmailDialogViewModel(resources, paymentRepository, profilePrefs)

    /** The activity on screen (the application holds it). */
    @Provides
    fun activity(context: Context): AppCompatActivity = requireNotNull((context.applicationContext as ActivityHolder).attachedActivity())

    @Provides
    fun headWidgetViewModel(context: Context, storage: PaymentDetailStorage, coordinator: PaymentCoordinator) =
        HeadWidgetViewModel(context, storage, coordinator)

    @Provides
    fun middleWidgetViewModel(storage: PaymentDetailStorage, resources: Provider<Resources>) = MiddleWidgetViewModel(storage, resources)

    @Provides
    fun bottomWidgetViewModel(
        activity: AppCompatActivity,
        paymentRepository: PaymentRepository,
        storage: PaymentDetailStorage,
        coordinator: PaymentCoordinator,
        paymentHistoryUseCase: PaymentHistoryUseCase
    ) = BottomWidgetViewModel(activity, paymentRepository, storage, coordinator, paymentHistoryUseCase)

    @Provides
    fun nfcDialogViewModel(activity: AppCompatActivity) = NfcDialogViewModel(activity)

    @Provides
    fun hintTabDialogViewModel() = HintTabDialogViewModel()

    @Provides
    fun cookiesForWebForm(session: Session) = CookiesForWebForm(session)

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
}
