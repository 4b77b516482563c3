/*
 * Shows a document folder that opens from a launcher card through a shared-element enter
 * transition and then lists the folder's documents as overlapping cards. The view model's
 * bitmapsFlow feeds the titles, backgrounds and list items, and an item click records the selected
 * index and remaps the list. The expanded flag is shared by the transition listener, the cardView
 * getter and the toolbar menu. When the enter transition ends, the flag switches the shared card
 * from the launcher card to the expanded card. The callback is registered in onCreate, before any
 * transition runs.
 */
package ru.obvera.document.presentation.view.main

import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.transition.Transition
import kotlinx.coroutines.flow.filterNotNull
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.document.DocumentResources
import ru.obvera.document.databinding.DocumentWithQRFolderBinding
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.presentation.adapter.DocumentFolderAdapter
import ru.obvera.document.presentation.adapter.OverlappingItemDecoration
import ru.obvera.document.presentation.data.FolderItemsMapper
import ru.obvera.document.presentation.viewModel.main.DocumentWithQRFolderViewModel
import ru.obvera.document.utils.PreviewDrawableFactory
import ru.obvera.document_api.presentation.data.DocumentFolderWithBitmaps
import ru.obvera.uicomponents.extensions.setupRecyclerView
import ru.obvera.uicomponents.transition.ElementsCallbackAdapter

class DocumentWithQRFolderFragment : BaseFragmentScreen<DocumentWithQRFolderViewModel, DocumentWithQRFolderBinding>() {

    override val viewBindingType = DocumentWithQRFolderBinding::class.java

    override val viewModelType = DocumentWithQRFolderViewModel::class.java

    private val adapter = DocumentFolderAdapter { viewModel.onDocumentClicked(it) }
    /**
     * Stays false until the first enter transition ends; as a fragment field it outlives view
     * recreation, which setUpViews relies on.
     */
    private var expanded = false

    /**
     * Takes the first shared-element name as the app bar's name and maps it onto whichever card
     * cardView currently resolves to. Null or empty names leave everything unchanged.
     */
    private val sharedElementCallback = ElementsCallbackAdapter { names, elements ->
        val appBarName = names?.firstOrNull() ?: return@ElementsCallbackAdapter

        // Cached so the transition listener can rerun this mapping against the expanded card.
        folderNames = names
        viewsByName = elements

        ViewCompat.setTransitionName(cardView, appBarName)
        elements?.set(appBarName, cardView)
    }

    private var folderNames: List<String>? = null
    private var viewsByName: MutableMap<String, View>? = null

    private val transitionListener = object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) {
            // The view may already be destroyed when the transition ends, and binding would then
            // be unusable.
            if (view != null) {
                // The fade-in runs only on the first expansion.
                if (!expanded) {
                    animateDocumentsIn()
                }
                with(binding) {
                    // Clearing the name keeps the hidden launcher card from being matched as a
                    // shared element again.
                    fdfIncLauncher.icflMcvCardContainer.transitionName = null
                    fdfIncLauncher.icflMcvCardContainer.isGone = true
                    fdfNsvContainer.isVisible = true
                }
                expanded = true
                // With expanded now true, cardView resolves to fdfMcvCardContainer, so the app bar
                // name is remapped onto the expanded card.
                sharedElementCallback.onMapSharedElements(folderNames, viewsByName)
            }
        }

        override fun onTransitionStart(transition: Transition) = Unit

        override fun onTransitionCancel(transition: Transition) = Unit

        override fun onTransitionPause(transition: Transition) = Unit

        override fun onTransitionResume(transition: Transition) = Unit
    }

    private val cardView: View
        get() = with(binding) { if (!expanded) fdfIncLauncher.icflMcvCardContainer else fdfMcvCardContainer }

    init {
        // Ignored while no folder has been loaded; otherwise the list is rebuilt around the
        // clicked index.
        adapter.setOnItemClickListener { clickedIndex ->
            viewModel.bitmapsFlow.value
                ?.apply {
                    viewModel.selectIndex(clickedIndex)
                    val items = FolderItemsMapper.map(this, clickedIndex)
                    adapter.setupItems(items)
                }
        }
    }

    override fun inject() {
        DocumentComponent.create(requireContext()).inject(this)
    }

    override fun getViewBinding(): DocumentWithQRFolderBinding = DocumentWithQRFolderBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setEnterSharedElementCallback(sharedElementCallback)
    }

    override fun setUpViews() {
        super.setUpViews()

        (sharedElementEnterTransition as Transition).addListener(transitionListener)
        with(binding) {
            fdfToolbar.inflateMenu(DocumentResources.menu.menu_document)
            // Menu clicks are consumed only after expansion and then navigate back; before that
            // they return false.
            fdfToolbar.setOnMenuItemClickListener { item ->
                when {
                    expanded -> {
                        viewModel.onBack()
                        true
                    }
                    else -> false
                }
            }
            fdfAppBar.outlineProvider = null
            // RecyclerView.Adapter throws if setHasStableIds is called while observers are
            // registered, so it is skipped when the adapter is still attached.
            if (!adapter.hasObservers()) {
                adapter.setHasStableIds(true)
            }
            // Attach adapter only after setHasStableIds()
            fdfRvDocuments.setupRecyclerView(adapter)

            // Keeps a single decoration if this runs again for the same view.
            if (fdfRvDocuments.itemDecorationCount == 0) {
                fdfRvDocuments.addItemDecoration(
                    OverlappingItemDecoration(
                        overlap = -resources.getDimensionPixelSize(DocumentResources.dimen.document_widget_folder_overlapping_margin)
                    )
                )
            }

            ViewCompat.setTransitionName(fdfAppBar, "expanded_document_app_bar")
            // After recreation the transition does not replay, so the expanded layout is restored
            // here.
            if (expanded) {
                fdfIncLauncher.icflMcvCardContainer.isGone = true
                fdfNsvContainer.isVisible = true
            }
        }
    }

    private fun animateDocumentsIn() = with(binding) {
        fdfRvDocuments.alpha = 0f

        // The 150 ms delay plus 100 ms linear fade makes the list fully opaque 250 ms after the
        // transition ends.
        fdfRvDocuments.animate()
            .setDuration(100L)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setStartDelay(150)
            .start()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        doInScopeRepeated {
            viewModel.bitmapsFlow.filterNotNull().collect { doc ->
                with(binding) {
                    // An empty title falls back to the subtitle, and an empty or null subtitle
                    // falls back to the title.
                    fdfToolbar.title = doc.title.takeIf { it.isNotEmpty() } ?: doc.subTitle

                    fdfTvSubtitle.text = doc.subTitle?.takeIf { it.isNotEmpty() } ?: doc.title

                    val background = PreviewDrawableFactory.create(doc.viewResources)
                    fdfBackground.background = background

                    setPreviewBackground(doc)

                    // Without a stored selection, the last document is chosen: with 3 documents
                    // the index is 2, and an empty folder gives -1.
                    val index = viewModel.selectedIndex ?: doc.documents.size - 1
                    val data = FolderItemsMapper.map(doc, index)
                    adapter.setupItems(data)
                }
            }
        }
    }

    /**
     * Builds a separate drawable from the same resources for the launcher card's preview.
     */
    private fun setPreviewBackground(bitMaps: DocumentFolderWithBitmaps) {
        with(binding) {
            val background = PreviewDrawableFactory.create(bitMaps.viewResources)
            fdfIncLauncher.icflPreview.background = background
        }
    }

    companion object
}
