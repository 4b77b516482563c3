/*
 * Turns the stored pension job response into screen state: a current-year points caption, one
 * block per visible current-year quarter, and job history blocks from the latest year's entry.
 * Each derived flow maps pensionStorage.jobGeneralResponseFlow(), but inside the map it reads that
 * flow's current value rather than the emitted item. Each flow is shared with stateIn while
 * subscribed, starting from null, "" or an empty list. reInit sets currentYearFlag from the
 * arguments, openNextScreen hands navigation to the coordinator, and showExperienceHint shows a
 * dialog on the activity's fragment manager.
 */
package ru.obvera.pension.presentation.viewmodel

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.pension.R
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.pension.presentation.view.dialog.HintTabDialogPension
import ru.obvera.pension.storage.PensionStorage
import ru.obvera.pension_api.data.models.IpkSince2015
import ru.obvera.pension_api.data.models.JobHistoryBlock
import ru.obvera.pension_api.data.models.JobHistoryItem
import ru.obvera.pension_api.data.responses.PensionJobGeneralResponse

class ExperienceViewModel(
    private val resources: Provider<Resources>,
    val pensionStorage: PensionStorage,
    private val pensionCoordinator: PensionCoordinator,
    private val activity: Provider<AppCompatActivity>
) : BaseViewModelScreen() {

    /**
     * Stays false until reInit copies the "keyIsCurrentYear" argument into it.
     */
    val currentYearFlag: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val pensionResponseFlow: StateFlow<PensionJobGeneralResponse?> = pensionStorage.jobGeneralResponseFlow()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), null)

    val sinceYearFlow: StateFlow<Int?> = pensionStorage.yearFlow()
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), null)


    val currentYearPointsFlow: StateFlow<String> = pensionStorage.jobGeneralResponseFlow()
        .map {
            // Falls back to 0.0 when the response, its ipkCurrentYear or the factor is null, so
            // the caption is still built.
            val points = pensionStorage.jobGeneralResponseFlow().value?.ipkCurrentYear?.currentYearPensFactor ?: 0.0
            val pointsString = resources.get().getString(
                R.string.pension_points_f,
                points
            )
            // Takes the highest quarter number present: quarters [3, 1, 2] sort to [1, 2, 3] and
            // give 3, which becomes "III". With no periods the value is null, then 0, which
            // toRomanQuarter maps to null and orEmpty turns into an empty string.
            val requiredPoints = pensionStorage.jobGeneralResponseFlow().value?.ipkCurrentYear?.quarterPeriods
                ?.map { it.quarter }?.sortedBy { it }.let { it?.lastOrNull() }
            val requiredPointsString = toRomanQuarter(quarter = requiredPoints ?: 0).orEmpty()

            // The formatted points string loses its last character before it is placed into the
            // caption next to the Roman quarter.
            resources.get().getString(R.string.pension_points_current_year_f, pointsString.dropLast(1), requiredPointsString)
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    val quarterBlocksFlow: StateFlow<List<JobHistoryBlock>> = pensionStorage.jobGeneralResponseFlow()
        .map {
            val items = mutableListOf<JobHistoryBlock>()
            // One block is added per visible quarter period, and its items are that period's
            // visible employers. An employer name of "0" and sums of 0.0 become null. Every item
            // gets the fixed end-of-year experience text instead of a computed length.
            pensionStorage.jobGeneralResponseFlow().value?.ipkCurrentYear?.let { workHistory ->
                workHistory.quarterPeriods?.let { periods ->
                    periods.filter { it.isVisible() }.forEach { period ->

                        val details = period.detailEmployer?.filter { it.isVisible }?.map { employer ->
                            JobHistoryItem(
                                title = employer.entNam.takeIf { name -> name != "0" },
                                pensionContributions = employer.paymentsSum.takeIf { points -> points != 0.0 },
                                salary = employer.accPayment.takeIf { salary -> salary != 0.0 },
                                experience = resources.get()
                                    .getString(R.string.pension_calc_end_of_year),
                                workPeriod = null
                            )
                        }
                        // A quarter outside 1 to 4, or a null one, leaves the block's quarter
                        // title null.
                        val monthTitle = period.quarter?.let { quarter ->
                            toRomanQuarter(quarter)?.let { string ->
                                resources.get().getString(R.string.pension_quarter_title_f, string)
                            }
                        }
                        items += JobHistoryBlock(
                            title = null,
                            pensionPoints = null,
                            jobItems = details,
                            quarter = monthTitle
                        )
                    }
                }

            }
            items.toList()
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), emptyList())

    /**
     * Rebuilt through buildJobHistory on every emission of the storage flow.
     */
    val jobHistoryFlow: StateFlow<List<JobHistoryBlock>> = pensionStorage.jobGeneralResponseFlow()
        .map {
            buildJobHistory()
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), emptyList())


    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Bundle.getBoolean returns false when the key is absent.
        currentYearFlag.value = args.getBoolean("keyIsCurrentYear")
    }

    fun openNextScreen() {
        pensionCoordinator.openNextScreen()
    }

    fun showExperienceHint() {
        // A single hint tab holds only the experience message, and the dialog opens on that tab at
        // position 0.
        HintTabDialogPension().withHint(
            hint = BasicHintList(
                listOf(
                    HintTab(
                    null,
                    null,
                    message = resources.get().getString(R.string.pension_experience_hint)
                    )
                )
            ),
            position = 0
        ).show(
            activity.get().supportFragmentManager,
            HintTabDialogPension.getTag()
        )
    }


    private fun formatServiceLength(years: Int?, months: Int?, days: Int?): String {
        val length = DateFormatter.formatDuration(resources.get(), years, months, days)

        // When the formatted duration is blank, the "absent" string is shown instead of an empty
        // text.
        return length.ifBlank {
            resources.get().getString(R.string.pension_absent)
        }
    }

    /**
     * Any value other than 1 to 4 gives null, so callers have to handle a missing numeral.
     */
    private fun toRomanQuarter(quarter: Int): String? = when (quarter) {
        1 -> "I"
        2 -> "II"
        3 -> "III"
        4 -> "IV"
        else -> null
    }

    // Builds the history blocks from the entry with the latest year
    private fun buildJobHistory(): List<JobHistoryBlock> {

        // The list is sorted by year and the last entry is taken, so the latest year wins.
        // compareBy puts null years first, and the sort is stable, so among equal years the one
        // listed last is used.
        val items = mutableListOf<JobHistoryBlock>()
        // An empty or null ipkSince2015 list yields no blocks.
        pensionStorage.jobGeneralResponseFlow().value?.ipkSince2015
            ?.sortedWith(compareBy<IpkSince2015> { it.year })?.lastOrNull()?.let { historyItem ->

                items += JobHistoryBlock(
                    title = resources.get().getString(R.string.pension_labor_activity),
                    pensionPoints = historyItem
                        .pensFactor
                        ?.takeIf { it != 0.0 }
                        ?.let {
                            // The points text is produced only when pensFactor is non-null and
                            // non-zero; otherwise pensionPoints stays null.
                            resources.get().getString(R.string.pension_points_f, historyItem.pensFactor ?: 0.0)
                        }
                    ,
                    jobItems = historyItem.detailPeriods?.filter { it.isVisible }?.toList()?.map { period ->
                        JobHistoryItem(
                            title = period.entNam.takeIf { name -> name != "0" },
                            pensionContributions = period.paymentsSum.takeIf { points -> points != 0.0 },
                            salary = period.accPayment.takeIf { salary -> salary != 0.0 },
                            experience = formatServiceLength(period.servLenYears, period.servLenMonths, period.servLenDays),
                            workPeriod = period.workPeriod
                        )
                    }
                )
                // After the labor block, each visible other period adds its own block in source
                // order. A period name of "0" becomes null, and the block holds a single item
                // carrying only the period's service length.
                historyItem.otherPeriods?.filter { it.isVisible() }?.forEach { period ->
                    items += JobHistoryBlock(
                        title = period.periodName.takeIf { name -> name != "0" },
                        pensionPoints = period.otherPeriodPensFactor
                            ?.takeIf { it != 0.0 }
                            ?.let {
                                resources.get().getString(R.string.pension_points_f, period.otherPeriodPensFactor ?: 0.0)
                            }
                        ,
                        jobItems = listOf(
                            JobHistoryItem(
                                title = null,
                                pensionContributions = null,
                                salary = null,
                                experience = formatServiceLength(
                                    period.servLenYearsOtherPeriod,
                                    period.servLenMonthsOtherPeriod,
                                    period.servLenDaysOtherPeriod
                                ),
                                workPeriod = null
                            )
                        )
                    )
                }

            }
        // The result is empty when ipkSince2015 is null or empty. Otherwise the labor-activity
        // block comes first, followed by any other-period blocks.
        return items
    }
}
