/*
 * Shows a search screen for FAQ questions: text typed into the search field goes to the view model
 * through a debounced listener, and the view model's flows drive the field, the result list, focus
 * and the exit. Four flows are collected only while the view is at least STARTED. currentQuery
 * writes text back into the field, results fill the adapter, and keyboardState clears focus. A
 * non-null searchResult is handed to the previous screen as a fragment result before navigating
 * back. The keyboard is requested after a delay once the view is created and on every resume, and
 * hidden on pause and before a result is returned.
 */
package ru.obvera.faq.presentation.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.faq.FaqBR
import ru.obvera.faq.databinding.FaqSearchBinding
import ru.obvera.faq.di.FaqComponentHolder
import ru.obvera.faq.presentation.adapter.FaqSearchAdapter
import ru.obvera.faq.presentation.viewmodel.FaqSearchViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.onTextChangedDebounced
import ru.obvera.uicomponents.extensions.setupAdapter
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.utils.FlowUtils

/**
 * Экран поиска вопросов
 */
class FaqSearchFragment : BaseFragmentScreen<FaqSearchViewModel, FaqSearchBinding>() {

    override val viewModelType: Class<FaqSearchViewModel>
        get() = FaqSearchViewModel::class.java

    override var viewModelBRVarId: Int = FaqBR.viewModel

    override fun getViewBinding(): FaqSearchBinding = FaqSearchBinding.inflate(layoutInflater)

    override val viewBindingType: Class<FaqSearchBinding>
        get() = FaqSearchBinding::class.java


    /**
     * Created on first access, which happens in initRecyclerView; item clicks go to toItem and the
     * robot-question row goes to toRobot.
     */
    private val searchAdapter by lazy {
        FaqSearchAdapter(
            onItemClick = { viewModel.toItem(it) },
            onRobotQuestionClick = { viewModel.toRobot() }
        )
    }

    override fun inject() {
        FaqComponentHolder
            .create(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()

        binding.ffsToolbar.setNavigationOnClickListener { viewModel.moveBack() }
        // Search text reaches doSearch through the debounced listener, with DELAY_BETWEEN_REQUESTS
        // (300) as the delay.
        onTextChangedDebounced(
            input = binding.ffsEtSearch,
            delay = DELAY_BETWEEN_REQUESTS,
        ) { keyword ->
            viewModel.doSearch(keyword)
        }
        binding.ffsEtSearch.requestFocus()

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.ffsRv.setupAdapter(searchAdapter)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted query replaces the field's text, so a query set in the view model
                // appears in the search box.
                viewModel.currentQuery.collect { binding.ffsEtSearch.setText(it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.results.collect {
                    searchAdapter.setupItems(it)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchResult.collect {
                    // A null value means nothing has been chosen yet, so no result is sent and the
                    // screen stays open.
                    it ?: return@collect

                    activity?.let { activity ->
                        activity.hideKeyboard()
                    }

                    // The bundle key "faq_search_result" and the request key
                    // "faq_search_result_key" must match what the listening fragment reads; the
                    // result is set before moveBack so it is waiting when that screen becomes
                    // active.
                    val resultBundle = Bundle().apply {
                        putParcelable("faq_search_result", it)
                    }
                    setFragmentResult("faq_search_result_key", resultBundle)
                    viewModel.moveBack()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel
                    .keyboardState
                    .filter { it?.content != true }
                    .collect { binding.ffsEtSearch.clearFocus() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Focus and keyboard are requested through runDelayed on the container with 300 as the
        // delay; any exception from showing the keyboard is swallowed so it cannot end the screen.
        FlowUtils.runDelayed(binding.ffsClContainer, 300) {
            try {
                binding.ffsEtSearch.requestFocus()
                binding.ffsEtSearch.context.showKeyboard(binding.ffsEtSearch)
            } catch (ex: Exception) {
                // ошибки показа клавиатуры игнорируются
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FlowUtils.runDelayed(binding.ffsClContainer, 300) {
            try {
                binding.ffsEtSearch.requestFocus()
                binding.ffsEtSearch.context.showKeyboard(binding.ffsEtSearch)
            } catch (ex: Exception) {
                // ошибки показа клавиатуры игнорируются
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen leaves the foreground, for example when
        // navigating to another screen.
        activity?.hideKeyboard()
    }

    companion object {
        const val DELAY_BETWEEN_REQUESTS: Long = 300
    }
}
