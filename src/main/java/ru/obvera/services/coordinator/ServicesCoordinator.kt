/*
 * Declares the navigation calls the services view models use to move between screens, open links
 * and the barcode scanner, and leave payment. One instance is bound into ServicesDi through its
 * factory and passed to every view model that ServicesModule builds.
 */
package ru.obvera.services.coordinator

import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.services.domain.CategoryItem
import ru.obvera.services.domain.Passport
import ru.obvera.services_api.data.models.service.Service

/**
 * Навигация каталога услуг; реализует приложение.
 */
interface ServicesCoordinator {
    /** Выбор региона; [onChanged] — после смены региона. */
    fun changeRegion(isLocationPermissionProvider: Boolean, onChanged: () -> Unit)

    fun openCategory(category: CategoryItem)
    fun openPassportListScreen(category: CategoryItem)
    fun openService(passport: Passport, service: Service)
    /**
     * Both URLs and the category title are nullable, so callers may leave any of them out.
     */
    fun openServiceDetailsOrAnyFeedback(url: String?, externalUrl: String?, categoryTitle: String?, shouldClosePrevious: Boolean)
    fun openEdsList()
    fun openBarcodeScreen(config: BaseBarcodeFragment.BarcodeScreenConfig)
    fun openContactsHelp()
    fun openUrl(url: String)
    /** Ссылка из веб-формы услуги, которую приложение открывает своим экраном. */
    fun handleUrl(url: String)

    fun onPaymentCompleted()
    fun closePayment()
    fun close()
    fun closeScreen()
    fun navigateBack()
}
