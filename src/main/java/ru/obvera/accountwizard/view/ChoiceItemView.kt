/*
 * Card showing a title and an optional icon. It is inflated into itself and given the shared card
 * radius and elevation, and the title can be preset from the android:text XML attribute. After
 * that, setIcon and setText change the content at runtime.
 */
package ru.obvera.accountwizard.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.withStyledAttributes
import com.google.android.material.card.MaterialCardView
import ru.obvera.accountwizard.R
import ru.obvera.accountwizard.databinding.ChoiceItemBinding
import ru.obvera.accountwizard.extensions.applyOrHide
import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.applyText
import ru.obvera.core.utils.text.setIcon
import ru.obvera.core.utils.text.toLocalizedText

class ChoiceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * Declared before init, so the binding already exists when init calls setText; moving it below
     * init would leave it uninitialised at that point.
     */
    private val binding = ChoiceItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // These lines run after the MaterialCardView constructor, so they replace any corner
        // radius or elevation given in XML.
        radius = resources.getDimension(R.dimen.ui_kit_card_corner_radius)
        cardElevation = resources.getDimension(R.dimen.ui_kit_card_elevation)

        context.withStyledAttributes(attrs, R.styleable.ChoiceItemView) {
            getString(R.styleable.ChoiceItemView_android_text)?.let { setText(it.toLocalizedText()) }
        }
    }

    fun setIcon(icon: ImageSource?) {
        binding.icon.applyOrHide(icon) { setIcon(it) }
    }

    fun setText(text: LocalizedText?) {
        binding.vciTvTitle.applyText(text)
    }
}
