/*
 * Maps feed-module navigation requests onto AppRouter commands, and bill and document requests
 * onto the injected payment and document coordinators. Each screen gets its arguments in a Bundle
 * under string keys shared with its fragment, such as "feed_id", "feed_position" and
 * "feed_unread". openFeed chooses between order details and the appointment screen by feed type.
 * The URL methods split between an in-app web form and an external ACTION_VIEW started from the
 * activity attached at call time. Back-style methods pop the router, and refresh-style methods
 * reload the current screen.
 */
package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import javax.inject.Inject
import ru.obvera.accountwizard.navigation.AccountWizardScreens
import ru.obvera.address.presentation.view.AddressListFragment
import ru.obvera.address.presentation.view.AutoAddressDialog
import ru.obvera.address.presentation.viewModel.AddressCommon.Companion.CURRENT_ADDRESS_KEY
import ru.obvera.address.presentation.viewModel.AddressCommon.Companion.KIND_ADDRESS_KEY
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.coreproject.navigation.Screens.GosuslugiCommand
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.faq.presentation.view.FaqCommunicationMethodsBottomSheetDialog
import ru.obvera.faq.presentation.view.FaqFragment
import ru.obvera.feed.data.FeedMapInfo
import ru.obvera.feed.domain.DepartmentMessageListModel
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.view.DepartmentMessageListFragment
import ru.obvera.feed.presentation.view.EqueueDetailsFragment
import ru.obvera.feed.presentation.view.FeedMapFragment
import ru.obvera.feed.presentation.view.GepsDetailsFragment
import ru.obvera.feed.presentation.view.MyAppointmentListFragment
import ru.obvera.feed.presentation.view.OrderDetailsFragment
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState.Companion.ORDER_ID_KEY
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState.Companion.ORDER_NUMBER_KEY
import ru.obvera.feed.presentation.viewModel.orderDetails.OrderDetailsState.Companion.ORDER_TITLE_KEY
import ru.obvera.feed.presentation.view.SignDetailFragment
import ru.obvera.feed.presentation.view.StatePostFragment
import ru.obvera.feed.presentation.view.StatePostHintFragment
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.navigation.openPayment
import ru.obvera.profile.presentation.view.gupost.GuPostSettingsFragment
import ru.obvera.services.presentation.view.CategoryListFragment
import ru.obvera.feed.presentation.view.quiz.QuizFragment
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedType
import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.profile.presentation.view.BiometricDataFragment
import ru.obvera.profile.presentation.view.ProfileFragment
import ru.obvera.profile.presentation.view.electronicSignature.ElectronicSignatureFragment

/**
 * Лента: сообщения ведомства, официальные письма, запросы на подпись, оценка услуги, записи на приём, карта, веб-страницы, профиль, биометрия,
 * подтверждение учётной записи, электронные подписи, адреса, отправители электронных писем (и подсказка к ним) и справка.
 * Счёт из ленты открывается экраном оплаты модуля платежей, услуга — веб-формой по её идентификатору, настройки ленты —
 * настройками Госпочты профиля, адрес Госпочты — вводом адреса с подсказками, образование и выплаты ЕГИССО — координатором документов; обновление и повтор открывают
 * текущий экран заново.
 * Заявление (и заказ ленты) открывается своими деталями. Экранов нет в дереве (методы никуда не ведут): сведения о
 * статусе заявления (openOrderInfo); страницу выборов лента открывает сама (ElectionsLinkAction), openElectionInfo никто
 * не вызывает;
 * onSecondaryAction и handleDialogAction — ссылок с этими индексами в текстах экранов нет.
 */
class FeedCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context,
    private val paymentCoordinator: PaymentCoordinator,
    private val documentCoordinator: DocumentCoordinator
) : FeedCoordinator {

    /**
     * This is a getter, so each access looks up whichever activity is attached at that moment and
     * may yield null. The Application must implement ActivityHolder for the cast to succeed.
     */
    private val activity get() = (context.applicationContext as ActivityHolder).attachedActivity()

    /** Запись на приём (списки и виджет записей); заказ (родитель записи, FeedType.ORDER) — детали заявления. */
    override fun openFeed(id: Long, position: Int, unread: Boolean?, counterType: CounterType?, feedType: FeedType?) =
        if (feedType == FeedType.ORDER) openOrderDetails(id, position, unread == true) else openEqueue(id, position, unread == true)
    /**
     * Passes position -1 and unread false. extId and subTitle are omitted, so they take the
     * defaults declared on the interface.
     */
    override fun openFeedDetails(id: Long) = openOrderDetails(id, -1, false)
    /**
     * The list is serialized to JSON with Gson. A null list becomes an empty one through orEmpty,
     * so the screen receives "[]" rather than "null".
     */
    override fun showFeeds(feeds: List<Feed>?) =
        router.openScreen(Screens.screen<MyAppointmentListFragment>(bundleOf("appointments" to Gson().toJson(feeds.orEmpty()))))
    /**
     * Unread reaches the screen as a plain Boolean. openFeed converts its nullable flag with "==
     * true", so null counts as read.
     */
    override fun openEqueue(id: Long, position: Int, unread: Boolean) = router.openScreen(
        Screens.screen<EqueueDetailsFragment>(bundleOf("feed_id" to id, "feed_position" to position, "feed_unread" to unread))
    )
    /**
     * Uses the same feed keys as the appointment screen plus "archive", which marks a message
     * opened from the archive.
     */
    override fun openGepsMessage(id: Long, position: Int, unread: Boolean, archive: Boolean) = router.openScreen(
        Screens.screen<GepsDetailsFragment>(bundleOf("feed_id" to id, "feed_unread" to unread, "archive" to archive, "feed_position" to position))
    )
    /**
     * The signature request screen gets no list position, only the id and the unread flag.
     */
    override fun openSign(id: Long, unread: Boolean) =
        router.openScreen(Screens.screen<SignDetailFragment>(bundleOf("feed_id" to id, "feed_unread" to unread)))
    /**
     * Id, number and title use OrderDetailsState's key constants, the keys the order state reads.
     * A null extId or subTitle is stored as null.
     */
    override fun openOrderDetails(id: Long, position: Int, unread: Boolean, extId: String?, subTitle: String?) = router.openScreen(
        Screens.screen<OrderDetailsFragment>(
            bundleOf(ORDER_ID_KEY to id, ORDER_NUMBER_KEY to extId, ORDER_TITLE_KEY to subTitle, "feed_unread" to unread, "feed_position" to position)
        )
    )
    override fun openOrderInfo(orderId: Long?, statusCode: String?, unread: Boolean, serviceTitle: String?, target: String?) = Unit

    override fun openDepartmentMessages(model: DepartmentMessageListModel) =
        router.openScreen(Screens.screen<DepartmentMessageListFragment>(bundleOf("department_message_list" to model)))

    /** Стрелка назад в сообщениях ведомства возвращает к истории сообщений, откуда они открыты. */
    override fun openMessageHistory() = router.exit()
    /**
     * The feed type goes into the bundle as the enum value itself under "feed_type_key".
     */
    override fun openQuiz(id: Long, feedType: FeedType, serviceName: String) = router.openScreen(
        Screens.screen<QuizFragment>(bundleOf("feed_id" to id, "feed_type_key" to feedType, "service_name" to serviceName))
    )
    /**
     * Closing and completing a quiz both just pop the quiz screen.
     */
    override fun closeQuiz() = router.exit()
    override fun completeQuiz() = router.exit()
    /**
     * The service id is sent as a decimal string, with an empty second argument and the service
     * name under "title".
     */
    override fun openService(serviceId: Long, feedType: FeedType, serviceName: String) =
        router.openScreen(GosuslugiCommand(serviceId.toString(), "", bundleOf("title" to serviceName)))

    /**
     * The map screen reads the whole FeedMapInfo under "feed_map_info_key".
     */
    override fun openMap(info: FeedMapInfo) = router.openScreen(Screens.screen<FeedMapFragment>(bundleOf("feed_map_info_key" to info)))

    /**
     * Web pages and web forms both stay inside the app, while openLink hands the URL to an
     * external app.
     */
    override fun openWebPage(url: String) = openUrl(url, true)
    override fun openWebForm(url: String) = openUrl(url, true)
    override fun openLink(url: String) = openUrl(url, false)

    /**
     * With inApp true the URL opens as a router web form. Otherwise an ACTION_VIEW intent starts
     * from the current activity, and nothing happens if no activity is attached.
     */
    override fun openUrl(url: String, inApp: Boolean) {
        if (inApp) router.openScreen(Screens.webForm(url))
        else activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openApp(context: Context, packageName: String) {
        // Uses the context passed in, not the injected one. getLaunchIntentForPackage returns null
        // for a package that is not installed or has no launcher entry, and then nothing starts.
        context.packageManager.getLaunchIntentForPackage(packageName)?.let(context::startActivity)
    }

    /** Счёт [id] из ленты — на экран оплаты модуля платежей. */
    override fun openPayment(id: String, billType: BillType) = paymentCoordinator.openPayment(listOf(id.toLong()))
    /** Архив возвращается к ленте с её фильтрами, откуда он открыт. */
    override fun openFilters() = router.exit()
    /**
     * Feed settings open the profile module's GuPost settings, a different screen from the one
     * openGepsSettings opens.
     */
    override fun openSettings() = router.openScreen(Screens.screen<GuPostSettingsFragment>())
    override fun openGepsSettings() = router.openScreen(Screens.screen<StatePostFragment>())
    /** Подключение Госпочты — на её настройки. */
    override fun openGepsInfo() = openGepsSettings()
    override fun openAddresses() = router.openScreen(Screens.screen<AddressListFragment>())
    /**
     * The dialog's bundle carries only the address kind and the current address. A null
     * addressType falls back to AddressType.PLV's type.
     */
    override fun openAddressSelector(
        addressType: AddressType?, currentAddress: Address?, currentAddresses: List<Address>, organizationStatus: Status?,
        navigationLocation: NavigationLocation, onSelected: (Address) -> Unit
    ) = router.openScreen(
        Screens.DialogScreen(
            AutoAddressDialog::class.java.name,
            bundleOf(KIND_ADDRESS_KEY to (addressType ?: AddressType.PLV).type, CURRENT_ADDRESS_KEY to currentAddress)
        ) { AutoAddressDialog().apply { setOnAddressSelected(onSelected) } }
    )
    override fun openProfile() = router.openScreen(Screens.screen<ProfileFragment>())
    /**
     * Account confirmation goes through the account wizard's own screen rather than
     * Screens.screen.
     */
    override fun openAccount() = router.openScreen(AccountWizardScreens.ConfirmAccount())
    override fun openBiometrics() = router.openScreen(Screens.screen<BiometricDataFragment>())
    override fun openESignature() = router.openScreen(Screens.screen<ElectronicSignatureFragment>())
    /**
     * Education and EGISSO payments are delegated, and EGISSO maps to the document coordinator's
     * openBenefits.
     */
    override fun openEducation() = documentCoordinator.openEducation()
    override fun openEgissoPayments() = documentCoordinator.openBenefits()
    override fun openElectionInfo(feed: Feed) = Unit
    /**
     * Help opens as a full screen, while support opens as a dialog with the communication-methods
     * bottom sheet.
     */
    override fun openHelp() = router.openScreen(Screens.screen<FaqFragment>())
    override fun openSupport() = router.openScreen(Screens.dialog<FaqCommunicationMethodsBottomSheetDialog>())
    /**
     * The hint screen shows the caller's title and text, passed under "title" and "text".
     */
    override fun showInfo(title: String, text: String) =
        router.openScreen(Screens.screen<StatePostHintFragment>(bundleOf("title" to title, "text" to text)))
    override fun handleDialogAction() = Unit
    /** «Записаться» в пустом списке записей — каталог услуг. */
    override fun onPrimaryAction() = router.openScreen(Screens.screen<CategoryListFragment>())
    override fun onSecondaryAction() = Unit
    /**
     * All three reload methods ask the router to recreate the current screen, using the injected
     * context.
     */
    override fun refresh() = router.reloadScreen(context)
    override fun refreshFeeds() = router.reloadScreen(context)
    override fun retry() = router.reloadScreen(context)
    /**
     * All five back-style methods make the same router.exit() call.
     */
    override fun back() = router.exit()
    override fun navigateBack() = router.exit()
    override fun close() = router.exit()
    override fun closeHint() = router.exit()
    override fun exitOrder() = router.exit()
}
