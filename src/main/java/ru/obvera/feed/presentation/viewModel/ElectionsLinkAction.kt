/*
 * Builds an elections URL on the model's base URL for a feed item and hands it to the feed
 * coordinator.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.feed.domain.feedList.Feed

internal class ElectionsLinkAction(
    private val feed: Feed,
    private val model: FeedListWidgetViewModel,
) : Function0<Unit> {

    override fun invoke() = openElections()

    fun openElections() {
        // Null or blank candidateId yields the candidate path plus extId; otherwise the voter
        // path.
        val url = if (feed.candidateId.isNullOrBlank()) {
            model.networkPrefs.baseUrl() + ELECTIONS_CANDIDATE_PATH + feed.extId
        } else {
            model.networkPrefs.baseUrl() + ELECTIONS_VOTER_PATH
        }

        model.feedCoordinator.openUrl(url)
    }

    private companion object {

        const val ELECTIONS_CANDIDATE_PATH = "elections/candidate?vrnVibRef="
        const val ELECTIONS_VOTER_PATH = "elections/voter"
    }
}
