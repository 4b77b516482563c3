/*
 * Builds the open and collapse animation for CardStackView as one ValueAnimator running from 0 to
 * 1. Margin, visibility and scroll changes are applied at once when the animator is created, and
 * the animator itself only changes alpha; hiding the other cards waits for its end.
 */
package ru.obvera.uicomponents.view.cardstacklist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.widget.LinearLayout

/**
 * Раскрытие по умолчанию: остальные карточки гаснут и убираются, раскрытая встаёт наверх без
 * перекрытия; при сборке карточки возвращаются на свои места.
 */
class DefaultAnimatorAdapter(cardStackView: CardStackView) : CardStackView.AnimatorAdapter(cardStackView) {

    override fun createAnimator(cards: List<View>, selected: Int?, duration: Long): Animator {
        // Cards other than the opened one. For example, four cards with selected 2 give indices 0,
        // 1 and 3. When collapsing the list is empty, so the end listener hides nothing.
        val others = cards.filterIndexed { index, _ -> selected != null && index != selected }
        if (selected == null) {
            cards.forEachIndexed { index, card ->
                card.visibility = View.VISIBLE
                (card.layoutParams as LinearLayout.LayoutParams).topMargin = if (index == 0) 0 else -cardStackView.overlap
                card.requestLayout()
            }
        } else {
            (cards[selected].layoutParams as LinearLayout.LayoutParams).topMargin = 0
            cards[selected].requestLayout()
            cardStackView.scrollTo(0, 0)
        }
        return ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            addUpdateListener { animator ->
                val fraction = animator.animatedValue as Float
                // Opening fades the others out; collapsing fades every card in.
                (if (selected == null) cards else others).forEach { it.alpha = if (selected == null) fraction else 1f - fraction }
            }
            // ValueAnimator also calls onAnimationEnd after cancel, so an opening that is
            // cancelled still hides its other cards.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    others.forEach { it.visibility = View.GONE }
                }
            })
        }
    }
}
