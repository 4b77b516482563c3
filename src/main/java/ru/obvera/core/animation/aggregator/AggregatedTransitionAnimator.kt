package ru.obvera.core.animation.aggregator

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionSet
import ru.obvera.core.animation.TransitionAnimator

/**
 * Анимация перехода из набора правил: первое правило, чей предикат принял пару экранов,
 * задаёт переходы входа следующего экрана и выхода текущего.
 */
class AggregatedTransitionAnimator(private val aggregator: AnimationAggregator) : TransitionAnimator {

    override fun setupTransition(transaction: FragmentTransaction, current: Fragment?, next: Fragment) {
        val rule = aggregator.rules.firstOrNull { it.predicate(current, next) } ?: return
        next.enterTransition = rule.create().setStartDelay(rule.enterAnimationDelay)
        current?.exitTransition = rule.create()
    }

    /**
     * Набор правил перехода.
     */
    class AnimationAggregator {

        internal class Rule(
            val duration: Long,
            val enterAnimationDelay: Long,
            val predicate: (Fragment?, Fragment) -> Boolean,
            private val factory: () -> Transition,
        ) {
            fun create(): Transition = factory().setDuration(duration)
        }

        internal val rules = mutableListOf<Rule>()

        /** Плавная смена экранов для пар, принятых [animationPredicate]. */
        fun addTransition(
            duration: Long = DEFAULT_DURATION,
            enterAnimationDelay: Long = 0L,
            animationPredicate: (current: Fragment?, next: Fragment) -> Boolean = { _, _ -> true },
        ) {
            rules.add(Rule(duration, enterAnimationDelay, animationPredicate) { Fade() })
        }

        /** Сдвиг экранов по горизонтали для пар, принятых [animationPredicate]. */
        fun slide(
            duration: Long = DEFAULT_DURATION,
            animationPredicate: (current: Fragment?, next: Fragment) -> Boolean = { _, _ -> true },
        ) {
            rules.add(Rule(duration, 0L, animationPredicate) { Slide(Gravity.END) })
        }

        /** Круговое раскрытие ([CircleReveal]) для пар, принятых предикатом из [configure]. */
        fun addCircleRevealAnimator(duration: Long = DEFAULT_DURATION, configure: CircleReveal.Config.() -> Unit) {
            val config = CircleReveal.Config().apply(configure)
            rules.add(Rule(duration, 0L, config.predicate) { CircleReveal(config.startPoint(), config.colors()) })
        }

        /** Обычная смена экранов для пар, принятых [animationPredicate]. */
        fun addAnimator(animationPredicate: (current: Fragment?, next: Fragment) -> Boolean) =
            addTransition(animationPredicate = animationPredicate)

        /** Переходы [transitions] вместе, для любых пар экранов. */
        fun addAnimations(transitions: List<Transition>, duration: Long = DEFAULT_DURATION) {
            rules.add(Rule(duration, 0L, { _, _ -> true }) {
                TransitionSet().apply { transitions.forEach { addTransition(it.clone()) } }
            })
        }
    }

    companion object {
        const val DEFAULT_DURATION = 300L
    }
}

/** Анимация перехода по правилам из [configure]. */
fun createAnimationAggregator(
    configure: AggregatedTransitionAnimator.AnimationAggregator.() -> Unit,
): TransitionAnimator = AggregatedTransitionAnimator(AggregatedTransitionAnimator.AnimationAggregator().apply(configure))
