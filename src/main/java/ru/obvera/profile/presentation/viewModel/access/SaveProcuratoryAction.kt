/*
 * Saves one procuratory through the view model's repository, using the stored token and the
 * procuratory's objectOid. When the request returns, it switches to Dispatchers.Main, hides the
 * model's loading indicator, and then handles the result. A successful response goes to the
 * model's onEditResult, and a failed one goes to the error handlers.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.profile_api.data.models.Procuratory

class SaveProcuratoryAction(
    private val procuratory: Procuratory,
    private val model: ProcuratoryEditViewModel,
) {

    suspend fun runSuspend(scope: CoroutineScope) {
        // Inside apply, repository, profilePrefs and onEditResult resolve against the model, while
        // the qualified this@SaveProcuratoryAction refers to the action's own fields.
        model.apply {
            // A null objectOid ends the call at once, with no request sent and no result handling.
            val oid = this@SaveProcuratoryAction.procuratory.objectOid ?: return
            val repository = this.repository
            val response = repository.saveProcuratory(
                profilePrefs.token(),
                oid,
                this@SaveProcuratoryAction.procuratory.getProcuratoryCreateBody(false)
            )
            // Hiding the indicator and handling the result run in Dispatchers.Main, only after the save
            // call has returned.
            withContext(Dispatchers.Main) {
                // The indicator is hidden before branching, so it is cleared on both success and
                // failure.
                LoadingIndicator.hide(this@SaveProcuratoryAction.model)
                when {
                    response.isSuccess -> onEditResult(response)
                    else -> {
                        // A non-null error goes first to NetworkErrorHandler and then to
                        // ErrorHandler with the model, while a failure with a null error reaches
                        // neither handler.
                        response.error?.let { NetworkErrorHandler.handle(it) }
                        response.error?.let {
                            ErrorHandler.handle(
                                this@SaveProcuratoryAction.model,
                                it
                            )
                        }
                    }
                }
            }
        }
    }


}
