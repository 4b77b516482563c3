/*
 * Ties a flow of map points to the visibility of the map container, collecting only while the
 * owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment.presentation.viewmodel.billsDetails.FineViewModel

/**
 * Collect flow with Point objects. Show the map container only when the view model
 * accepts the point, hide it otherwise
 */
internal suspend fun FineFragment.collectMap(owner: LifecycleOwner,
                                             state: Lifecycle.State,
                                             flow: Flow<Point>,
                                             binding: FineBinding,
                                             fragment: FineFragment) {

    // Collection is cancelled when the lifecycle falls below the state and restarted with a new
    // subscription when it returns.
    owner.repeatOnLifecycle(state) {
        flow.collect(object : FlowCollector<Point> {
            override suspend fun emit(value: Point) {
                // moveMapTo is called for every point, and its Boolean alone decides the result:
                // true gives VISIBLE and false gives GONE. fragment.viewModel must be a
                // FineViewModel, or the cast throws ClassCastException.
                binding.ffMcvMapContainer.visibility =
                    if ((fragment.viewModel as FineViewModel).moveMapTo(value)) View.VISIBLE else View.GONE
            }

        })
    }
}
