/*
 * Shows the detail of a signing request: the current message, an optional previous message, a
 * document list and a status colour, with an error view and a shimmer placeholder. setUpViews
 * wires the toolbar and the error-view retry actions. observeViewModel starts one collector per
 * view-model flow, each tied to the view lifecycle in the STARTED state. Those collectors drive
 * content and error visibility, expand and collapse animations, share dialogs and fragment
 * results. Each non-null detail rebuilds the content through bindDetail, and a detail with REQUEST
 * status also builds and starts a one-step tutorial.
 */
package ru.obvera.feed.presentation.view

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.collapse
import ru.obvera.core.extensions.expand
import ru.obvera.core.extensions.rotate
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.presentation.view.TutorialScreen
import ru.obvera.feed.R
import ru.obvera.feed.databinding.ItemSignDocumentBinding
import ru.obvera.feed.databinding.SignDetailBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.domain.SignDetail
import ru.obvera.feed.presentation.adapter.DocumentsAdapter
import ru.obvera.feed.presentation.adapter.holder.DocumentViewHolder
import ru.obvera.feed.presentation.viewModel.SignDetailViewModel
import ru.obvera.feed_api.data.models.feeds.SignFeedStatus
import ru.obvera.tutorial.TutorialManager
import ru.obvera.tutorial.tutorial.model.AnalyticsData
import ru.obvera.tutorial.tutorial.model.Tutorial
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.tutorial.tutorial.model.TutorialViewGroup
import ru.obvera.tutorial.tutorial.model.TutorialViewInfo
import ru.obvera.tutorial.tutorial.model.WrapMode
import ru.obvera.uicomponents.extensions.bindAdapter
import ru.obvera.uicomponents.extensions.dimenPx
import ru.obvera.uicomponents.extensions.fragmentManagerOrNull
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

class SignDetailFragment : BaseFragmentScreen<SignDetailViewModel, SignDetailBinding>(), TutorialScreen {

    override val viewModelType = SignDetailViewModel::class.java

    override val viewBindingType = SignDetailBinding::class.java

    /**
     * Paired with getViewWithShimmer, which supplies the root of the included shimmer layout.
     */
    override val isShimmerExist: Boolean = true

    /**
     * Created on the first bindDetail that has documents and reused for every later detail. The
     * constructor callback receives an adapter position for the context menu, and an item click
     * asks the view model to download that item.
     */
    private val menuAdapter by lazy {
        DocumentsAdapter { position -> showContextMenu(position) }.apply {
            setOnItemClickListener { item -> (viewModel as SignDetailViewModel).downloadDocument(item) }
        }
    }

    /**
     * The getter always reads the view model's tutorialManager. The setter discards any assigned
     * value, so the fragment holds no manager of its own.
     */
    override var manager: TutorialManager?
        get() = (viewModel as SignDetailViewModel).tutorialManager
        set(value) {}

    override fun getViewBinding(): SignDetailBinding {
        return SignDetailBinding.inflate(layoutInflater)
    }

    override fun getViewWithShimmer(): View = binding.fsdIncShimmer.root

