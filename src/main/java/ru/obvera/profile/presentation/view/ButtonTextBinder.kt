/*
 * Passes a Button and its ButtonModel on to ViewValueBinder.bindValue, treating the button as a
 * TextView.
 */
package ru.obvera.profile.presentation.view

import android.widget.Button
import android.widget.TextView
import ru.obvera.profile.i.ButtonModel
import ru.obvera.profile.i.ViewValueBinder

internal object ButtonTextBinder : (Button, ButtonModel) -> Unit {
    override fun invoke(button: Button, model: ButtonModel) {
        // Button extends TextView, so this cast never fails.
        ViewValueBinder.bindValue(button as TextView, model)
    }
}
