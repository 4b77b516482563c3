/*
 * Gives bill-detail screens a clipboard listener that is active only between onStart and onStop.
 * The manager is fetched once in setUpViews, and subclasses supply onPrimaryClipChanged.
 */
package ru.obvera.payment.presentation.view.billsDetails

import android.content.ClipboardManager
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.payment.utils.getClipboardManager

abstract class BaseBillDetailsScreen<VM : BaseViewModelScreen, B : ViewBinding> :
    BaseFragmentScreen<VM, B>(), ClipboardManager.OnPrimaryClipChangedListener {
    /**
     * This stays null until setUpViews runs, so the safe calls below do nothing before that.
     */
    private var clipboardManager: ClipboardManager? = null

    override fun setUpViews() {
        super.setUpViews()
        clipboardManager = requireContext().getClipboardManager()
    }

    override fun onStart() {
        super.onStart()
        clipboardManager?.addPrimaryClipChangedListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Removing the listener here matches the add in onStart, so stopped screens get no clip
        // events.
        clipboardManager?.removePrimaryClipChangedListener(this)
    }
}
