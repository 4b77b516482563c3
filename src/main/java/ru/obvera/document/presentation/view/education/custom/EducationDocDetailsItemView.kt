/*
 * An education element that only inflates its layout into this LinearLayout when constructed. It
 * has no bind method, so whatever the layout shows comes from the layout file itself.
 */
package ru.obvera.document.presentation.view.education.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.obvera.document.databinding.EducationDocDetailsItemBinding

/**
 * View элемента с образованиями.
 */
class EducationDocDetailsItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout appears in the view because of this inflation, even though the binding is not
     * read anywhere after construction.
     */
    private val binding: EducationDocDetailsItemBinding = EducationDocDetailsItemBinding.inflate(LayoutInflater.from(context), this, true)

}
