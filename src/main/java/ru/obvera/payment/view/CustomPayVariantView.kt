/*
 * Compound view that inflates a title and left-icon layout into itself and fills it from the
 * CustomPayVariantView XML attributes title and icon. The icon resource id is read once in init
 * and resolved to a drawable with the current theme. No setter exists for the icon, so it can come
 * only from XML, while the title can be changed later through titleText.
 */
package ru.obvera.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import ru.obvera.payment.R
import ru.obvera.payment.binding.CustomPayVariantBinding

internal class CustomPayVariantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CustomPayVariantBinding
    private var iconResId: Int = 0

    init {
        binding = CustomPayVariantBinding
            .inflate(LayoutInflater.from(context), this, true)

        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomPayVariantView, 0, 0)
        with(binding) {
            titleText = a.getString(R.styleable.CustomPayVariantView_title) ?: ""
            iconResId = a.getResourceId(R.styleable.CustomPayVariantView_icon, 0)

            /** скрываем старый фон и показываем иконку слева */
            ipvBackground.visibility = View.INVISIBLE
            ipvIvLeft.visibility = View.VISIBLE

            updateIcon()

            // The typed array is recycled only after both attributes have been read.
            a.recycle()
        }
    }

    var titleText: String
        get() = binding.ipvTvTitle.text.toString()
        set(value) { binding.ipvTvTitle.text = value }

    private fun updateIcon() {
        // A missing icon attribute gives resource id 0, which clears the image instead of loading
        // a drawable.
        val icon = if (iconResId > 0)
            ResourcesCompat.getDrawable(context.resources, iconResId, context.theme)
        else null

        binding.ipvIvLeft.setImageDrawable(icon)
    }
}
