/*
 * Puts an inflated shape-container layout inside this RelativeLayout, so that callers add child
 * views to the layout's inner container rather than to this view.
 */
package ru.obvera.tutorial.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import ru.obvera.uicomponents.binding.ShapeContainerBinding

class ShapeContainerLayout : RelativeLayout {
   private lateinit var viewBinding: ShapeContainerBinding

   constructor(context: Context) : super(context) {
      // The binding is inflated with attachToParent set to false and then added explicitly, so its
      // root becomes a direct child; all three constructors repeat this step.
      viewBinding = ShapeContainerBinding.inflate(LayoutInflater.from(context), this, false)
      addView(viewBinding.root)
   }

   constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
      viewBinding = ShapeContainerBinding.inflate(LayoutInflater.from(context), this, false)
      addView(viewBinding.root)
   }

   constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
      viewBinding = ShapeContainerBinding.inflate(LayoutInflater.from(context), this, false)
      addView(viewBinding.root)
   }

   fun addSubview(view: View) {
      // Views added here sit inside the inflated layout, not beside it.
      viewBinding.container.addView(view)
   }
}
