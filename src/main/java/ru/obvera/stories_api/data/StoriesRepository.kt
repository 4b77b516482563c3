package ru.obvera.stories_api.data

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.stories_api.data.models.Mnemonic
import ru.obvera.stories_api.data.models.Wizard
import ru.obvera.stories_api.data.response.WizardsResponse

/**
 * Сторис и онбординг: набор для места в приложении и слайды одного сториса.
 */
interface StoriesRepository {

    suspend fun getWizards(mnemonic: Mnemonic): NetworkResult<WizardsResponse>

    suspend fun getWizard(id: Int): NetworkResult<Wizard>
}