    /**
     * Builds the feed component from the fragment's context and injects this fragment into it.
     */
    override fun inject() {
        FeedComponent.create(requireContext())
            .inject(this)
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.toolbar.setNavigationOnClickListener { (viewModel as SignDetailViewModel).onNavigateUp() }
        binding.fsdIncError.apply {
            // Retry on the error view re-initialises the view model with the fragment arguments,
            // or with an empty bundle when there are none.
            setupErrorView(getString(R.string.common_error_title)) {
                (viewModel as SignDetailViewModel).reInit(arguments ?: bundleOf())
            }
            // Makes the error description clickable. Any tap on its clickable text calls onRetry,
            // ignoring the position and text the listener receives.
            this.veukTvDescription.setClickableText(
                getString(R.string.internet_connection_error_message_with_pso),
                object : DialogActionListener {
                    override fun onDialogAction(position: Int, textValue: String) {
                        (viewModel as SignDetailViewModel).onRetry()
                    }
                }
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        val loadingFlow = (viewModel as SignDetailViewModel).loadingFlow
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect { loading ->
                    if (loading) {
                        displayError()
                    }
                }
            }
        }
        // filterNotNull keeps null details away from bindDetail. prepareTutorial runs for every
        // emitted detail whose status is REQUEST, not only the first one.
        val detailFlow = (viewModel as SignDetailViewModel).detailFlow.filterNotNull()
        val detailOwner = viewLifecycleOwner
        detailOwner.lifecycleScope.launch {
            detailOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                detailFlow.collect { detail ->
                    bindDetail(detail)
                    if (detail.status == SignFeedStatus.REQUEST) {
                        prepareTutorial()
                    }
                }
            }
        }
        val refreshFlow = (viewModel as SignDetailViewModel).refreshFlow
        val refreshOwner = viewLifecycleOwner
        refreshOwner.lifecycleScope.launch {
            refreshOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // true expands the previous-message text and turns its arrow to 0 degrees, while
                // false collapses it and turns the arrow to 180. A null value matches neither
                // branch and leaves the view as it was.
                refreshFlow.collect { isRequired ->
                    binding.apply {
                        if (isRequired == true) {
                            expand(this.fsdTvPreviousMessageText)
                            rotate(this.fsdImPreviousMessageArrow, 0f)
                        }
                        if (isRequired == false) {
                            collapse(this.fsdTvPreviousMessageText)
                            rotate(this.fsdImPreviousMessageArrow, 180f)
                        }
                    }
                }
            }
        }
        val progressFlow = (viewModel as SignDetailViewModel).progressFlow
        val progressOwner = viewLifecycleOwner
        progressOwner.lifecycleScope.launch {
            progressOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressFlow.collect { progress ->
                    binding.apply {
                        if (progress == true) {
                            expand(this.fsdLlAdditionalMessgeBlock) { applyTopPadding() }
                            rotate(this.fsdImArrow, 0f)
                        }
                        // Unlike the refresh collector, null is handled like false here. The block
                        // collapses and restores the padding with zero bottom after the animation.
                        if (progress == false || progress == null) {
                            collapse(this.fsdLlAdditionalMessgeBlock) { applyBottomPadding() }
                            rotate(this.fsdImArrow, 180f)
                        }
                    }
                }
            }
        }
        val fileFlow = (viewModel as SignDetailViewModel).fileFlow.filterNotNull()
        val fileOwner = viewLifecycleOwner
        fileOwner.lifecycleScope.launch {
            fileOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The pair given to handle supplies the two share-dialog arguments in order. If
                // the dialog reports a failure, the view model is told to show a share error.
                fileFlow.collect { share ->
                    share.handle {
                        DialogNavigator.showShareDialog(this@SignDetailFragment, it.first, it.second) {
                            (viewModel as SignDetailViewModel).showShareError()
                        }
                    }
                }
            }
        }
        val resultFlow = (viewModel as SignDetailViewModel).resultFlow
        val resultOwner = viewLifecycleOwner
        resultOwner.lifecycleScope.launch {
            resultOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each result is published to the fragment manager under UPDATE_ARGUMENT_KEY. When
                // no fragment manager is available, the result is dropped.
                resultFlow.collect { response ->
                    fragmentManagerOrNull()?.setFragmentResult(UPDATE_ARGUMENT_KEY, response)
                }
            }
        }
    }

    /**
     * Hides the content and shows the error view. bindDetail does the reverse, so only one of the
     * two is visible after either call.
     */
    private fun displayError() = binding.run {
        fsdNsvContent.isVisible = false
        fsdIncError.root.isVisible = true
    }

    private fun bindDetail(detail: SignDetail) = binding.run {
        fsdNsvContent.isVisible = true
        fsdIncError.root.isVisible = false
        // Listeners are set again on every bind, replacing the previous ones.
        messageLayout.setOnClickListener { (viewModel as SignDetailViewModel).toggleProgress() }
        messageTitle.text = detail.message.title
        messageSender.text = detail.message.senderName
        // Hides the view when the text is blank, so "" and "   " both leave it gone.
        fsdTvMessageSendTime.bindTextOrHide(detail.message.sendDate, fsdTvMessageSendTime)
        fsdTvMessageText.bindTextOrHide(detail.message.message, fsdTvMessageText)
        gKeyBanner.isVisible = detail.isGKeyAppBannerVisible
        gKeyBanner.setOnClickListener { (viewModel as SignDetailViewModel).openGosKey() }
        // detail.documentsStatus supplies a colour resource, which is resolved against the
        // fragment context.
        statusIndicator.setBackgroundColor(ContextCompat.getColor(requireContext(), detail.documentsStatus.statusColorRes))
        fsdTvDocumentStatusTitle.bindTextOrHide(detail.documentsTitle, fsdTvDocumentStatusTitle)
        fsdTvDocumentStatusHelper.bindTextOrHide(detail.documentsHelper, fsdTvDocumentStatusHelper)
        // The card appears only when a previous message exists. When it is null, the card is
        // hidden and its inner views keep whatever text they had before.
        fsdMcwPreviousMessage.isVisible = detail.previousMessage != null
        detail.previousMessage?.let {
            previousMessageTitle.text = it.title
            previousMessageSender.text = it.senderName
            fsdTvPreviousMessageSendTime.bindTextOrHide(it.sendDate, fsdTvPreviousMessageSendTime)
            // The message text is assigned without the blank check, because its visibility is
            // driven by the refresh collector's expand and collapse.
            fsdTvPreviousMessageText.text = it.message
        }
        fsdMcwPreviousMessage.setOnClickListener { (viewModel as SignDetailViewModel).toggleRefresh() }
        // A null or empty document list hides the list. Otherwise the shared adapter is attached
        // and its items are replaced with the new documents.
        if (!detail.documents.isNullOrEmpty()) {
            fsdRvDocumentList.isVisible = true
            fsdRvDocumentList.bindAdapter(menuAdapter)
            menuAdapter.setupItems(detail.documents)
        } else {
            fsdRvDocumentList.isVisible = false
        }
    }

    /**
     * Sets the receiver's text and toggles textParent's visibility. Every caller here passes the
     * receiver itself as textParent.
     */
    private fun TextView.bindTextOrHide(text: String, textParent: View) {
        this.text = text
        textParent.isVisible = text.isBlank().not()
    }

    /**
     * Открытие контекстного меню
     */
    private fun showContextMenu(position: Int) {
        // findViewHolderForAdapterPosition returns null when no row for that position is laid out.
        // In that case, or when the binding is another type, no menu is shown. Otherwise the menu
        // is anchored to the row's attach icon.
        val holder = binding.fsdRvDocumentList
            .findViewHolderForAdapterPosition(position) as? DocumentViewHolder
        (holder?.itemViewBinding as? ItemSignDocumentBinding)?.let {
            (viewModel as SignDetailViewModel).showDownloadMenu(it.isdIvAttachMenu, position)
        }
    }

    /**
     * Builds the items first and calls initTutorial before tutorialView is used. The view is set
     * up from the items, the manager receives the tutorial under SIGN_TUTORIAL_KEY, and the
     * tutorial starts last. A null tutorialView or manager skips its step.
     */
    override fun prepareTutorial() {
        val list = buildTutorialItems()
        val tutorial = Tutorial(list, SIGN_TUTORIAL_KEY)
        initTutorial()
        tutorialView?.setup(list)
        manager?.setupTutorials(listOf(tutorial))
        startTutorial()
    }

    /**
     * Returns a single item: a header and info text, plus a group highlighting fsdLlTutorialView
     * wrapped to its content. Its event and openScreen analytics pair different parameter strings
     * with the same request string.
     */
    private fun buildTutorialItems(): List<TutorialItem> {
        val root = TutorialInfoItem(
            getString(R.string.tutorial_feed_sign_header),
            getString(R.string.tutorial_feed_sign_info)
        )
        val group = TutorialViewGroup(
            listOf(
                TutorialViewInfo(
                    binding.fsdLlTutorialView,
                    WrapMode.CONTENT
                )
            )
        )
        return listOf(TutorialItem(root, group).apply {
            event = AnalyticsData(
                getString(R.string.tutorial_feed_sign_parameter_no_show),
                getString(R.string.tutorial_feed_sign_request)
            )
            openScreen = AnalyticsData(
                getString(R.string.tutorial_feed_sign_parameter),
                getString(R.string.tutorial_feed_sign_request)
            )
        })
    }

    /**
     * Runs after the additional-message block expands and applies padding22 to all four sides.
     */
    private fun applyTopPadding() {
        binding.fsdLlTutorialView.setPadding(
            dimenPx(requireContext(), R.dimen.padding22),
            dimenPx(requireContext(), R.dimen.padding22),
            dimenPx(requireContext(), R.dimen.padding22),
            dimenPx(requireContext(), R.dimen.padding22)
        )
    }

    /**
     * Runs after the block collapses and applies padding22 on the left, top and right with no
     * bottom padding.
     */
    private fun applyBottomPadding() {
        binding.fsdLlTutorialView.setPadding(
            dimenPx(requireContext(), R.dimen.padding22),
            dimenPx(requireContext(), R.dimen.padding22),
            dimenPx(requireContext(), R.dimen.padding22),
            0
        )
    }

    companion object {
        /**
         * Key under which the manager registers this screen's tutorial.
         */
        private const val SIGN_TUTORIAL_KEY = "SIGN_SCREEN_TUTORIAL_KEY"
        /**
         * Fragment-result key used to publish each value from resultFlow.
         */
        private const val UPDATE_ARGUMENT_KEY = "feed_update_arguments"
    }

}
