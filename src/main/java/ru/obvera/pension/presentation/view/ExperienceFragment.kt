/*
 * Shows a job history list bound to ExperienceViewModel. The fragment injects its dependencies
 * through PensionComponent, builds a JobHistoryAdapter once the view exists, attaches it with row
 * dividers to the current-year list, and releases it when the view is destroyed.
 */
package ru.obvera.pension.presentation.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.pension.BR
import ru.obvera.pension.Ids
import ru.obvera.pension.binding.ExperienceBinding
import ru.obvera.pension.di.PensionComponent
import ru.obvera.pension.presentation.adapter.JobHistoryAdapter
import ru.obvera.pension.presentation.viewmodel.ExperienceViewModel
import ru.obvera.uicomponents.extensions.setupRecyclerView

class ExperienceFragment : BaseFragmentScreen<ExperienceViewModel, ExperienceBinding>() {
    override val viewModelType = ExperienceViewModel::class.java
    override var viewModelBRVarId = BR.viewModel
    override var layoutResID: Int? = Ids.Layout2.fragment_experience

    private var adapter: JobHistoryAdapter? = null

    override val viewBindingType: Class<ExperienceBinding>
        get() = ExperienceBinding::class.java

    override fun inject() {
        PensionComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view, and its help-hint callback sends clicks to the view
        // model's experience hint.
        adapter = JobHistoryAdapter(
            Ids.Layout2.item_job_history_block,
            BR.item,
            null,
            onHelpHintClick = { viewModel.showExperienceHint() },
        )
        binding.feRvJobHistoryCurrentYear.setupRecyclerView(adapter!!)
        binding.feRvJobHistoryCurrentYear.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                RecyclerView.VERTICAL
            )
        )
    }

    /**
     * Releasing and clearing the adapter before calling super stops the fragment, which outlives
     * its view, from keeping the old adapter after the view is gone.
     */
    override fun onDestroyView() {
        adapter?.release()
        adapter = null
        super.onDestroyView()
    }
}
