/*
 * Fetches disclaimers for the single SMU_NA mnemonic on creation and publishes the mapped list
 * through disclaimers, with no filtering, limit or prefs.
 */
package ru.obvera.disclaimer.presentation.viewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer.utils.mappers.map
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.epgunetwork.response.NetworkErrorHandler

class DisclaimerNaViewModelWidget(
    private val disclaimerRepository: DisclaimerRepository,
) : BaseViewModelWidget() {

    val disclaimers = MutableStateFlow<List<DisclaimerItem>>(arrayListOf())

    override fun onCreate() {
        super.onCreate()

        loadDisclaimers(listOf(DisclaimerMnemonic("SMU_NA")))
    }

    private fun loadDisclaimers(mnemonics: List<DisclaimerMnemonic>) {
        // The request runs on ioDispatcher, and the result is handled after switching to
        // uiDispatcher, so the flow is written from the UI context.
        modelScope.launch(ioDispatcher) {
            val result = disclaimerRepository.getDisclaimers(mnemonics)

            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    result.data?.let {
                        // Each success replaces the whole list; null data leaves the previous one.
                        disclaimers.value = it.map(modelScope)
                    }
                } else{
                    // On failure the previous list stays published, and a non-null error goes to
                    // NetworkErrorHandler.
                    result.error?.let { NetworkErrorHandler.handle(it) }
                }
            }
        }
    }
}
