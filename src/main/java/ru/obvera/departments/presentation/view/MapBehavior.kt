/*
 * A CoordinatorLayout behavior that follows the bottom sheet with the configured id and moves the
 * card so it sits two card-heights above the sheet's top edge. Each sheet change repositions the
 * card, then compares its new y with fractions of maxHeight to shrink and hide it or to restore
 * it, each with a 100 ms scale animation. hideAnimator is shared between hideCard and showCard so
 * that a hide still in progress can be cancelled when the card comes back down.
 */
package ru.obvera.departments.presentation.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.card.MaterialCardView
import ru.obvera.uicomponents.extensions.isViewVisible
import ru.obvera.uicomponents.extensions.setViewVisible

/**
 * Keeps the card above the bottom sheet and hides it with a scale animation near the top
 */
class MapBehavior(
    @IdRes private val bottomSheetId: Int,
    private val maxHeight: Int
) : CoordinatorLayout.Behavior<View>() {

    /**
     * Set by hideCard and cleared by showCard, so a later hide can start again.
     */
    private var hideAnimator: AnimatorSet? = null

    override fun layoutDependsOn(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ) = dependsOnBottomSheet(parent, child as MaterialCardView, dependency)

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ) = handleDependentViewChanged(parent, child as MaterialCardView, dependency)


    /**
     * The dependency is matched only by view id; parent and child are not used.
     */
    fun dependsOnBottomSheet(
        parent: CoordinatorLayout,
        child: MaterialCardView,
        dependency: View
    ) = dependency.id == bottomSheetId

    fun handleDependentViewChanged(
        parent: CoordinatorLayout,
        child: MaterialCardView,
        dependency: View
    ): Boolean {
        positionCard(child, dependency)

        return super.onDependentViewChanged(parent, child, dependency)
    }

    private fun positionCard(
        view: MaterialCardView,
        dependency: View
    ) {
        when {
            // With card height 100, sheet y 500 and card y 350, the gap of 150 is at most 200, so
            // the card moves to 300. The second branch applies only when the card is above 37.5%
            // of maxHeight (375 when maxHeight is 1000), and it pulls the card down to the same
            // offset.
            dependency.y - view.y <= view.height * 2 ->
                view.y = dependency.y - view.height * 2
            view.y < maxHeight * 0.375f && dependency.y - view.y >= view.height * 2 ->
                view.y = dependency.y - view.height * 2
        }
        // With maxHeight 1000, the card hides once its y is below 125.
        if (view.y < maxHeight * 0.125f) hideCard(view)
        else showCard(view)
    }

    private fun hideCard(view: MaterialCardView) {
        // Returns early when already hidden or hiding, so the animation is not restarted on every
        // sheet move.
        if (!view.isViewVisible() || hideAnimator?.isRunning == true) return
        val scaleXAnimation = ObjectAnimator
            .ofFloat(view, "scaleX", .8f)
        val scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", .8f)

        scaleXAnimation.duration = 100
        scaleYAnimation.duration = 100

        val set = AnimatorSet()

        // The listener makes the card invisible only if the set finishes without being cancelled,
        // so showCard's cancel leaves the card visible.
        set.addListener(VisibilityAnimatorListener(view))

        set.play(scaleXAnimation).with(scaleYAnimation)
        hideAnimator = set
        set.start()
    }

    private fun showCard(view: MaterialCardView) {
        // This is read before cancel(). After cancel() isRunning is false, and a card caught
        // mid-hide, which is still VISIBLE, would otherwise skip the scale back to full size.
        val hiding = hideAnimator?.isRunning == true
        hideAnimator?.cancel()
        hideAnimator = null
        if (view.visibility == View.VISIBLE && !hiding) return

        view.setViewVisible(true)

        val scaleXAnimation = ObjectAnimator
            .ofFloat(view, "scaleX", 1f)
        val scaleYAnimation = ObjectAnimator.ofFloat(view, "scaleY", 1f)

        scaleXAnimation.duration = 100
        scaleYAnimation.duration = 100

        val set = AnimatorSet()

        set.play(scaleXAnimation).with(scaleYAnimation)
        set.start()
    }

    class VisibilityAnimatorListener(private val view: MaterialCardView) :
        Animator.AnimatorListener {
        /**
         * AnimatorSet also calls onAnimationEnd after a cancel, so this flag stops a cancelled
         * hide from making the card invisible.
         */
        private var canceled = false

        override fun onAnimationStart(animator: Animator) {
        }

        override fun onAnimationEnd(animator: Animator) {
            if (!canceled) view.setViewVisible(false)
        }

        override fun onAnimationCancel(animator: Animator) {
            canceled = true
        }

        override fun onAnimationRepeat(animator: Animator) {
        }

    }

    companion object
}
