/*
 * A vertical LinearLayout that inflates a container and a bottom shadow view, then routes every
 * other child and the click listener into that container. addView lets the two inflated views
 * through by id and redirects all other children, so children declared in XML end up inside the
 * container.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.binding.StackShadowBinding

class StackShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: StackShadowBinding

    init {
        this.orientation = VERTICAL
        this.setBackgroundResource(AppResources.Color.white_rtl)
        binding = StackShadowBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * ViewGroup sends its other public addView overloads here, so XML inflation also passes this
     * check. The index goes to the container unchanged.
     */
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child.id == AppResources.Id.vssl_mcv_container || child.id == AppResources.Id.vssl_v_bottom_shadow) {
            super.addView(child, index, params)
        } else {
            binding.vsslMcvContainer.addView(child, index, params)
        }
    }

    /**
     * Clicks on the shadow area outside the container never reach this listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.vsslMcvContainer.setOnClickListener(l)
    }

    fun makeBackgroundTransparent() {
        binding.vsslVBottomShadow.setBackgroundResource(AppResources.Color.transparent)
    }
}
