/*
 * Status card with an optional coloured indicator, picture, title, message and action, each filled
 * through a setter that accepts null for missing content. The String and drawable-resource
 * overloads convert their argument and delegate to the LocalizedText and ImageSource versions,
 * keeping null as null. The title and message can be preset from XML.
 */
package ru.obvera.accountwizard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.databinding.WidgetBinding
import ru.obvera.accountwizard.extensions.applyAction
import ru.obvera.accountwizard.extensions.applyOrHide
import ru.obvera.accountwizard.model.StatusActionModel
import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.applyText
import ru.obvera.core.utils.text.imageRes
import ru.obvera.core.utils.text.setIcon
import ru.obvera.core.utils.text.toLocalizedText

class WidgetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = WidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set after the MaterialCardView constructor has read its attributes, so these replace any
        // radius or elevation given in XML.
        radius = resources.getDimension(R.dimen.ui_kit_card_corner_radius)
        cardElevation = resources.getDimension(R.dimen.ui_kit_card_elevation)

        context.withStyledAttributes(attrs, R.styleable.WidgetView) {
            setTitle(getString(R.styleable.WidgetView_wv_title))
            setMessage(getString(R.styleable.WidgetView_wv_message))
        }
    }

    fun setIndicator(@ColorRes colorId: Int?) {
        // A null colour hides the indicator (isVisible false means GONE) but leaves the last
        // background colour in place; a non-null id is resolved through context.getColor and
        // painted on backgroundView.
        binding.vwFlIndicator.isVisible = colorId != null
        colorId?.let { binding.backgroundView.setBackgroundColor(context.getColor(it)) }
    }

    fun setPicture(@DrawableRes drawableId: Int?) {
        // The ?. operator keeps a null id null, so it reaches the ImageSource overload as null.
        setPicture(drawableId?.imageRes())
    }

    fun setPicture(picture: ImageSource?) {
        binding.picture.applyOrHide(picture) { setIcon(it) }
    }

    fun setTitle(text: String?) {
        setTitle(text?.toLocalizedText())
    }

    fun setTitle(title: LocalizedText?) {
        binding.title.applyOrHide(title) { applyText(it) }
    }

    fun setMessage(text: String?) {
        setMessage(text?.toLocalizedText())
    }

    fun setMessage(message: LocalizedText?) {
        binding.message.applyOrHide(message) { applyText(it) }
    }

    fun setAction(action: StatusActionModel?) {
        binding.action.applyOrHide(action) { applyAction(it) }
    }
}
