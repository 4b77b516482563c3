/*
 * A clickable list element inside a LinearLayout that asks for consent to fetch education data. It
 * inflates its layout once at construction, and the owner attaches the tap handler afterwards
 * through setClickListener.
 */
package ru.obvera.document.presentation.view.education.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.obvera.document.databinding.EducationConsentBinding

/**
 * View элемента списка образований, отвечающего за запрос разрешения на получение данных об образованиях
 */
class EducationConsentView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent set to true makes the layout a child of this view, so it shows
     * without any addView call.
     */
    private val binding: EducationConsentBinding = EducationConsentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Обработчик нажатия
     */
    fun setClickListener(clickListener: () -> Unit){
        // A view holds only one click listener, so calling this again replaces the previous
        // handler.
        binding.root.setOnClickListener {
            clickListener.invoke()
        }
    }
}
