/*
 * While the owner is at least in minState, each true value shows the banner and turns the
 * fragment's button into an enabled send-again button; false values change nothing.
 */
package ru.obvera.document.presentation.view.personalDocs.foreignPassport

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.document.R

internal suspend fun BannerVisibilityCollector(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Boolean>,
    fragment: ForeignPassportEditingFragment
) {
    // repeatOnLifecycle stops collecting when the owner falls below minState and restarts the
    // collection when it returns.
    owner.repeatOnLifecycle(minState) {
        flow.collect {
            if (it) {
                fragment.binding.ffpIncBanner.root.visibility = View.VISIBLE

                fragment.binding.ffpIncButton.button.text =
                    fragment.getString(R.string.rf_passport_button_send_again)
                fragment.binding.ffpIncButton.button.isEnabled = true
            }
        }
    }
}
