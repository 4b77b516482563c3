/*
 * Renders one postal address with an optional title and two text actions, change and remove. Taps
 * on those actions are wired once in init to the nullable addressClick and addressRemoveClick
 * callbacks, so reassigning a callback later takes effect without rewiring. Callers control which
 * actions are offered through the two enable setters. XML attributes seed the initial address and
 * title.
 */
package ru.obvera.profile.presentation.view.postal_address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.AddressInformationViewBinding
import ru.obvera.uicomponents.extensions.setVisible

internal class AddressInformationView : ConstraintLayout {

    var addressClick: (() -> Unit)? = null
    var addressRemoveClick: (() -> Unit)? = null

    private val binding = AddressInformationViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var removeEnabled: Boolean = false
    private var changeEnabled: Boolean = false

    init {
        addView(binding.root)
        binding.vaiTvChange.setOnClickListener { addressClick?.invoke() }
        binding.vaiTvRemove.setOnClickListener { addressRemoveClick?.invoke() }
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     * Unlike the title, the address view stays visible even when the text is empty.
     */
    var address: CharSequence?
        get() = binding.vaiTvAddress.text.toString()
        set(value) { binding.vaiTvAddress.text = value }

    var title: CharSequence?
        get() = binding.vaiTvTitle.text.toString()
        set(value) {
            binding.vaiTvTitle.text = value
            binding.vaiTvTitle.isVisible = !value.isNullOrBlank()
        }

    /**
     * Only the visibility of the remove action changes here; its click listener stays attached
     * either way.
     */
    fun setEnableRemoveAddress(isEnableRemoveAddress: Boolean) {
        removeEnabled = isEnableRemoveAddress
        binding.vaiTvRemove.setVisible(isEnableRemoveAddress)
    }

    /**
     * Mirrors setEnableRemoveAddress for the change action: the flag is stored and passed to
     * setVisible.
     */
    fun setChangeEnable(isEnableChange: Boolean) {
        changeEnabled = isEnableChange
        binding.vaiTvChange.setVisible(isEnableChange)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, ProfileResources.styleable.AddressInformationView, 0, 0)

        // Both attributes fall back to an empty string when absent. An empty title therefore hides
        // the title view, while an empty address just leaves blank text.
        address = styledAttrs.getString(ProfileResources.styleable.AddressInformationView_addressAIV).orEmpty()
        title = styledAttrs.getString(ProfileResources.styleable.AddressInformationView_titleAIV).orEmpty()

        styledAttrs.recycle()
    }
}
