/*
 * Turns each services-catalogue request into one of three actions: an AppRouter command, an
 * ACTION_VIEW intent started from the attached activity, or a fragment-result subscription
 * followed by a dialog. The activity is looked up anew on each access, so steps that need it are
 * skipped when none is attached. The close, back and payment callbacks all end in router.exit().
 */
package ru.obvera.coreproject.navigation.coordinator

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import javax.inject.Inject
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.coreproject.navigation.Screens
import ru.obvera.coreproject.presentation.view.WebFormWithAuthFragment
import ru.obvera.faq.presentation.view.FaqCommunicationMethodsBottomSheetDialog
import ru.obvera.region.presentation.view.RegionSelectionDialog
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services.domain.Passport
import ru.obvera.services.presentation.view.LicenseScanFragment
import ru.obvera.services.presentation.view.PassportListFragment
import ru.obvera.services_api.data.models.service.Service

/**
 * Каталог услуг: услуга открывается веб-формой с сессией, регион — диалогом выбора региона, категория и группа
 * услуг — списком паспортов услуг. Списка услуг электронной подписи в дереве нет, поэтому openEdsList никуда не ведёт.
 */
class ServicesCoordinatorImpl @Inject constructor(
    private val router: AppRouter,
    private val context: Context
) : ServicesCoordinator {

    /**
     * This is a getter, not a stored value. Each read casts the application context to
     * ActivityHolder, which throws ClassCastException if it is not one, and the result may be
     * null.
     */
    private val activity get() = (context.applicationContext as ActivityHolder).attachedActivity()

    override fun changeRegion(isLocationPermissionProvider: Boolean, onChanged: () -> Unit) {
        val activity = activity ?: return
        // The listener is registered before the dialog opens and is tied to the activity's
        // lifecycle. A missing "region_change_key" reads as false, so onChanged runs only on an
        // explicit true.
        activity.supportFragmentManager.setFragmentResultListener("region_change_bundle", activity) { _, bundle ->
            if (bundle.getBoolean("region_change_key")) onChanged()
        }
        router.openScreen(Screens.dialog<RegionSelectionDialog>(bundleOf("start_auto_detect_key" to isLocationPermissionProvider)))
    }

    override fun openCategory(category: CategoryItem) = openPassportListScreen(category)

    override fun openPassportListScreen(category: CategoryItem) =
        router.openScreen(Screens.screen<PassportListFragment>(bundleOf("category_item" to category)))

    override fun openService(passport: Passport, service: Service) =
        router.openScreen(Screens.screen<WebFormWithAuthFragment>(bundleOf("passport" to passport, "service" to service)))

    /**
     * With shouldClosePrevious, exit runs first, even when neither address is set. A url takes
     * precedence over externalUrl. A relative url has no scheme and goes to the portal command
     * with an empty second argument, while an absolute one, such as an https address, goes to the
     * web form.
     */
    override fun openServiceDetailsOrAnyFeedback(url: String?, externalUrl: String?, categoryTitle: String?, shouldClosePrevious: Boolean) {
        if (shouldClosePrevious) router.exit()
        when {
            // A path on the portal ("health/10000000103") is opened by the web form from the portal's base address
            url != null && Uri.parse(url).scheme == null ->
                router.openScreen(Screens.GosuslugiCommand(url, "", categoryTitle?.let { bundleOf("title" to it) }))
            url != null -> router.openScreen(Screens.webForm(url, categoryTitle))
            externalUrl != null -> activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(externalUrl)))
        }
    }

    override fun openEdsList() = Unit

    override fun openBarcodeScreen(config: BaseBarcodeFragment.BarcodeScreenConfig) =
        router.openScreen(Screens.screen<LicenseScanFragment>(bundleOf("config" to config)))

    override fun openContactsHelp() = router.openScreen(Screens.dialog<FaqCommunicationMethodsBottomSheetDialog>())

    override fun openUrl(url: String) = router.openScreen(Screens.webForm(url))

    override fun handleUrl(url: String) = openUrl(url)

    override fun onPaymentCompleted() = router.exit()

    override fun closePayment() = router.exit()

    override fun close() = router.exit()

    override fun closeScreen() = router.exit()

    override fun navigateBack() = router.exit()
}
