/*
 * Shows one tutorial step, with a header, body text and an optional "n of m" counter, and two
 * buttons that pass their clicks to callbacks set by the caller. Each constructor inflates the
 * layout, adds its root as a child and then wires the button listeners. The callbacks are read
 * only when a click happens, so they can be assigned after construction. setup(item) fills in the
 * content and can be called again to show another item.
 */
package ru.obvera.tutorial.tutorial

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.obvera.tutorial.R
import ru.obvera.tutorial.databinding.ItemTutorialLayoutBinding
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem

class TutorialInfoView : ConstraintLayout {
   /**
    * Called by the "don't show" button; while this is null, that button does nothing.
    */
   var onClose: (() -> Unit)? = null
   /**
    * Called by the OK button; while this is null, its clicks are ignored.
    */
   var onNextClick: (() -> Unit)? = null

   private lateinit var viewBinding: ItemTutorialLayoutBinding

   constructor(context: Context) : super(context) {
      viewBinding = ItemTutorialLayoutBinding.inflate(LayoutInflater.from(context), this, false)
      addView(viewBinding.root)
      setup()
   }

   constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
      viewBinding = ItemTutorialLayoutBinding.inflate(LayoutInflater.from(context), this, false)
      addView(viewBinding.root)
      setup()
   }

   constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
      viewBinding = ItemTutorialLayoutBinding.inflate(LayoutInflater.from(context), this, false)
      addView(viewBinding.root)
      setup()
   }

   private fun setup() {
      viewBinding.itBtOk.setOnClickListener { onNextClick?.invoke() }
      viewBinding.itBtDontShow.setOnClickListener { onClose?.invoke() }
   }

   fun setup(item: TutorialInfoItem) {
      viewBinding.itTvHeader.text = item.header
      viewBinding.itTvText.text = item.info

      // The counter is shown only when there is more than one tutorial item
      if (item.count > 1) {
         // The format string receives order first and then count; for example, order 2 and count 5
         // are passed in that order.
         viewBinding.itTvCount.text = String.format(
            context.getString(R.string.tutorial_one_from),
            item.order,
            item.count
         )
      } else {
         // The text is cleared explicitly so that a counter from an earlier multi-item setup call
         // does not stay on screen.
         viewBinding.itTvCount.text = ""
      }
   }

}
