package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import android.view.View
import com.yandex.mapkit.geometry.Point
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets.FinePaymentViewModel

internal class MapPointEmitter(private val widget: FinePaymentWidget) : FlowCollector<Point?> {

    override suspend fun emit(value: Point?) {
        // A null point is passed on too; the view model decides, and GONE frees the container's
        // layout space.
        widget.binding.fpfMcvMapContainer.visibility = if ((widget.viewModel as FinePaymentViewModel).isPointVisible(value)) View.VISIBLE else View.GONE
    }
}
