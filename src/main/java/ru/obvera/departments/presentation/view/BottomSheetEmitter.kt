/*
 * Collects bottom sheet states and copies each one's state value onto the fragment's bottom sheet
 * behavior, so the sheet follows the latest emission.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.departments.domain.map.BottomSheetState

class BottomSheetEmitter(private val fragment: MapFragment) : FlowCollector<BottomSheetState> {
    override suspend fun emit(value: BottomSheetState) {
        applyBottomSheetState(value)
    }

    private suspend fun applyBottomSheetState(sheetState: BottomSheetState) {
        getBottomSheetBehavior(fragment).state = sheetState.state
    }
}
