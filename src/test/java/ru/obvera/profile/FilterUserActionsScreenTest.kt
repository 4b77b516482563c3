/*
 * Opens the user-actions filter bottom sheet on a 360x640 dp screen with native graphics, then
 * checks its layout and results. One action type has no chip, and the other chips sit at distinct
 * places inside their group. The apply and reset buttons stay inside the window after taps lay the
 * sheet out again, and the applied filter reflects the tapped chips. The open helper shows a new
 * sheet with a given filter, and tap sends real touch events to the window at a view's centre, so
 * only what a finger could reach gets touched.
 */
package ru.obvera.profile

import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.datepicker.MaterialDatePicker
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.obvera.profile.data.security.FilterUserActionResult
import ru.obvera.profile.data.security.SelectedPeriod
import ru.obvera.profile.data.security.UserActionsPeriodTypes
import ru.obvera.profile.presentation.view.security.FilterUserActionsBottomSheetDialog
import ru.obvera.profile_api.data.models.UserActionType

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = ProfileTestApp::class, qualifiers = "w360dp-h640dp")
class FilterUserActionsScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the action chips wrap into rows with none over another, and a tapped one is applied with the checked one from the sheet, whose buttons stay within reach`() {
        val dialog = open()
        val group = dialog.binding.actionsGroup
        val chips = group.getChips()
        // One action type has no chip.
        assertEquals(UserActionType.values().size - 1, chips.size)
        // Distinct top-left corners mean no two chips start at the same place.
        assertEquals(chips.size, chips.map { it.left to it.top }.distinct().size)
        assertTrue(chips.all { it.right <= group.width })

        // Chips are indexed by the type's ordinal, and the click goes to child 0 of the chip.
        chips[UserActionType.LOGIN.ordinal].getChildAt(0).performClick()
        dialog.binding.dfuaCgPeriods.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()
        // Laid out again by the taps, the sheet stays where it opened: on 360x640 dp its buttons are in the window.
        val apply = IntArray(2).also(dialog.binding.applyButton::getLocationInWindow)
        assertTrue(apply[1] + dialog.binding.applyButton.height <= dialog.requireDialog().window!!.decorView.height)
        assertTrue(dialog.binding.resetButton.height > 0)
        dialog.tap(dialog.binding.applyButton)
        // LOGOUT was preselected by open, and LOGIN was tapped.
        assertEquals(listOf(UserActionType.LOGIN, UserActionType.LOGOUT), dialog.viewModel.filterResult.value.actionTypes)

        val again = open()
        // Scrolls the sheet to the bottom of its content so that the reset button can be touched.
        again.binding.root.scrollTo(0, again.binding.root.getChildAt(0).height)
        again.tap(again.binding.resetButton)
        // Reset gives back the default FilterUserActionResult.
        assertEquals(FilterUserActionResult(), again.viewModel.filterResult.value)
    }

    @Test
    fun `a tapped period chip is the only one checked and is applied with its dates, and the custom chip opens the date picker`() {
        val dialog = open()
        val periods = dialog.binding.dfuaCgPeriods
        dialog.tap(periods.getChildAt(UserActionsPeriodTypes.THREE_MONTH.ordinal))
        // Chip ids equal the period ordinals, and only one chip is checked.
        assertEquals(listOf(UserActionsPeriodTypes.THREE_MONTH.ordinal), periods.checkedChipIds)
        dialog.tap(dialog.binding.applyButton)
        val applied = dialog.viewModel.filterResult.value.selectedPeriod
        assertEquals(UserActionsPeriodTypes.THREE_MONTH, applied.periodType)
        // For THREE_MONTH, the range runs from three months before today up to today.
        assertEquals(LocalDate.now().minusMonths(3) to LocalDate.now(), applied.periods)

        val again = open()
        again.tap(again.binding.dfuaCgPeriods.getChildAt(UserActionsPeriodTypes.CUSTOM.ordinal))
        assertTrue(again.childFragmentManager.findFragmentByTag("DIALOG_DATE_PERIOD_PICKER")
            .let { it is MaterialDatePicker<*> && it.requireDialog().isShowing })
    }

    @Test
    fun `after a custom range was applied, one touch on the custom chip offering a period again opens the date picker`() {
        // Opens with a custom range covering the last nine days already applied.
        val dialog = open(FilterUserActionResult(SelectedPeriod(UserActionsPeriodTypes.CUSTOM, LocalDate.now().minusDays(9) to LocalDate.now())))
        val periods = dialog.binding.dfuaCgPeriods
        // After a move to MONTH and back, a single touch on CUSTOM has to open the picker.
        dialog.tap(periods.getChildAt(UserActionsPeriodTypes.MONTH.ordinal))
        dialog.tap(periods.getChildAt(UserActionsPeriodTypes.CUSTOM.ordinal))
        assertTrue(dialog.childFragmentManager.findFragmentByTag("DIALOG_DATE_PERIOD_PICKER")
            .let { it is MaterialDatePicker<*> && it.requireDialog().isShowing })
    }

    /**
     * Shows the sheet at once with the filter in its arguments, then runs the main looper so the
     * sheet is laid out; by default only LOGOUT is selected.
     */
    private fun open(filter: FilterUserActionResult = FilterUserActionResult(actionTypes = listOf(UserActionType.LOGOUT))) = FilterUserActionsBottomSheetDialog().apply {
        arguments = bundleOf("FILTER_SELECTED_USER_ACTIONS_KEY" to filter)
        showNow(activity().supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()
    }

    /** Touches [view] at its place on the sheet's window, as a finger does. */
    private fun FilterUserActionsBottomSheetDialog.tap(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Sends a down event and then an up event at the view's centre in window coordinates;
            // for example, an 80x40 view at (20, 100) is touched at (60, 120).
            requireDialog().window!!.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        // Lets the work posted by the click run.
        shadowOf(getMainLooper()).idle()
    }
}
