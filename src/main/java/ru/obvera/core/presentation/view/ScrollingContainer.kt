/*
 * Contract for screens that expose the NestedScrollView scrolling their content.
 */
package ru.obvera.core.presentation.view

import androidx.core.widget.NestedScrollView

interface ScrollingContainer {
    fun getScrollingContainer(): NestedScrollView
}
