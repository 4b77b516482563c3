package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.gson.Gson
import javax.inject.Inject
import ru.obvera.accountwizard.navigation.AccountWizardScreens
import ru.obvera.address.presentation.view.AddressListFragment
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.Address
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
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
import ru.obvera.feed.presentation.view.SignDetailFragment
import ru.obvera.feed.presentation.view.StatePostFragment
import ru.obvera.feed.presentation.view.StatePostHintFragment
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
 * Экраны деталей остальных событий ленты, настроек и фильтров, выбора адреса и оплаты ещё не в сборке:
 * их методы пока никуда не ведут.
 */
class FeedCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context
) : FeedCoordinator {

    private val activity get() = (context.applicationContext as ActivityHolder).attachedActivity()

    /** Запись на приём (списки и виджет записей); заказ (родитель записи, FeedType.ORDER) — экрана деталей заказа в сборке нет. */
    override fun openFeed(id: Long, position: Int, unread: Boolean?, counterType: CounterType?, feedType: FeedType?) =
        if (feedType == FeedType.ORDER) Unit else openEqueue(id, position, unread == true)
    override fun openFeedDetails(id: Long) = Unit
    override fun showFeeds(feeds: List<Feed>?) =
        router.openScreen(Screens.screen<MyAppointmentListFragment>(bundleOf("appointments" to Gson().toJson(feeds.orEmpty()))))
    override fun openEqueue(id: Long, position: Int, unread: Boolean) = router.openScreen(
        Screens.screen<EqueueDetailsFragment>(bundleOf("feed_id" to id, "feed_position" to position, "feed_unread" to unread))
    )
    override fun openGepsMessage(id: Long, position: Int, unread: Boolean, archive: Boolean) = router.openScreen(
        Screens.screen<GepsDetailsFragment>(bundleOf("feed_id" to id, "feed_unread" to unread, "archive" to archive, "feed_position" to position))
    )
    override fun openSign(id: Long, unread: Boolean) =
        router.openScreen(Screens.screen<SignDetailFragment>(bundleOf("feed_id" to id, "feed_unread" to unread)))
    override fun openOrderDetails(id: Long, position: Int, unread: Boolean, extId: String?, subTitle: String?) = Unit
    override fun openOrderInfo(orderId: Long?, statusCode: String?, unread: Boolean, serviceTitle: String?, target: String?) = Unit

    override fun openDepartmentMessages(model: DepartmentMessageListModel) =
        router.openScreen(Screens.screen<DepartmentMessageListFragment>(bundleOf("department_message_list" to model)))

    override fun openMessageHistory() = Unit
    override fun openQuiz(id: Long, feedType: FeedType, serviceName: String) = router.openScreen(
        Screens.screen<QuizFragment>(bundleOf("feed_id" to id, "feed_type_key" to feedType, "service_name" to serviceName))
    )
    override fun closeQuiz() = router.exit()
    override fun completeQuiz() = router.exit()
    override fun openService(serviceId: Long, feedType: FeedType, serviceName: String) = Unit

    override fun openMap(info: FeedMapInfo) = router.openScreen(Screens.screen<FeedMapFragment>(bundleOf("feed_map_info_key" to info)))

    override fun openWebPage(url: String) = openUrl(url, true)
    override fun openWebForm(url: String) = openUrl(url, true)
    override fun openLink(url: String) = openUrl(url, false)

    override fun openUrl(url: String, inApp: Boolean) {
        if (inApp) router.openScreen(Screens.webForm(url))
        else activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun openApp(context: Context, packageName: String) {
        context.packageManager.getLaunchIntentForPackage(packageName)?.let(context::startActivity)
    }

    override fun openPayment(id: String, billType: BillType) = Unit
    override fun openFilters() = Unit
    override fun openSettings() = Unit
    override fun openGepsSettings() = router.openScreen(Screens.screen<StatePostFragment>())
    override fun openGepsInfo() = Unit
    override fun openAddresses() = router.openScreen(Screens.screen<AddressListFragment>())
    override fun openAddressSelector(
        addressType: AddressType?, currentAddress: Address?, currentAddresses: List<Address>, organizationStatus: Status?,
        navigationLocation: NavigationLocation, onSelected: (Address) -> Unit
    ) = Unit
    override fun openProfile() = router.openScreen(Screens.screen<ProfileFragment>())
    override fun openAccount() = router.openScreen(AccountWizardScreens.ConfirmAccount())
    override fun openBiometrics() = router.openScreen(Screens.screen<BiometricDataFragment>())
    override fun openESignature() = router.openScreen(Screens.screen<ElectronicSignatureFragment>())
    override fun openEducation() = Unit
    override fun openEgissoPayments() = Unit
    override fun openElectionInfo(feed: Feed) = Unit
    override fun openHelp() = router.openScreen(Screens.screen<FaqFragment>())
    override fun openSupport() = router.openScreen(Screens.dialog<FaqCommunicationMethodsBottomSheetDialog>())
    override fun showInfo(title: String, text: String) =
        router.openScreen(Screens.screen<StatePostHintFragment>(bundleOf("title" to title, "text" to text)))
    override fun handleDialogAction() = Unit
    override fun onPrimaryAction() = Unit
    override fun onSecondaryAction() = Unit
    override fun refresh() = Unit
    override fun refreshFeeds() = Unit
    override fun retry() = Unit
    override fun back() = router.exit()
    override fun navigateBack() = router.exit()
    override fun close() = router.exit()
    override fun closeHint() = router.exit()
    override fun exitOrder() = router.exit()
}
