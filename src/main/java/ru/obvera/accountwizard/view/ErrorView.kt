/*
 * Error block with a title and a description, each settable from XML attributes or from code. Each
 * text can be given as a plain String, which is converted to LocalizedText, or as LocalizedText
 * directly, and the value, null included, is handed to applyOrHide for the matching view.
 */
package ru.obvera.accountwizard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.databinding.ErrorBinding
import ru.obvera.accountwizard.extensions.applyOrHide
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.applyText
import ru.obvera.core.utils.text.toLocalizedText

/**
 * Error view with an optional title and description.
 */
class ErrorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = ErrorBinding.inflate(LayoutInflater.from(context), this)

    init {
        // getString returns null for an absent attribute, and that null is still passed on, so an
        // unset attribute reaches applyOrHide as null.
        context.withStyledAttributes(attrs, R.styleable.ErrorView) {
            setTitle(getString(R.styleable.ErrorView_ev_title))
            setDescription(getString(R.styleable.ErrorView_ev_description))
        }
    }

    fun setTitle(text: String?) {
        setTitle(text?.toLocalizedText())
    }

    fun setTitle(title: LocalizedText?) {
        binding.title.applyOrHide(title) { applyText(it) }
    }

    fun setDescription(text: String?) {
        setDescription(text?.toLocalizedText())
    }

    fun setDescription(description: LocalizedText?) {
        binding.description.applyOrHide(description) { applyText(it) }
    }
}
