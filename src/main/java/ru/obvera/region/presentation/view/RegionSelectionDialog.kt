/*
 * A full-screen bottom-sheet dialog for searching and picking a region or starting auto-detection.
 * It forwards search text, keyboard visibility and region taps to RegionSelectionViewModel and
 * renders that view model's flows. setUpViews wires the click, text, focus, scroll and
 * global-layout listeners, and observeViewModel collects the flows only while the view lifecycle
 * is at least STARTED. When loadingFlow or permissionRequired emits true, the dialog posts a
 * result on the activity's fragment manager and dismisses itself. The global-layout listener is
 * kept in layoutListener so that onDestroyView can remove it.
 */
package ru.obvera.region.presentation.view

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.core.ResourceIds
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.region.R
import ru.obvera.region.binding.RegionSelectionBinding
import ru.obvera.region.di.RegionComponent
import ru.obvera.region.presentation.adapter.RegionAdapter
import ru.obvera.region.presentation.viewModel.RegionSelectionViewModel
import ru.obvera.region.presentation.viewModel.SuggestionState
import ru.obvera.uicomponents.extensions.attachAdapter
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.textutils.setDrawables
import ru.obvera.uicomponents.textutils.setOnFocusChanged

class RegionSelectionDialog :
    BaseBottomDialog<RegionSelectionViewModel, RegionSelectionBinding>() {

    override val viewModelType = RegionSelectionViewModel::class.java
    override val viewBindingType = RegionSelectionBinding::class.java
    /**
     * Each read of this property inflates a new binding rather than returning a stored one.
     */
    override val viewBinding: RegionSelectionBinding
        get() = inflateBinding()

    fun inflateBinding() = RegionSelectionBinding.inflate(layoutInflater)

    private val adapter: RegionAdapter by lazy { RegionAdapter() }

    override fun inject() {
        RegionComponent.getComponent(requireContext()).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        useDialogMarginTop = false
    }

    override fun getTheme() = ResourceIds.style.FullScreenDialogWithTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureBottomSheet()
    }

    /**
     * With skipCollapsed set, a dragged sheet goes straight from expanded to hidden. If the dialog
     * is not a BottomSheetDialog, the safe cast makes this do nothing.
     */
    private fun configureBottomSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.skipCollapsed = true
    }


    override fun setUpViews() {
        super.setUpViews()
        setupRecycler()
        val binding = this.binding
        binding.closeButton.setOnClickListener { onCloseClicked() }
        val rootLayout = binding.rootLayout
        // The listener is stored in a field so onDestroyView removes the same instance. It runs on
        // every layout pass of the root view.
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onGlobalLayoutChanged(rootLayout) }
        rootLayout.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        binding.actionButton.setOnClickListener { viewModel.startAutoDetect() }
        binding.frsVError.apply {
            veukTvTitle.visibility = View.GONE
            veukBtnRepeat.visibility = View.GONE
            // Seeds the error view from the current view model values before the flow collectors
            // start, so it is not blank on first display.
            titleText.text = viewModel.suggestionTitle.value
            iconImage.setImageResource(viewModel.suggestionIcon.value)
        }
        binding.frsEtSearch.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    //no-op
                }

                override fun afterTextChanged(s: Editable?) {
                    // The description block is visible only while the search field is empty.
                    binding.frsClDescriptionContainer.visibility =
                        if (s.toString().isEmpty()) View.VISIBLE else View.GONE
                    viewModel.onSearchTextChanged(s.toString())
                }
            })
            // On focus the field takes the focused background and clears the hint. On losing
            // focus, the light style, loupe icon and hint come back only if the text is empty;
            // otherwise the focused look stays.
            setOnFocusChanged { v, hasFocus ->
                if (hasFocus) {
                    setBackgroundResource(R.drawable.shape_region_background_on_focus)
                    setDrawables(null, null, R.drawable.ic_close_small)
                    hint = ""
                } else {
                    if (binding.frsEtSearch.text.toString().isEmpty()) {
                        setBackgroundResource(R.drawable.shape_region_background_light)
                        setDrawables(
                            null,
                            R.drawable.ic_loupe,
                            R.drawable.ic_close_small
                        )
                        hint = getString(R.string.region_specify_the_region)
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.loadingFlow.collectWhenStarted {
            if (it) {
                // Listeners on the activity's fragment manager receive the region-change result
                // before the dialog closes.
                activity?.supportFragmentManager?.setFragmentResult(
                    "region_change_bundle",
                    bundleOf(
                        "region_change_key" to true
                    )
                )
                dismiss()
            }
        }
        viewModel.permissionRequired.collectWhenStarted {
            if (it) {
                // Uses a different request key but the same bundle key as the region-change
                // result.
                activity?.supportFragmentManager?.setFragmentResult(
                    "region_show_permissions",
                    bundleOf(
                        "region_change_key" to true
                    )
                )
                dismiss()
            }
        }
        viewModel.searchFocus.collectWhenStarted {
            // Only false has an effect here; true does not request focus.
            if (!it) {
                binding.frsEtSearch.clearFocus()
            }
        }
        viewModel.regionList.collectWhenStarted {
            adapter.setupItems(it)
            // The click listener is replaced on each emission, so pos always indexes the list that
            // was just passed to the adapter.
            adapter.setOnItemClickListener { pos -> viewModel.selectRegion(it[pos]) }
        }
        viewModel.suggestionState.collectWhenStarted { state ->
            binding.frsVError.root.visibility =
                if (state == SuggestionState.NO_SUGGESTION || state == SuggestionState.SUGGESTION_ERROR) View.VISIBLE else View.GONE
            if (state == SuggestionState.SUGGESTION_ERROR) {
                hideKeyboard(binding.frsEtSearch)
            }
            binding.suggestionRv.visibility =
                if (state == SuggestionState.HAS_SUGGESTION) View.VISIBLE else View.GONE
        }
        viewModel.suggestionDescription.collectWhenStarted { title ->
            binding.frsVError.titleText.text = title
        }
        viewModel.suggestionIcon.collectWhenStarted { iconRes ->
            if (iconRes != -1) {
                binding.frsVError.iconImage.setImageResource(iconRes)
            }
        }
    }

    /** Collects the flow while the view lifecycle is at least STARTED. */
    private inline fun <T> Flow<T>.collectWhenStarted(crossinline action: suspend (T) -> Unit) {
        // Ties collection to the view lifecycle. repeatOnLifecycle cancels collect when the view
        // drops below STARTED and starts it again on return.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collect { action(it) }
            }
        }
    }

    override fun onPause() {
        activity?.let {
            // Hides the keyboard before the base pause logic runs.
            it.hideKeyboard()
        }
        super.onPause()
    }

    override fun onDestroyView() {
        // layoutListener is null if setUpViews never ran, and then nothing is removed.
        layoutListener?.let {
            binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
    }

    private fun setupRecycler() {
        val binding = this.binding
        binding.suggestionRv.addItemDecoration(
            SpacingItemDecoration(resources.getDimension(R.dimen.padding_xxnormal).toInt())
        )
        binding.suggestionRv.attachAdapter(adapter)
        binding.suggestionRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll state change, including a return to idle, hides the keyboard.
                hideKeyboard(binding.frsEtSearch)
            }
        })
    }

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun onCloseClicked() {
        dismiss()
    }

    private fun onGlobalLayoutChanged(layout: RelativeLayout) {
        val r = Rect()
        layout.getWindowVisibleDisplayFrame(r)
        // Falls back to 0 when the view is gone. That makes keypadHeight zero or negative, which
        // reports the keyboard as hidden.
        val screenHeight = view?.rootView?.height ?: 0
        // Keyboard height is the root height minus the visible frame height. For example, 2400 -
        // 1500 = 900, which is above 500 and reports the keyboard as shown; 2400 - 2300 = 100
        // reports it as hidden.
        val keypadHeight = screenHeight - (r.bottom - r.top)
        viewModel.onKeyboardStateChanged(keypadHeight > HIDE_KEYBOARD_HEIGHT_THRESHOLD)
    }

    companion object {
        /**
         * A pixel threshold compared against the height difference in onGlobalLayoutChanged.
         */
        private const val HIDE_KEYBOARD_HEIGHT_THRESHOLD = 500
    }
}
