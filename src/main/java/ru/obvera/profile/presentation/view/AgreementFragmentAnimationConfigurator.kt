/*
 * Sets up an animation aggregator with a single transition whose predicate accepts every current
 * and next pair, so no pair is filtered out.
 */
package ru.obvera.profile.presentation.view

import ru.obvera.core.animation.aggregator.AggregatedTransitionAnimator.AnimationAggregator

internal object AgreementFragmentAnimationConfigurator : (AnimationAggregator) -> Unit {
    override fun invoke(aggregator: AnimationAggregator) = with(aggregator) {

        // Анимация перехода включена для любой пары фрагментов
        addTransition(
            animationPredicate = { current, next ->
                true
            }
        )
    }
}
