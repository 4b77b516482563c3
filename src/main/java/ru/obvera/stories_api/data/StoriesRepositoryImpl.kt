/*
 * Passes repository calls straight to StoriesApiService. getWizards sends mnemonic.name as the
 * path segment, and getWizard forwards the id. Each returns the service's NetworkResult unchanged.
 */
package ru.obvera.stories_api.data

import javax.inject.Inject
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.Wizard
import ru.obvera.stories_api.data.response.WizardsResponse

class StoriesRepositoryImpl @Inject constructor(
    private val service: StoriesApiService
) : StoriesRepository {

    override suspend fun getWizards(mnemonic: Mnemonic): NetworkResult<WizardsResponse> = service.getWizards(mnemonic.name)

    override suspend fun getWizard(id: Int): NetworkResult<Wizard> = service.getWizard(id)
}
