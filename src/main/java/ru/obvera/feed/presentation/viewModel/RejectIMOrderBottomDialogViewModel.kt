/*
 * Holds the order and organisation names shown in the reject bottom sheet, which reInit reads from
 * the dialog arguments and which are exposed read-only. It also sends the reject analytics event
 * on click.
 */
package ru.obvera.feed.presentation.viewModel

import javax.inject.Inject
import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.feed.analytics.DepartmentFeedEvents

/**
 * View Model шторки - запроса о неготовности получить письмо
 */
class RejectIMOrderBottomDialogViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    private val orderName: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * StateFlow название заявки
     */
    val orderNameFlow: StateFlow<String?> = orderName.asStateFlow()

    private val organisationName: MutableStateFlow<String?> = MutableStateFlow(null)

    /**
     * StateFlow название организации
     */
    val organisationNameFlow: StateFlow<String?> = organisationName.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // The order name is replaced only when its key is present, while the organisation name is
        // always overwritten and becomes null when its key is missing.
        args.getString("order_name_reject_dialog_key")?.let {
            orderName.value = it
        }
        organisationName.value = args.getString("organisation_name_reject_dialog_key")
    }

    /**
     * Sends the rejectIMOrder screen event through the analytics manager.
     */
    fun trackRejectClick(){
        analyticsManager.track(
            DepartmentFeedEvents.ScreenEventFactory.rejectIMOrder()
        )
    }
}
