package ru.obvera.core.animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/**
 * Анимация перехода с экрана [current] на [next]; навигатор вызывает её перед коммитом транзакции.
 */
interface TransitionAnimator {
    fun setupTransition(transaction: FragmentTransaction, current: Fragment?, next: Fragment)
}
