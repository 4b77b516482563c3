/*
 * Predicate on drawable resource ids: with archive true it matches the unarchive icon, otherwise
 * it matches the archive icon.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.R

/**
 * Проверяет экшены на соответсвтвие архивации
 */
internal class MatchesArchiveAction(
    private val archive: Boolean
) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean = it == when {
        archive -> R.drawable.oma_i_unarchive_order
        else -> R.drawable.oma_i_archive_order
    }
}
