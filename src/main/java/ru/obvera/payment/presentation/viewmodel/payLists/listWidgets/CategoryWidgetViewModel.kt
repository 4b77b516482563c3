/*
 * Loads payment categories into categories, a Resource flow, and sets the tutorial contract flags
 * that decide whether the tutorial or the empty state appears. Every onResume reloads the data:
 * first loading is emitted, then either success with the categories and the banner restriction
 * status, or error. The restriction status is fetched only after the categories succeed, and that
 * fetch also raises dataLoaded. Clicks go to the coordinator, some with analytics events.
 * wasPaused makes the tutorial check run only on a resume that follows a pause.
 */
package ru.obvera.payment.presentation.viewmodel.payLists.listWidgets

import android.content.res.Resources

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import javax.inject.Provider

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.banner_api.usecase.BannerRestrictionUseCase
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.analytics.BankScreenEvents
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.tutorial.PaymentListTutorialContract
import ru.obvera.payment.data.PaymentCategory
import ru.obvera.payment.data.accrual.AccrualType
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.usecase.PaymentCategoryUseCase
import ru.obvera.payment.presentation.viewmodel.payLists.listWidgets.model.CategoriesWithRestriction
import ru.obvera.prefs.network.NetworkPrefs

/**
 * ViewModel виджета списка категорий платежей.
 */
class CategoryWidgetViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val paymentConverter: BillTextFormatter,
    private val resources: Resources,
    private val restrictionUseCase: Provider<BannerRestrictionUseCase>,
    private val paymentCategoryUseCase: PaymentCategoryUseCase,
    private val networkPrefs: NetworkPrefs,
    private val analyticsManager: AnalyticsManager,
    private val paymentListTutorialContract: PaymentListTutorialContract
) : BaseViewModelWidget() {

    /**
     * Starts as loading and is reset to loading at the start of every load, so the view sees
     * loading again on each resume.
     */
    private val categoriesState = MutableStateFlow<Resource<CategoriesWithRestriction>>(Resource.loading())
    val categories = categoriesState.asStateFlow()

    // Используется для отслеживания паузы экрана и возврата назад
    private var wasPaused: Boolean = false

    override fun onCreate() {
        super.onCreate()
        // The screen is tracked once per onCreate, not on each resume that reloads the data.
        analyticsManager.trackScreen(BankScreenEvents.paymentCategoriesScreen())
    }

    fun loadCategories() {
        // The job belongs to viewModelScope, so it is cancelled when the view model is cleared;
        // loads started by repeated resumes are not cancelled by one another, and all of them
        // write to the same flow.
        viewModelScope.launch {
            categoriesState.tryEmit(Resource.loading())
            // apply returns the same result object, so onFailure is attached to it after the
            // onSuccess handler.
            paymentCategoryUseCase.getCategories().apply {
                onSuccess {
                    // The restriction call runs inside the success branch, so the success value is
                    // emitted only after that second call returns.
                    categoriesState.tryEmit(
                        Resource.success(
                            CategoriesWithRestriction(
                                categories = it,
                                restrictionStatus = loadRestrictionStatus()
                            )
                        )
                    )
                    // Reports whether the list came back empty; this is sent after the success
                    // value.
                    paymentListTutorialContract.categoriesEmpty().tryEmit(it.isEmpty())
                }
            }.onFailure {
                // On failure the error state is emitted and the empty state is marked as shown;
                // the restriction status and dataLoaded are left unchanged.
                emitError(it)
                markEmptyStateShown()
            }
        }
    }

    private fun emitError(throwable: Throwable) {
        categoriesState.tryEmit(Resource.error(throwable))
    }

    private suspend fun loadRestrictionStatus(): BannerRestrictionStatus {
        // A fresh use case is taken from the Provider on every call; any failure becomes ERROR, so
        // a failed restriction fetch never fails the category list.
        val status = restrictionUseCase.get().getRestrictionStatus()
            .getOrDefault(BannerRestrictionStatus.ERROR)
        paymentListTutorialContract.restrictionStatus().tryEmit(status)
        paymentListTutorialContract.dataLoaded().tryEmit(true)
        return status
    }

    fun onCategoryClick(paymentCategory: PaymentCategory) {
        // The display name comes from the formatter's string resource for the category type and is
        // resolved against Resources before it goes into AccrualType.
        val accrualName = resources.getString(paymentConverter.categoryTitleRes(paymentCategory.type))
        val accrualType = AccrualType(paymentCategory.type, accrualName)
        paymentCoordinator.openAccrualType(accrualType)
    }

    fun onRestrictionsClick() {
        analyticsManager.trackEvent(PaymentAnalytics.restrictionsClick())
        // "restrictions" is appended with no separator, so the final link depends on how the base
        // URL ends.
        val deepLink = networkPrefs.getBaseUrl() + "restrictions"
        paymentCoordinator.openDeepLink(deepLink)
    }

    fun onHistoryClick() {
        analyticsManager.trackEvent(PaymentAnalytics.historyClick())
        paymentCoordinator.openPaymentHistory()
    }

    fun markTutorialShown() {
        paymentListTutorialContract.tutorialShown().tryEmit(true)
    }

    /**
     * Acts only on a Success value; loading and error leave the tutorial flags alone. A non-empty
     * list raises dataLoaded and tutorialShown, and an empty one raises emptyStateShown.
     */
    fun showTutorialIfNeeded() {
        val result = categoriesState.value

        if (result is Resource.Success) {
            if (result.data.categories.isNotEmpty()) {
                paymentListTutorialContract.dataLoaded().tryEmit(true)
                markTutorialShown()
            } else {
                markEmptyStateShown()
            }
        }
    }

    /**
     * Data reloads on every resume, but the tutorial check runs only after a pause. The first
     * resume after creation skips it because wasPaused is still false.
     */
    override fun onResume() {
        super.onResume()
        loadCategories()
        if (wasPaused) {
            showTutorialIfNeeded()
        }
        wasPaused = false
    }

    override fun onPause() {
        super.onPause()
        wasPaused = true
    }

    /**
     * Called by the view as well as from the load failure path.
     */
    fun markEmptyStateShown() {
        paymentListTutorialContract.emptyStateShown().tryEmit(true)
    }

    companion object
}
