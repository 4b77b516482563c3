/*
 * Shows a title and value pair, filled from XML attributes or from the setters, and hides itself
 * while the value is empty. The binding is created before init reads the styled attributes,
 * because the title and value setters write straight into it.
 */
package ru.obvera.profile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.ProcuratoryParamBinding

class ProcuratoryParamView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ProcuratoryParamBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            ProfileResources.Styleable.ProcuratoryParamView,
            0, 0
        ).apply {
            // Missing attributes become empty strings, so a view declared without a value
            // attribute starts out GONE.
            title = getString(ProfileResources.Styleable.ProcuratoryParamView_title) ?: ""
            value = getString(ProfileResources.Styleable.ProcuratoryParamView_value) ?: ""
            recycle()
        }
    }


    var title: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }

    var value: String
        get() = binding.valueText.text.toString()
        set(value) {
            binding.valueText.text = value
            visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }

}
