/*
 * Turns a sort position chosen in the bills filter dialog into a repository fetch: setSortState
 * picks a fetch of everything or of one index, runs it in modelScope on ioDispatcher, then calls
 * the caller's callback on uiDispatcher after the fetch returns.
 */
package ru.obvera.payment.presentation.viewmodel.dialogs.filterDialogs

import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.payment.presentation.filter.BillsFilterState
import ru.obvera.payment.presentation.sort.BillsSortState
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.profile_api.validation.controller.ValidationController

class BillsFilterDialogViewModel(
    activity: Provider<AppCompatActivity>,
    filter: BillsFilterState,
    sort: BillsSortState,
    validationController: ValidationController,
    private val paymentRepository: PaymentRepository
) :
    BaseBillsFilterDialogViewModel<BillsFilterState, BillsSortState>(
        activity,
        filter,
        sort,
        validationController
    ) {

    // -1 means no particular index: everything is fetched
    override fun setSortState(sort: Int, doWhenSet: () -> Unit) {
        if (sort == -1)
            fetchAllAndNotify(doWhenSet)
        else
            fetchIndexedAndNotify(sort, doWhenSet)
    }

    private fun fetchIndexedAndNotify(key: Int, callback: () -> Unit) {
        // setSortState returns before the fetch finishes, so the callback is the caller's only
        // signal that the data is ready.
        modelScope.launch(ioDispatcher) {
            paymentRepository.fetchIndexed(key)
            // Switching to uiDispatcher lets the callback touch views; if fetchIndexed throws,
            // this block and the callback never run.
            withContext(uiDispatcher) {
                callback.invoke()
            }
        }
    }

    private fun fetchAllAndNotify(callback: () -> Unit) {
        modelScope.launch(ioDispatcher) {
            paymentRepository.fetchAll()
            withContext(uiDispatcher) {
                callback.invoke()
            }
        }
    }
}
