/*
 * Procuratory list screen: it turns the view model's content items into adapter rows and shows FAQ
 * questions below them. A submit-state flow switches between loading, error and content. The FAQ
 * flow fills the questions adapter, and the contents flow rebuilds every procuratory row. Row
 * clicks load more pages, reset the list, toggle the archive or open a procuratory. The errors
 * view retries with the screen's arguments.
 */
package ru.obvera.profile.presentation.view.consentandprocuratory.procuratory

import androidx.core.view.isVisible
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.profile.R
import ru.obvera.profile.databinding.ProcuratoryListBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.domain.procuratory.ActualProcuratoryItem
import ru.obvera.profile.domain.procuratory.ArchiveProcuratoryGroupedItem
import ru.obvera.profile.domain.procuratory.CollapseActiveProcuratory
import ru.obvera.profile.domain.procuratory.EmptyActiveProcuratory
import ru.obvera.profile.domain.procuratory.HasMoreActiveProcuratory
import ru.obvera.profile.domain.procuratory.ProcuratoryContent
import ru.obvera.profile.presentation.adapter.ProcuratoryRow
import ru.obvera.profile.presentation.adapter.ProcuratoryRowAdapter
import ru.obvera.profile.presentation.adapter.electronicSignature.FaqItemAdapter
import ru.obvera.profile.presentation.viewModel.access.ProcuratoryListViewModel
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.extensions.setupErrorView

/**
 * Доверенности пользователя: действующие (постранично), архив под переключателем и связанные
 * частые вопросы.
 */
class ProcuratoryListFragment : BaseFragmentScreen<ProcuratoryListViewModel, ProcuratoryListBinding>() {

    override val viewModelType = ProcuratoryListViewModel::class.java

    override val viewBindingType = ProcuratoryListBinding::class.java

    override fun getViewBinding() = ProcuratoryListBinding.inflate(layoutInflater)

    /**
     * Kept only while the view exists; onDestroyView clears it so the fragment does not hold the
     * adapter after its views are gone.
     */
    private var adapter: ProcuratoryRowAdapter? = null

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        // Question clicks go straight to the view model's onFaqItemClick.
        val questions = FaqItemAdapter(viewModel::onFaqItemClick)
        with(binding) {
            adapter = ProcuratoryRowAdapter().also { plRvProcuratories.setupAdapter(it) }
            plRvQuestions.setupAdapter(questions)
            plTvHelp.setOnClickListener { viewModel.openProcuratoryHelp() }
            // The retry loads the lists again from the screen's arguments
            plVError.setupErrorView(getString(R.string.procuratory_error_title)) { arguments?.let(viewModel::reInit) }
        }
        // Exactly one of loading, error and content is visible for a Loading, Error or Success
        // value. Any other value hides all three.
        doInScopeRepeated {
            viewModel.faqSubmitStateFlow.collect {
                binding.plVLoading.isVisible = it is Resource.Loading
                binding.plVError.root.isVisible = it is Resource.Error
                binding.plNsvContent.isVisible = it is Resource.Success
            }
        }
        doInScopeRepeated {
            viewModel.faqStateFlow.collect {
                binding.plTvQuestions.isVisible = it is Resource.Success
                // Any non-success value clears the questions and hides their title.
                questions.setupItems((it as? Resource.Success)?.data.orEmpty())
            }
        }
        // A null list is ignored, so the previously drawn rows stay.
        doInScopeRepeated { viewModel.contents.collect { it?.let(::showContents) } }
    }

    /** Строки списка: действующие доверенности, строки постраничного показа и архив (его доверенности, пока он раскрыт). */
    private fun showContents(contents: List<ProcuratoryContent>) {
        // Actual items are collected separately so a click reports the item's position among
        // active procuratories, not among all rows.
        val actual = contents.filterIsInstance<ActualProcuratoryItem>()
        adapter?.setupItems(contents.flatMap { item ->
            when (item) {
                is ActualProcuratoryItem -> listOf(ProcuratoryRow(item.name.orEmpty(),
                    listOfNotNull(item.date?.let { getString(R.string.procuratory_list_until, it) }, item.actions.joinToString().ifEmpty { null }).joinToString("\n")
                ) { viewModel.onProcuratoryClick(actual.indexOf(item), true) })
                EmptyActiveProcuratory -> listOf(ProcuratoryRow(getString(R.string.procuratory_list_empty)))
                HasMoreActiveProcuratory -> listOf(ProcuratoryRow(getString(R.string.procuratory_list_more), onClick = viewModel::loadNextPage))
                CollapseActiveProcuratory -> listOf(ProcuratoryRow(getString(R.string.procuratory_list_collapse), onClick = viewModel::resetAndRefresh))
                is ArchiveProcuratoryGroupedItem -> listOf(ProcuratoryRow(getString(R.string.procuratory_list_archive)) {
                    // The expanded flag is flipped on the item itself, and the same list is
                    // redrawn without waiting for a new emission.
                    item.expanded = !item.expanded
                    viewModel.toggleArchiveExpanded()
                    showContents(contents)
                }) + item.archiveProcuratoryItems.takeIf { item.expanded }.orEmpty().mapIndexed { index, archived ->
                    ProcuratoryRow(archived.title.orEmpty(), archived.dateExpired) { viewModel.onProcuratoryClick(index, false) }
                }
            }
        })
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }
}
