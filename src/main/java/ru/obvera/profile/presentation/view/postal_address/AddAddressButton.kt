/*
 * Provides a compound view that inflates its own layout as a single child and forwards taps on its
 * inner button to the optional onClick callback. Its title can come from the titleAAB XML
 * attribute or be set in code, and it is hidden whenever it is blank.
 */
package ru.obvera.profile.presentation.view.postal_address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.AddAddressButtonBinding

internal class AddAddressButton : ConstraintLayout {

    var onClick: (() -> Unit)? = null

    /**
     * Property initialisers and init run before any secondary constructor body, so the binding
     * already exists when applyAttributes assigns the title.
     */
    private val binding = AddAddressButtonBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        binding.addButton.setOnClickListener { onClick?.invoke() }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     * The getter returns an empty string after the title has been set to null.
     */
    var title: CharSequence?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            binding.title.isVisible = !value.isNullOrBlank()
        }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, ProfileResources.styleable.AddAddressButton, 0, 0)
        // A missing attribute becomes an empty string, which hides the title view.
        title = styledAttrs.getString(ProfileResources.styleable.AddAddressButton_titleAAB).orEmpty()
        styledAttrs.recycle()
    }
}
