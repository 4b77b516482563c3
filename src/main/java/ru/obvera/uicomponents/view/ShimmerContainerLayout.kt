/*
 * A LinearLayout subclass with no behaviour of its own, whose constructors let it be inflated from
 * XML.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ShimmerContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
