package ru.obvera.uicomponents.extensions

import android.view.ViewGroup

/**
 * Makes this container hold a shimmer screen: its loading placeholders come and go at once,
 * without the fade the container animates its overlays with.
 */
fun ViewGroup.setShimmerContainer() {
    layoutTransition = null
}
