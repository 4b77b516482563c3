/*
 * Shows the user's documents as an expandable card stack and swaps between a root toolbar and a
 * per-card toolbar as a card opens or closes. Document lists and the opened folder index flow from
 * the view model into the card adapter. Card-stack callbacks record which card is selected and
 * which card appeared, and restorePosition replays that pair when the view is rebuilt. While a
 * selection is pending, animations run at zero duration so the card reopens instantly; normal 400
 * ms timing returns once a card-disappeared callback fires.
 */
package ru.obvera.document.presentation.view.main

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.R
import ru.obvera.document.databinding.AllDocsWithQrBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.adapter.cards.DocumentCardAdapter
import ru.obvera.document.presentation.adapter.cards.DocumentCardListener
import ru.obvera.document.presentation.data.DocumentItem
import ru.obvera.document.presentation.viewModel.main.AllDocsWithQRViewModel
import ru.obvera.uicomponents.extensions.fadeSwap
import ru.obvera.uicomponents.view.cardstacklist.CardStackView
import ru.obvera.uicomponents.view.cardstacklist.DefaultAnimatorAdapter

class AllDocsWithQRFragment :
    BaseFragmentScreen<AllDocsWithQRViewModel, AllDocsWithQrBinding>(),
    DocumentCardListener,
    CardStackView.CardStackListener {

    /**
     * Supplies the transitions that transitionAnimator aggregates.
     */
    private val state = AllDocsState()
    private var cardAdapter: DocumentCardAdapter? = null

    /**
     * Kept only while a card stays open: onCardToggled clears it when a card collapses.
     */
    private var storedPosition: Int? = null

    override fun getRootContext() = binding.root.context
    override fun setStoredPosition(value: Int?) {
        storedPosition = value
    }

    override fun getStoredPosition() = storedPosition

    override fun getViewBinding() = AllDocsWithQrBinding.inflate(layoutInflater)

    override val viewBindingType = AllDocsWithQrBinding::class.java

    override val viewModelType = AllDocsWithQRViewModel::class.java

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    /**
     * Because this is a getter, every read builds a new aggregator from state.transitions.
     */
    override val transitionAnimator: TransitionAnimator get() {
        return createAnimationAggregator {
            addAnimations(state.transitions)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reuses the enter transition, so popping the fragment plays the same transition as
        // entering it.
        returnTransition = enterTransition
        // Shared-element transitions pair views by these names, so the other screen must use the
        // same strings.
        ViewCompat.setTransitionName(binding.appBar, "all_docs_app_bar_transition_name")
        ViewCompat.setTransitionName(binding.cardStack, "all_docs_list_transition_name")

        cardAdapter = DocumentCardAdapter(
            cardListener = this,
            onBackClicked = ::onFolderBackClicked,
            onDocumentClicked = ::onFolderDocumentClicked,
            onFolderClicked = ::onFolderClicked
        ).also { adapter ->
            with(binding.cardStack) {
                setCardStackListener(this@AllDocsWithQRFragment)
                setAdapter(adapter)
                setAnimatorAdapter(DefaultAnimatorAdapter(binding.cardStack))
                // For example, with selectedPosition 3 left from a previous view, duration 0 makes
                // the restore jump straight to card 3; onCardDisappeared later sets 400 again.
                setDuration(if (hasSelection()) 0 else 400)
            }
        }

        // Runs after the adapter is attached, because restoring positions needs the stack to have
        // content.
        restorePosition()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Null values are dropped, so the adapter only ever receives real lists.
        val documents = viewModel.documents.filterNotNull()
        val documentsOwner = viewLifecycleOwner
        documentsOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and relaunched when it
            // comes back.
            documentsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                documents.collect { items ->
                    cardAdapter?.setDocuments(list = items, userAction = true)
                }
            }
        }
        val openedFolderIndex = viewModel.openedFolderIndex.filterNotNull()
        val folderOwner = viewLifecycleOwner
        folderOwner.lifecycleScope.launch {
            folderOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                openedFolderIndex.collect {
                    cardAdapter?.setOpenedFolderIndex(it)
                }
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        with(binding) {
            // A null outline provider removes the app bar's elevation shadow.
            appBar.outlineProvider = null
            fadwqToolbarRoot.setNavigationOnClickListener(::onNavigationClick)
            fadwqToolbarCard.inflateMenu(R.menu.menu_document)
            fadwqToolbarCard.setOnMenuItemClickListener(::onMenuItemClick)
        }
    }

    override fun onBackPressed(): Boolean {
        // An open card is collapsed first and the back event is consumed; only with no selection
        // does back reach the base screen.
        return if (selectedPosition != null) {
            binding.cardStack.collapse()
            selectedPosition = null
            true
        } else {
            super.onBackPressed()
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.navigateBack()
    }

    /**
     * Every menu item logs and collapses the open card, and the click is always reported as
     * handled.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        viewModel.logScreenOpened()
        with(binding.cardStack) {
            collapse()
        }
        return true
    }

    override fun hasSelection() = selectedPosition != null
    private var selectedPosition: Int? = null

    private var initialPosition: Int? = null

    // Re-opens the previously selected card once the stack has been laid out again
    private fun restorePosition() {
        // Returns early unless a card was selected and an appeared index was recorded.
        val selectedPosition = selectedPosition.takeIf { hasSelection() } ?: return
        val initialPosition = initialPosition.takeIf { hasSelection() } ?: return
        with(binding.cardStack) {
            // A zero delay still defers the calls to a later pass of the message queue, after the
            // pending layout work.
            postDelayed({
                apply {
                    initialPosition(initialPosition)
                    initialSelectedPosition(selectedPosition)
                }
            }, 0)
        }
    }

    /**
     * Reached after a card's animation ends; this is where restore mode ends and 400 ms animations
     * resume.
     */
    override fun onCardDisappeared(isToggled: Boolean, position: Int) {
        notifyPositionChanged(isToggled, position)
        binding.cardStack.setDuration(400)
    }

    override fun onCardToggled(isToggled: Boolean, index: Int) {
        // Opening card 2 sets selectedPosition to 2. Closing it sets null and clears the stored
        // and folder positions, so a later restore will not reopen it.
        selectedPosition = if (isToggled) index else null
        if (!isToggled) {
            storedPosition = null
            viewModel.expandedFolderPosition = null
        }
    }

    override fun onCardAppeared(index: Int) {
        initialPosition = index
    }

    private fun notifyPositionChanged(isToggled: Boolean, page: Int) {
        // Only opening a card is reported to the view model, while the toolbars switch in both
        // directions.
        if (isToggled) {
            viewModel.onDocumentClicked(page)
        }
        updateToolbars(isToggled, page)
    }

    @Suppress("LongMethod")
    private fun updateToolbars(isToggled: Boolean, index: Int, duration: Long = 250L) {
        with(binding) {
            if (isToggled) {
                // The title comes from the document at the toggled index and is set only when a
                // card opens.
                fadwqToolbarCard.title = viewModel.documents.value?.get(index)?.title
            }
            // The root toolbar fades in when a card closes, and the card toolbar fades in when one
            // opens. Each toolbar becomes VISIBLE when its fade-in starts and GONE only after its
            // fade-out ends, so neither disappears mid-animation.
            fadwqToolbarRoot.fadeSwap(
                !isToggled,
                duration = duration,
                onStart = {
                    if (!isToggled) {
                        fadwqToolbarRoot.visibility = View.VISIBLE
                    }
                },
                onFinish = {
                    if (isToggled) {
                        fadwqToolbarRoot.visibility = View.GONE
                    }
                }
            )

            fadwqToolbarCard.fadeSwap(
                isToggled,
                duration = duration,
                onStart = {
                    if (isToggled) {
                        fadwqToolbarCard.visibility = View.VISIBLE
                    }
                },
                onFinish = {
                    if (!isToggled) {
                        fadwqToolbarCard.visibility = View.GONE
                    }
                }
            )
        }
    }

    private fun onFolderClicked(index: Int) {
        // The expanded folder position is recorded before the view model is told which folder
        // opened.
        viewModel.expandedFolderPosition = index
        viewModel.updateOpenedFolder(index)
    }

    private fun onFolderBackClicked() {
        // Leaving a folder clears only the expanded position; the opened folder index is left as
        // it is.
        viewModel.expandedFolderPosition = null
    }

    private fun onFolderDocumentClicked(documentItem: DocumentItem) {
        viewModel.openDocumentDetails(documentItem)
    }

    companion object
}
