/*
 * Supplies the texts and accepted input lengths for the individual confidant search to
 * ConfidantBaseViewModel, which drives the screen through these overrides. Every string is read
 * from resources once at construction, so each getter only returns a stored value.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.res.Resources
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.view.contract.ProcuratoryContract
import ru.obvera.profile_api.data.ProfileRepository

class ProcuratoryConfidantIndividualViewModel(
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
        resources.getString(R.string.procuratory_individual_input_hint)
    /**
     * Returned by getValidLengths, here 12 and 15, while the entity variant returns 10 and 13.
     */
    private val validLengths = intArrayOf(12, 15)
    private val emptyText = resources.getString(R.string.procuratory_confidant)
    /**
     * Reads the procuratory_entity_under_hint string, the same hint the entity variant returns.
     */
    private val hintText = resources.getString(R.string.procuratory_entity_under_hint)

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
