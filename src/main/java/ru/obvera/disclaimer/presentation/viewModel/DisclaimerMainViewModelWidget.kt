/*
 * Loads disclaimers for two mnemonics on creation and keeps every mapped item in a private list.
 * It publishes through disclaimers only the first three items whose ids the prefs do not report as
 * dismissed. hideDismissed writes the loaded ids to the prefs and then filters the list again.
 */
package ru.obvera.disclaimer.presentation.viewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.disclaimer.model.DisclaimerItem
import ru.obvera.disclaimer.utils.mappers.map
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.disclaimer.DisclaimerPrefs

class DisclaimerMainViewModelWidget(
    private val disclaimerRepository: DisclaimerRepository,
    private val disclaimerPrefs: DisclaimerPrefs
) : BaseViewModelWidget() {

    companion object

    val disclaimers = MutableStateFlow<List<DisclaimerItem>>(arrayListOf())

    /**
     * True when more than three disclaimers pass the filter; only updateVisibleDisclaimers sets
     * it.
     */
    private val hasMoreDisclaimers = MutableStateFlow(false)

    private val allDisclaimers = arrayListOf<DisclaimerItem>()

    override fun onCreate() {
        super.onCreate()

        loadDisclaimers(listOf(DisclaimerMnemonic("SMU_MAIN"), DisclaimerMnemonic("SMU_MAIN_ANDROID")))
    }

    private fun loadDisclaimers(mnemonics: List<DisclaimerMnemonic>) {
        modelScope.launch {
            onIO {
                // The request runs inside onIO and its result is applied inside onUI, so the list
                // and flows change in the UI block.
                val result = disclaimerRepository.getDisclaimers(mnemonics)

                onUI {
                    if (result.isSuccess) {
                        result.data?.let {
                            // Items are appended, not replaced, so another successful load adds to
                            // earlier ones; null data changes nothing.
                            allDisclaimers.addAll(it.map(modelScope))
                            updateVisibleDisclaimers()
                        }
                    } else{
                        // Only the published list is emptied; allDisclaimers keeps its items.
                        disclaimers.value = arrayListOf()
                        result.error?.let { NetworkErrorHandler.handle(it) }
                    }
                }
            }
        }
    }

    fun hideDismissed() {
        allDisclaimers.forEach {
            // Items with a null id are skipped; every other id goes to addAcceptedDisclaimer
            // before the filter runs again.
            it.id?.let(disclaimerPrefs::addAcceptedDisclaimer) ?: return@forEach
        }
        updateVisibleDisclaimers()
    }

    // Shows at most three disclaimers that were not hidden yet
    private fun updateVisibleDisclaimers() {
        val visibleDisclaimers = disclaimerPrefs.dismissed().let { hiddenIds ->
            allDisclaimers.filter { it.id?.toString() !in hiddenIds }
        }
        disclaimers.value = arrayListOf<DisclaimerItem>().apply {
            // Example: five visible items publish the first three and set hasMoreDisclaimers true;
            // three items publish all three and set it false.
            addAll(visibleDisclaimers.take(3))
        }
        hasMoreDisclaimers.value = visibleDisclaimers.size > 3
    }

}
