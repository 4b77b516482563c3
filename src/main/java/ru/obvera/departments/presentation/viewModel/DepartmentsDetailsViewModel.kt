/*
 * Holds the department passed in the "DEPARTMENT" argument and builds a route to it, either in the
 * Yandex Navigator app or through the sheet contract's routes. reInit has to run before
 * openNavigator, because openNavigator does nothing while no department is selected. A daily
 * counter in DepartmentsPrefs limits the choice dialog. Once the navigator has been launched
 * NAVIGATION_COUNTS times that day, or when the navigator is not installed, routes are shown
 * directly in the app.
 */
package ru.obvera.departments.presentation.viewModel

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.extensions.isPackageInstalled
import ru.obvera.departments.R
import ru.obvera.departments.analytics.DepartmentsEvents
import ru.obvera.departments.domain.Coordinates
import ru.obvera.departments.domain.Department
import ru.obvera.departments.domain.map.DepartmentsSheetContract
import ru.obvera.prefs.departments.DepartmentsPrefs

/**
 * ViewModel для детального отображения отделения
 */
class DepartmentsDetailsViewModel(
    val context: Context,
    private val departmentsPrefs: DepartmentsPrefs,
    private val departmentsSheetContract: DepartmentsSheetContract,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelWidget() {

    /**
     * Stays null until reInit receives a department.
     */
    private val _selectedDepartment = MutableStateFlow<Department?>(null)

    companion object {
        /**
         * Количество переходов в навигатор Яндекса за день, до которого показывается диалог выбора
         */
        private const val NAVIGATION_COUNTS = 5
    }

    /**
     * Выбранное отделение
     */
    val selectedDepartment: StateFlow<Department?>
        get() = _selectedDepartment

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing or null argument keeps the previously selected department instead of clearing
        // it.
        args.getParcelable<Department>("DEPARTMENT")?.let { _selectedDepartment.value = it }
    }

    /**
     * Открыть построение маршрута до отделения
     */
    fun openNavigator() {
        _selectedDepartment.value?.let {
            val calendar = Calendar.getInstance().time
            val currentDate = DateFormatter.format(calendar, "yyyy.MM.dd")
            // The stored yyyy.MM.dd string differs on the first call of a new day, so the counter
            // starts over from zero.
            if (departmentsPrefs.date != currentDate) {
                departmentsPrefs.date = currentDate
                departmentsPrefs.navigationCount = 0
            }

            // Example: with 4 launches counted today the dialog still appears; after a fifth
            // positive choice the count is 5, and later calls that day go straight to showRoutes.
            if (isPackageInstalled(
                    context,
                    "ru.yandex.yandexnavi"
                ) && departmentsPrefs.navigationCount < NAVIGATION_COUNTS
            ) {
                showDialog(
                    DialogParams(
                        messageRes = R.string.department_route_direction_variant,
                        positiveButtonRes = R.string.dialog_go_navi,
                        negativeButtonRes = R.string.dialog_cancel,
                        onButtonClick = { dialogResult ->
                            if (dialogResult == DialogInterface.BUTTON_POSITIVE) {
                                // Only the positive button increments the counter.
                                departmentsPrefs.navigationCount += 1
                                launchNavigator(it)
                            } else {
                                // Any other button result falls back to in-app routes and leaves
                                // the counter unchanged.
                                showRoutes(it.coordinatesDepartment)
                            }
                        }
                    )
                )
            } else {
                showRoutes(it.coordinatesDepartment)
            }
        }
    }

    private fun launchNavigator(department: Department) {
        // The deep link carries only the destination: longitude goes in lon_to and latitude in
        // lat_to, each appended as the Double's string form.
        val uri = Uri.parse(
            "yandexnavi://build_route_on_map?" +
                "lon_to=" + department.coordinatesDepartment.longitude + "&" +
                "lat_to=" + department.coordinatesDepartment.latitude
        )
        Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK is required when startActivity is called on a Context that is not an
            // Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(this)
        }
    }

    private fun showRoutes(coordinates: Coordinates) {
        departmentsSheetContract.showRoutes(coordinates)
    }

    /**
     * openNavigator does not call this, so callers record the event themselves.
     */
    fun trackNavigation() {
        analyticsManager.track(DepartmentsEvents.MAP_YANDEX_NAVI())
    }
}
