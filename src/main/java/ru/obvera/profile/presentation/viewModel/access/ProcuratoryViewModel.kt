/*
 * Loads one procuratory and exposes it through two state flows: one carries the mapped detail, the
 * other a flag that is set when nothing can be shown. reInit resets both flows and reads the id
 * and the actual/archive choice from its arguments. It then starts loading, so it must run before
 * getDetails can yield anything. The fetch runs on the IO dispatcher, and its outcome is applied
 * on the UI thread, where the loading indicator is hidden and errors go to handleError.
 * showActionsDialog builds a bottom sheet from the empowerments of the currently loaded detail,
 * and goBack delegates to the coordinator.
 */
package ru.obvera.profile.presentation.viewModel.access

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.dialog.BottomSheetConfig
import ru.obvera.core.presentation.dialog.showBottomSheet
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.databinding.ProcuratoryActionBinding
import ru.obvera.profile.domain.procuratory.ProcuratoryDetailInfo
import ru.obvera.profile.mappers.procuratory.toProcuratoryDetailInfo
import ru.obvera.profile_api.data.ProfileRepository

class ProcuratoryViewModel(private val resources: Provider<Resources>, private val profileRepository: ProfileRepository, private val profileCoordinator: ProfileCoordinator, private val profilePrefs: ProfilePrefs) : BaseViewModelScreen()  {
    /**
     * Taken from the arguments in reInit; a null or empty value ends loading at once with the flag
     * set.
     */
    private var procuratoryId: String? = null
    /**
     * Picks the actual or archive repository call; it defaults to false, so a missing argument
     * loads from the archive.
     */
    private var isActual: Boolean = false
    // becomes true when there is no procuratory to show
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val loadFailed: StateFlow<Boolean> = loadingState.asStateFlow()

    fun getLoading(): StateFlow<Boolean> {
        return loadFailed
    }
    private val detailState: MutableStateFlow<ProcuratoryDetailInfo?> = MutableStateFlow(null)
    private val details: StateFlow<ProcuratoryDetailInfo?> = detailState.asStateFlow()

    fun getDetails(): StateFlow<ProcuratoryDetailInfo?> {
        return details
    }

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Reset before reading the arguments so that a reused instance never shows the previous
        // procuratory or a stale failure flag.
        loadingState.value = false
        detailState.value = null
        procuratoryId = args.getString("procuratory_id", null)
        isActual = args.getBoolean("procuratory_is_actual", false)
        loadProcuratory()
    }

    private fun loadProcuratory() {
        // An empty id skips both showLoading and the network call, so no matching hideLoading is
        // needed on this path.
        if (procuratoryId.isNullOrEmpty()) {
            loadingState.value = true
            return
        }
        showLoading()
        modelScope.launch(ioDispatcher) {
            val userId = profilePrefs.userId()
            val result = if (!isActual) {
                profileRepository.getArchiveProcuratory(userId, procuratoryId ?: "")
            } else {
                profileRepository.getActualProcuratory(userId, procuratoryId ?: "")
            }
            // Flows and the loading indicator are touched only on the UI thread; hideLoading runs
            // first on every outcome, so the indicator never stays visible.
            onUI {
                hideLoading()
                if (result.isSuccess) {
                    val procuratory = result.data
                    // A successful result without data is treated like a failure, so the screen
                    // gets the same flag as for an error.
                    if (procuratory != null) {
                        detailState.value = toProcuratoryDetailInfo(procuratory, resources.get())
                    } else {
                        loadingState.value = true
                    }
                } else {
                    // The error is reported only when present, but the flag is set in either case.
                    result.error?.let { handleError(it) }
                    loadingState.value = true
                }
            }
        }
    }

    fun showActionsDialog() {
        // only the first item gets the larger top margin
        var isFirst = true
        showBottomSheet(
            BottomSheetConfig(
                isDraggable = false,
                titleRes = R.string.procuratory_action_dialog_title,
                view = { context: Context, actions: List<String>, _ -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }.also { list -> actions.forEach { item ->
                    list.addView(ProcuratoryActionBinding.inflate(LayoutInflater.from(context)).apply {
                        actionText.text = item
                        root.layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            marginEnd = resources.get().getDimensionPixelOffset(R.dimen.padding20)
                            marginStart = resources.get().getDimensionPixelOffset(R.dimen.padding20)
                            // isFirst is captured by the view lambda and cleared on the first
                            // item, so three empowerments get top margins of padding16, padding8
                            // and padding8.
                            topMargin = if (isFirst) {
                                isFirst = false
                                resources.get().getDimensionPixelOffset(R.dimen.padding16)
                            } else {
                                resources.get().getDimensionPixelOffset(R.dimen.padding8)
                            }
                        }
                    }.root)
                } } },
                items = details.value?.empowerments ?: emptyList()
            )
        )
    }

    fun goBack() {
        profileCoordinator.back()
    }

}
