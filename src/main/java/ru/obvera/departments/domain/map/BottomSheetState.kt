package ru.obvera.departments.domain.map

import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Состояния боттом шита и их положения [BottomSheetBehavior]
 */
enum class BottomSheetState(val state: Int) {
    /**
     * state holds the BottomSheetBehavior constant itself, so it can be passed straight to the
     * behavior.
     */
    EXPANDED(BottomSheetBehavior.STATE_EXPANDED),
    HALF_EXPANDED(BottomSheetBehavior.STATE_HALF_EXPANDED),
    COLLAPSED(BottomSheetBehavior.STATE_COLLAPSED);

    /**
     * Returns null for any code not listed here, such as STATE_DRAGGING or STATE_HIDDEN; callers
     * must handle it.
     */
    companion object {

        /**
         * Получить состояние боттом шита по его коду
         */
        fun getStateByCode(code: Int) = values().find { it.state == code }
    }
}
