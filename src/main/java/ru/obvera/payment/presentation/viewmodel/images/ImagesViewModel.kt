/*
 * Backs a photo gallery screen: reInit loads the address list, starting position and paid flag
 * from the arguments, setPosition records the current page, and getPhoto returns an address while
 * logging an analytics event.
 */
package ru.obvera.payment.presentation.viewmodel.images

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.core.net.toUri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.analytics.PaymentAnalytics
import ru.obvera.payment.navigation.PaymentCoordinator

class ImagesViewModel(
        private val context: Context,
        private val paymentCoordinator: PaymentCoordinator,
        private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    private val _photos = MutableStateFlow(listOf<Uri>())
    /**
     * Stays -1 until reInit runs, which falls back to 0 when no position is passed.
     */
    private val _position = MutableStateFlow(-1)
    val photos = _photos.asStateFlow()
    val position = _position.asStateFlow()
    private var isPaid = false

    override fun reInit(args: Bundle) {
        super.reInit(args)
        _position.value = args.getInt("position", 0)
        _photos.value = args.getStringArray("uri")?.map { it.toUri() } ?: listOf()
        isPaid = args.getBoolean("isPaid", false)
    }

    /**
     * Sends one event per call, tagged with the paid flag, then indexes the list, so position must
     * lie in 0 until the list size.
     */
    fun getPhoto(position: Int): Uri {
        analyticsManager.sendEvent(PaymentAnalytics.imageOpened(isPaid))
        return _photos.value[position]
    }

    fun setPosition(position: Int) {
        _position.value = position
    }

    fun pay() {
        paymentCoordinator.back()
    }
}
