package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.utils.collections.ListUtils
import ru.obvera.feed.R
import ru.obvera.feed.presentation.viewModel.contract.OrderDetailsState

/**
 * Обновление действий тулбара при архивации заказа
 *
 * @param archive true - архив / false - снятие с архива
 */
internal class UpdateArchiveAction(
    private val archive: Boolean
) : (OrderDetailsState) -> OrderDetailsState {
    /**
     * With archive true, entries equal to the unarchive icon become the archive icon, and false
     * does the reverse; toMutableList leaves the state's own list untouched.
     */
    override fun invoke(state: OrderDetailsState) = state.copy(
        supportToolbarActions = ListUtils.replaceMatching(
            state.supportToolbarActions.toMutableList(),
            if (archive) R.drawable.oma_i_archive_order else R.drawable.oma_i_unarchive_order,
            MatchesArchiveAction(archive)
        )
    )
}
