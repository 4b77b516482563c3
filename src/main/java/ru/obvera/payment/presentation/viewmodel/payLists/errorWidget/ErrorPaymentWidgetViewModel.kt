/*
 * Turns an error code and two screen flags from a Bundle into one ErrorState for the error widget
 * to render. reInit reads the arguments and sends history screens to showHistoryErrorState and
 * every other screen to showLoadErrorState. Each branch picks an icon, a title, a description and
 * which buttons to show, then pushes the result into stateFlow, which is exposed read-only as
 * state. retry does not rebuild the state; it asks the coordinator to reload the payment list.
 */
package ru.obvera.payment.presentation.viewmodel.payLists.errorWidget

import android.content.res.Resources
import android.os.Bundle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import javax.inject.Provider

import ru.obvera.core.extensions.string
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.payment.R
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.domain.ErrorState
import ru.obvera.payment.presentation.filter.PaymentFilter

class ErrorPaymentWidgetViewModel(
    private val coordinator: PaymentCoordinator,
    private val resources: Provider<Resources>,
    private val filter: PaymentFilter
) : BaseViewModelWidget() {
    /**
     * Holds null until reInit runs for the first time, so observers get no error until then;
     * tryEmit on a MutableStateFlow always succeeds because it just replaces the value.
     */
    private val stateFlow = MutableStateFlow<ErrorState?>(null)
    val state = stateFlow.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // getInt returns 0 when the key is missing, so an absent code lands in the else branch of
        // either mapping and never arrives as null, even though both helpers accept Int?.
        val errorCode = args.getInt("error_payment_widget_error_code_data_key")

        // Missing flags read as false, so a Bundle with no flags is handled as a load error
        // outside the category fragment.
        val isHistoryScreen = args.getBoolean("payment_history")
        val isCategoryFragment = args.getBoolean("is_category_fragment")

        // Example: with payment_history true, code 3010 gives the empty-history state; with it
        // false, the same 3010 falls to showLoadErrorState's else branch.
        if (isHistoryScreen) {
            showHistoryErrorState(errorCode)
        } else {
            showLoadErrorState(errorCode, isCategoryFragment)
        }
    }

    private fun showLoadErrorState(errorCode: Int?, isCategoryFragment: Boolean) {
        stateFlow.tryEmit(
            when (errorCode) {
                // Code 1 gives the general refresh error, which shows both the Try Again and
                // Report Problem buttons.
                1 -> {
                    loadInfoErrorState()
                }
                //системная ошибка
                6000 -> {
                    systemUnavailableState()
                }
                //нет данных по платежам и категориям
                6001 -> {
                    // Used when no payment or category data came back; the only action offered is
                    // Report Problem.
                    ErrorState(
                        icon = R.drawable.ic_broken_gear,
                        title = resources.string(R.string.payment_load_list_error_title),
                        description = resources.string(R.string.payment_load_list_error_description),
                        isShowTryAgainButton = false,
                        isShowReportProblemButton = true
                    )
                }
                else -> {
                    // Unknown codes, including 0 from a missing key: the category fragment gets
                    // the retryable refresh error, and other screens get the system-unavailable
                    // state with no buttons.
                    if (isCategoryFragment) loadInfoErrorState() else systemUnavailableState()
                }
            }
        )
    }

    private fun showHistoryErrorState(errorCode: Int?) {
        stateFlow.tryEmit(
            when (errorCode) {
                //нет данных по истории
                3010 -> {
                    // The filter flag is read once, when the state is built; if the filter changes
                    // later, this text stays until reInit runs again.
                    if (filter.isFilterApplied().value)
                        ErrorState(
                            icon = R.drawable.ic_empty_state,
                            title = resources.string(R.string.payment_history_nothing_here_after_filter_tittle),
                            description = resources.string(R.string.payment_history_nothing_here_after_filter_message),
                            isShowTryAgainButton = false,
                            isShowReportProblemButton = false
                        )
                    else
                        ErrorState(
                            icon = R.drawable.ic_empty_state,
                            title = resources.string(R.string.payment_history_nothing_here_tittle),
                            description = resources.string(R.string.payment_history_nothing_here_message),
                            isShowTryAgainButton = false,
                            isShowReportProblemButton = false
                        )
                }
                //системная ошибка
                6000 -> {
                    systemUnavailableState()
                }
                else -> {
                    // Any other history code, including 0, shows a retryable loading error without
                    // a report button.
                    ErrorState(
                        icon = R.drawable.ic_error_cat,
                        title = resources.string(R.string.history_loading_error_title),
                        description = resources.string(R.string.common_description_error),
                        isShowTryAgainButton = true,
                        isShowReportProblemButton = false
                    )
                }
            }
        )
    }

    /*
    общая ошибка обновления
     */
    private fun loadInfoErrorState() = ErrorState(
        icon = R.drawable.ic_error_cat,
        title = resources.string(R.string.payment_load_info_error_title),
        description = resources.string(R.string.common_description_error),
        isShowTryAgainButton = true,
        isShowReportProblemButton = true
    )

    /*
    системная ошибка
     */
    private fun systemUnavailableState() = ErrorState(
        icon = R.drawable.ic_error_cat,
        title = resources.string(R.string.payment_system_unavailable),
        description = resources.string(R.string.please_retry_later),
        isShowTryAgainButton = false,
        isShowReportProblemButton = false
    )


    /**
     * Only triggers a reload through the coordinator; the error shown here stays until reInit
     * delivers new arguments.
     */
    fun retry() {
        coordinator.reloadPaymentList()
    }
}
