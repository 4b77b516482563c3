/*
 * Supplies the texts and accepted input lengths for the entity confidant search to
 * ConfidantBaseViewModel, which drives the screen through these overrides. Every string is read
 * from resources once at construction, so each getter only returns a stored value.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository

class ProcuratoryConfidantEntityViewModel(
    resources: Resources,
    profileRepository: ProfileRepository,
    profileCoordinator: ProfileCoordinator,
    procuratoryContract: ProcuratoryContract
) : ConfidantBaseViewModel(resources, profileRepository, profileCoordinator, procuratoryContract) {

    private val saveText = resources.getString(R.string.procuratory_org)
    /**
     * The not-found and empty texts come from the same string resource.
     */
    private val notFoundText = resources.getString(R.string.procuratory_confidant)
    private val searchTitle =
        resources.getString(R.string.procuratory_entity_input_hint)
    /**
     * Returned by getValidLengths, here 10 and 13, while the individual variant returns 12 and 15.
     */
    private val validLengths = intArrayOf(10, 13)
    private val emptyText = resources.getString(R.string.procuratory_confidant)
    private val hintText = resources.getString(R.string.procuratory_entity_under_hint)

    /**
     * Uses the procuratory_org string, the same save text the individual variant returns.
     */
    override fun getSaveText(): String {
        return saveText
    }

    override fun getNotFoundText(): String {
        return notFoundText
    }

    override fun getSearchTitle(): String {
        return searchTitle
    }

    override fun getValidLengths(): IntArray {
        return validLengths
    }

    override fun getEmptyText(): String {
        return emptyText
    }

    override fun getHintText(): String {
        return hintText
    }
}
