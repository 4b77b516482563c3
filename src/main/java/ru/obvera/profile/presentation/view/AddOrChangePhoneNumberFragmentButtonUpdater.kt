/*
 * Adapts ViewValueBinder.bindButton to the (Button, ButtonModel) function type, so this object can
 * be passed wherever such a binding callback is expected.
 */
package ru.obvera.profile.presentation.view

import android.widget.Button
import ru.obvera.profile.ui.ButtonModel
import ru.obvera.profile.ui.ViewValueBinder

/**
 * Описывает связку View и UiState
 */
internal object AddOrChangePhoneNumberFragmentButtonUpdater : (Button, ButtonModel) -> Unit {

    override fun invoke(view: Button, model: ButtonModel) {
        applyState(view, model)
    }

    private fun applyState(view: Button, model: ButtonModel) {
        ViewValueBinder.bindButton(view, model)
    }
}
