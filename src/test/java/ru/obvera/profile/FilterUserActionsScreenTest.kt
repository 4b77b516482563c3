package ru.obvera.profile

import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.profile.data.security.FilterUserActionResult
import ru.obvera.profile.presentation.view.security.FilterUserActionsBottomSheetDialog
import ru.obvera.profile_api.data.models.UserActionType

@RunWith(RobolectricTestRunner::class)
@Config(application = ProfileTestApp::class)
class FilterUserActionsScreenTest : ProfileScreenTestBase() {

    @Test
    fun `the action chips wrap into rows with none over another, and a tapped one is applied with the checked one`() {
        val dialog = FilterUserActionsBottomSheetDialog().apply {
            arguments = bundleOf("FILTER_SELECTED_USER_ACTIONS_KEY" to FilterUserActionResult(actionTypes = listOf(UserActionType.LOGOUT)))
            showNow(activity().supportFragmentManager, null)
        }
        shadowOf(getMainLooper()).idle()
        val group = dialog.binding.actionsGroup
        val chips = group.getChips()
        assertEquals(UserActionType.values().size - 1, chips.size)
        assertEquals(chips.size, chips.map { it.left to it.top }.distinct().size)
        assertTrue(chips.all { it.right <= group.width })

        chips[UserActionType.LOGIN.ordinal].getChildAt(0).performClick()
        dialog.binding.applyButton.performClick()
        assertEquals(listOf(UserActionType.LOGIN, UserActionType.LOGOUT), dialog.viewModel.filterResult.value.actionTypes)
    }
}
