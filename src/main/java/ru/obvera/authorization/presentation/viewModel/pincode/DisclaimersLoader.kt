/*
 * Binds a fixed list of disclaimer mnemonics to a suspend callable, so the view model can fetch
 * just those disclaimers later in a coroutine.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.disclaimer_api.data.models.DisclaimerDto
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Loads the disclaimers for the given mnemonics via disclaimerRepository.getDisclaimers(mnemonics).
 */
class DisclaimersLoader(
    private val model: PincodeViewModel,
    private val mnemonics: List<GetDisclaimersRequestBody.DisclaimerMnemonic>
) {
    /**
     * The mnemonics fixed at construction are sent on every call, and the repository's
     * NetworkResult is returned unmapped.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult<List<DisclaimerDto>> =
        model.disclaimerRepository.getDisclaimers(mnemonics)
}
