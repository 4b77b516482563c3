/*
 * Holds the title and item list for a sharing bottom sheet, read from the dialog arguments on
 * reInit and exposed as read-only StateFlows. A click position is mapped back to its item and
 * handed to itemClickListener.
 */
package ru.obvera.sharing.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.sharing.data.ShareCommonItem
import ru.obvera.sharing.navigation.SharingCoordinator

class ShareCommonBottomSheetDialogViewModel(
    private val sharingCoordinator: SharingCoordinator,
    private val analyticsManager: AnalyticsManager
) : BaseDialogViewModel() {

    var itemClickListener: ((shareCommonItem: ShareCommonItem) -> Unit)? = null

    private val listTitleState = MutableStateFlow<String?>(null)
    val listTitle = listTitleState.asStateFlow()

    /**
     * Stays empty until reInit runs.
     */
    private val itemsState = MutableStateFlow<List<ShareCommonItem>>(ArrayList())
    val items = itemsState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        listTitleState.value = args.getString("listTitleKey")
        // A missing title leaves null; a missing list becomes an empty one.
        itemsState.value =
            args.getParcelableArrayList("sharedItemsKey") ?: listOf()
    }

    fun onItemClicked(position: Int) {
        // The position must index the current list or this throws; with no listener set the click
        // is ignored.
        itemClickListener?.invoke(itemsState.value[position])
    }
}
