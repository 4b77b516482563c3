/*
 * Names six bottom sheet states, including the transient DRAGGING and SETTLING.
 */
package ru.obvera.uicomponents.bottombehavior

/**
 * Состояния [BottomSheetBehavior].
 */
enum class BottomSheetState {
    EXPANDED,
    HALF_EXPANDED,
    COLLAPSED,
    HIDDEN,
    DRAGGING,
    SETTLING
}
