/*
 * Sets up a fragment transaction's shared-element transitions: with sharing requested and a named
 * view, the view is shared with bottom-sheet slide transitions; otherwise earlier transitions on
 * the fragment are cleared.
 */
package com.yandex.pay.core.utils

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.yandex.pay.core.R
import com.yandex.pay.core.ui.fragments.OnAppearance
import com.yandex.pay.core.ui.transitions.BottomSheetTransition

internal fun FragmentTransaction.setUpFragmentAnimation(fragment: Fragment, view: View?, isShared: Boolean) {
    val sharedElementName = view?.transitionName
    // A view without a transitionName cannot be shared, so it falls back to clearing the
    // transitions.
    if (isShared && sharedElementName != null) {
        addSharedElement(view, sharedElementName)
        BottomSheetTransition(
            R.animator.yandexpay_slide_in_to_left,
            R.animator.yandexpay_slide_out_to_left
        ).also { transition ->
            fragment.sharedElementEnterTransition = transition
            fragment.sharedElementReturnTransition = BottomSheetTransition(
                R.animator.yandexpay_slide_in_to_right,
                R.animator.yandexpay_slide_out_to_right
            )
            if (fragment is OnAppearance) {
                // Only the enter transition reports completion, so OnAppearance hears about
                // appearing, not returning.
                transition.onAnimationCompleteListener = {
                    (fragment as OnAppearance).appearanceAnimationCompleted()
                }
            }
        }
    } else {
        fragment.sharedElementEnterTransition = null
        fragment.sharedElementReturnTransition = null
    }
}
