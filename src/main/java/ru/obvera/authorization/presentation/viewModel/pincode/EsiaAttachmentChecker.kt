/*
 * Wraps the ESIA attachment check as a suspend callable for the view model.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.CoroutineScope
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Calls authRepository.checkEsiaAttachment().
 */
class EsiaAttachmentChecker(private val model: PincodeViewModel) {
    /**
     * The repository's NetworkResult of ApiResponse comes back unmapped, so the caller must handle
     * errors.
     */
    suspend operator fun invoke(scope: CoroutineScope): NetworkResult<ApiResponse> =
        model.authRepository.checkEsiaAttachment()
}
