/*
 * Address search screen that mirrors a text field to the view model and draws the matches it
 * returns. Typed text goes to the view model twice, as the stored query and as a change event. The
 * query, search state and suggestion flows come back through collect, which runs only while the
 * view is at least STARTED. Tapping a suggestion reports its position in the list last drawn, and
 * the save button sends whatever text the field currently holds.
 */
package ru.obvera.profile.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.profile.databinding.FragmentSearchAddressBinding
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.presentation.viewModel.SearchAddressViewModel

/**
 * Экран поиска адреса: строка запроса, найденные адреса и сохранение выбранного адреса.
 * Тип адреса приходит в аргументе [ADDRESS_TYPE_KEY].
 */
class SearchAddressFragment : BaseFragmentScreen<SearchAddressViewModel, FragmentSearchAddressBinding>() {

    override val viewBindingType: Class<FragmentSearchAddressBinding>
        get() = FragmentSearchAddressBinding::class.java
    override val viewModelType: Class<SearchAddressViewModel>
        get() = SearchAddressViewModel::class.java

    override fun getViewBinding() = FragmentSearchAddressBinding.inflate(layoutInflater)

    override fun inject() {
        ProfileComponent.create(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentBinding = binding
        // The address type is forwarded only when the key is present, so a missing argument never
        // sends getInt's fallback value 0.
        arguments?.takeIf { it.containsKey(ADDRESS_TYPE_KEY) }?.let { viewModel.setAddressType(it.getInt(ADDRESS_TYPE_KEY)) }

        currentBinding.backButton.setOnClickListener { viewModel.onBackClicked() }
        currentBinding.saveButton.setOnClickListener { viewModel.fillAddressInput(currentBinding.queryField.text.toString()) }
        currentBinding.queryField.addTextChangedListener {
            viewModel.setQuery(it.toString())
            viewModel.onQueryChanged(it.toString())
        }

        collect(viewModel.queryFlow) {
            // The comparison prevents a loop: setText would fire the text-changed listener above,
            // which would send the same query straight back to the view model.
            if (currentBinding.queryField.text.toString() != it) currentBinding.queryField.setText(it)
        }
        collect(viewModel.searchStateFlow) {
            currentBinding.notFoundText.isVisible = it == SearchAddressViewModel.SearchState.NOT_FOUND
        }
        collect(viewModel.suggestionsFlow) { suggestions ->
            currentBinding.suggestionsList.removeAllViews()
            // Rows are rebuilt from scratch on every emission. The captured index is the
            // suggestion's position in this list, and onSuggestionClicked receives it. setPadding
            // takes pixels, so 24 is pixels above and below each row.
            suggestions.forEachIndexed { index, suggestion ->
                currentBinding.suggestionsList.addView(TextView(requireContext()).apply {
                    text = suggestion.address
                    setPadding(0, 24, 0, 24)
                    setOnClickListener { viewModel.onSuggestionClicked(index) }
                })
            }
        }
    }

    private fun <T> collect(flow: Flow<T>, action: (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view falls below STARTED and starts a
            // new collect when it returns. Because the coroutine belongs to viewLifecycleOwner, it
            // ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect { action(it) }
            }
        }
    }

    companion object {
        const val ADDRESS_TYPE_KEY = "ADDRESS_TYPE_KEY"
    }
}
