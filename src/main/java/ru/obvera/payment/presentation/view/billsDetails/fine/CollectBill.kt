/*
 * Follows a flow of BillDomainModel values to show or hide the bill data container in a
 * FineBinding, collecting only while the owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment.domain.BillDomainModel
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Collect BillDomainModel flow and show the bill data container only when there are bills
 */
internal suspend fun FineFragment.collectBill(owner: LifecycleOwner,
                                              state: Lifecycle.State,
                                              flow: Flow<BillDomainModel>,
                                              binding: FineBinding) {
    // Suspends until the owner is destroyed; collection is cancelled when the lifecycle falls
    // below the state and starts over with a new subscription when it returns.
    owner.repeatOnLifecycle(state) {
        flow.collect(
            object : FlowCollector<BillDomainModel> {
                override suspend fun emit(value: BillDomainModel) {
                    // A null list and an empty list both hide the container; one bill or more
                    // shows it.
                    binding.ffFcvBillData.setVisible(!value.bills.isNullOrEmpty())
                }

            }

        )
    }
}
