/*
 * Shows one message thread as a list, with a pay button, a toolbar menu for archiving and
 * bottom-sheet dialogs for signatures and payment. The list adapter is built once in onCreate and
 * outlives view recreation, while the toolbar, insets, list and error view are wired on each new
 * view. Data flows one way: view-model flows are collected while the view is STARTED and drive the
 * list, the visibility of the shimmer, list and error views, the pay button and the menu. User
 * actions and fragment results go back to the view model, and some view-model events are forwarded
 * to the parent fragment manager.
 */
package ru.obvera.feed.presentation.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.obvera.core.presentation.extensions.collectLatestOnLifecycleStarted
import ru.obvera.core.presentation.extensions.collectOnLifecycleStarted
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.view.shareFile
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.R as FeedR
import ru.obvera.feed.databinding.GepsDetailsBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.data.FeedItem
import ru.obvera.feed.data.Signature
import ru.obvera.feed.domain.Message
import ru.obvera.feed.presentation.adapter.MessageListAdapter2
import ru.obvera.feed.presentation.adapter.listener.MessageActionListener
import ru.obvera.feed.presentation.dialog.SignatureBottomSheetDialog
import ru.obvera.feed.presentation.viewModel.GepsDetailsViewModel
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.uicomponents.extensions.setUpAdapter
import ru.obvera.uicomponents.textutils.setupClickableText

class GepsDetailsFragment : BaseFragmentScreen<GepsDetailsViewModel, GepsDetailsBinding>() {

    override val viewModelType = GepsDetailsViewModel::class.java

    override val viewBindingType: Class<GepsDetailsBinding>
        get() = GepsDetailsBinding::class.java

    /**
     * Created in onCreate and kept across view recreation; the observers use !! on it, so they
     * rely on onCreate having run first.
     */
    private var messageAdapter: MessageListAdapter2? = null

    /**
     * Built on first use and then reused, with new arguments set before each show.
     */
    private var signatureDialog: SignatureBottomSheetDialog? = null

    private var isArchived = false

    /**
     * Sends the adapter's "more" and "other" clicks straight to the view model's bottom sheets.
     */
    private val listener = object : MessageActionListener {

        override fun onMoreClick() = viewModel.showMoreBottomSheet()

        override fun onOtherClick() = viewModel.showOtherBottomSheet()
    }

    /**
     * Holds the single progressFlow collector; checkPayMessages cancels it before starting a new
     * one, so only the latest list gets refreshed.
     */
    private var progressJob: Job? = null

    /**
     * Built on first access, after the view model exists; each dialog callback is a view-model
     * method reference.
     */
    internal val payDialog by lazy {
        OtherPayVariantsDialog(
            setSelectedType = viewModel::onPayOptionSelected,
            onDownloadClick = viewModel::onDownloadBillPdf,
            onCancelled = viewModel::dismissPaymentSheets
        )
    }

    override fun getViewBinding(): GepsDetailsBinding = GepsDetailsBinding.inflate(layoutInflater)

    override fun inject() {
        FeedComponent.create(requireContext())
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // A result under GEPS_ARCHIVE_KEY writes its boolean into archivedFlow, and false is used
        // when the bundle lacks GEPS_ARCHIVE_ARGS.
        setFragmentResultListener(GEPS_ARCHIVE_KEY) { _, bundle ->
            viewModel.archivedFlow.value = bundle.getBoolean(GEPS_ARCHIVE_ARGS)
        }

        val fragmentManager = requireActivity().supportFragmentManager
        // The activity's supportFragmentManager, not this fragment's child manager, is passed as
        // childFragmentManager.
        messageAdapter = MessageListAdapter2(
            res = resources,
            bugReportClickListener = { url -> viewModel.openFeedLink(url) },
            otherListener = listener,
            bottomSheetAction = { attachment, index ->
                viewModel.onAttachmentAction(attachment, index)
                setFragmentResultListener(SIGNATURE_CHECK_RESULT_KEY) { _, bundle ->
                    if (bundle.getString(SIGNATURE_ERROR_CHECK).isNullOrBlank()) {
                        // Runs when the bundle has no error string or a blank one. It shows the
                        // signature already in signatureFlow without marking it as handled.
                        viewModel.signatureFlow.value.peekContent()?.let { showSignatureDialog(it) }
                    }
                }
            },
            handbookLink = { viewModel.onFeedActionClick() },
            triggerFeed = { viewModel.onRefreshClick() },
            childFragmentManager = fragmentManager,
            paymentInfoAction = { viewModel.onPaymentInfoClick() },
            onHelpClick = { viewModel.onHelpInfoClick() },
            handedHelpClick = { viewModel.showHandedStatusInfo() }
        )
    }

    /**
     * The toolbar becomes the action bar only when the host is an AppCompatActivity; otherwise no
     * navigation listener is set either.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.run {
            setSupportActionBar(binding.fgdToolbar)
            binding.fgdToolbar.setNavigationOnClickListener(::onNavigationClick)
        }
    }

    private fun onNavigationClick(view: View) {
        viewModel.onSupportClick()
    }

    /**
     * Order matters: insets first, then the list adapter, then list padding, which may wait for
     * the button container's first layout.
     */
    override fun setUpViews() {
        super.setUpViews()

        setUpInsets()

        binding.fgdShimmer.shimmerLayout.setOnTouchListener(::onShimmerTouch)

        messageAdapter?.let {
            binding.fgdRvMessageList.setUpAdapter(it)
        }

        // This retry handler only holds until showErrorState, which replaces it with onRetryClick.
        binding.fgdVError.veukBtnRetry.setOnClickListener(::onResetClick)

        setUpListPadding()
    }

    /**
     * Does nothing when the fragment has no arguments.
     */
    private fun onResetClick(view: View) = arguments?.let { viewModel.reloadGepsMessages() }

    /**
     * The top and side margins follow the status bar and the bottom margin follows the keyboard.
     * For example, a 40 px status bar and an open 300 px keyboard give a top margin of 40 and a
     * bottom margin of 300.
     */
    private fun setUpInsets() {
        val root: View = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
            val actualInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(
                    actualInsets.left,
                    actualInsets.top,
                    actualInsets.right,
                    insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                )
            }
            // Returned unconsumed so child views still receive the insets.
            insets
        }
        // Asks for a first insets pass so the margins are set even before any insets change.
        root.requestApplyInsets()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        /** Ошибка проверки подписи приходит в результате фрагмента */
        setFragmentResultListener(SIGNATURE_ERROR_CHECK) { _, bundle ->
            bundle.getString(SIGNATURE_ERROR_CHECK)?.let {
                viewModel.showMessage(it, MessageType.ERROR)
            }
        }

        // The response pairs the message list with an Int. A null response only switches to the
        // content view and leaves the old items in place.
        viewModel.messagesFlow.collectOnLifecycleStarted(fragment = this) { response ->
            if (response == null) {
                showContent()
            } else {
                val messageList = response.first
                // The screen's top line: the letter's sender (its first titled message), not the activity's title
                (requireActivity() as? AppCompatActivity)?.supportActionBar?.title = messageList.firstNotNullOfOrNull { it.title }
                // Passes the first message that has outerPayData, or null when none has it.
                viewModel.handleMessage(messageList.firstOrNull { it.outerPayData != null })
                messageAdapter!!.itemsList.clear()
                messageAdapter!!.itemsList.addAll(messageList)

                messageAdapter!!.notifyDataSetChanged()
                // Posted so the scroll runs after the adapter change has been laid out.
                binding.fgdRvMessageList.post { binding.fgdRvMessageList.smoothScrollToPosition(0) }
                checkPayMessages(response)
                showContent()
            }
        }

        // The index is -1 for a null response or when no message has isRead exactly false; a null
        // isRead does not count as unread.
        viewModel.messagesFlow.collectOnLifecycleStarted(fragment = this@GepsDetailsFragment) { response ->
            messageAdapter!!.unreadMessagesIndex = response?.first.orEmpty().indexOfFirst { it.isRead == false }
        }

        // Only true shows the shimmer; false and null both show the list.
        viewModel.loadingFlowReadOnly.collectOnLifecycleStarted(fragment = this) { isLoading ->
            if (isLoading == true) {
                showShimmer3()
            } else {
                showContent()
            }
        }

        // Only true shows the error view; false leaves the current state as it is.
        viewModel.overdueFlowReadOnly.collectOnLifecycleStarted(fragment = this) { isOverdue ->
            if (isOverdue == true) {
                showErrorState()
            }
        }

        viewModel.feedStateFlow.collectOnLifecycleStarted(fragment = this) { item ->
            updatePaymentButton(item)
        }

        viewModel.signatureFlow.collectOnLifecycleStarted(fragment = this) {
            it.contentIfNotHandled?.let(::showSignatureDialog)
        }

        viewModel.downloadFlowReadOnly.collectLatestOnLifecycleStarted(fragment = this) {
            it?.contentIfNotHandled?.let { (uri, type) -> shareFile(uri, type, viewModel::onShareError) }
        }

        // The state itself is not used here: invalidating the menu makes onPrepareOptionsMenu read
        // menuState.value again.
        viewModel.menuState.collectOnLifecycleStarted(fragment = this) { state ->
            invalidateMenu()
        }

        // Each argument bundle is passed to the parent fragment manager under the fixed key
        // "feed_update_arguments".
        viewModel.argsEventsReadOnly.collectOnLifecycleStarted(fragment = this) { state ->
            parentFragmentManager.setFragmentResult("feed_update_arguments", state)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectPayVariants(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.paymentEventsReadOnly, this@GepsDetailsFragment)
        }
    }

    /**
     * Uses the container height at once when it is already laid out with no pending layout.
     * Otherwise it waits for one layout pass and then removes its listener, so the padding is set
     * only once per setUpViews.
     */
    private fun setUpListPadding() {
        if (binding.fgdButtonContainer.isLaidOut && !binding.fgdButtonContainer.isLayoutRequested) {
            updateListPadding(binding.fgdButtonContainer.height)
        } else {
            binding.fgdButtonContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    view.removeOnLayoutChangeListener(this)
                    updateListPadding(view.height)
                }
            })
        }
    }

    /**
     * The bottom padding is the container height minus padding10, plus padding20. If padding10
     * resolves to 10 px and padding20 to 20 px, a 120 px container gives 130. A height of 0 or
     * less skips the subtraction, which gives 20 for a zero height.
     */
    private fun updateListPadding(height: Int) {
        val bottomMargin = if (height > 0) height - resources.getDimensionPixelSize(FeedR.dimen.padding10) else height
        binding.fgdRvMessageList.setPadding(
            binding.fgdRvMessageList.paddingLeft,
            binding.fgdRvMessageList.paddingTop,
            binding.fgdRvMessageList.paddingRight,
            bottomMargin + resources.getDimensionPixelSize(FeedR.dimen.padding20)
        )
    }

    /**
     * Nothing is shown once the fragment has no activity. The dialog reads the signature from its
     * arguments under "SIGNATURE_KEY".
     */
    internal fun showSignatureDialog(signature: Signature) {
        if (signatureDialog == null) {
            signatureDialog = SignatureBottomSheetDialog()
        }

        signatureDialog?.arguments = Bundle().apply {
            putParcelable("SIGNATURE_KEY", signature)
        }

        activity?.let {
            signatureDialog?.show(it.supportFragmentManager, "SIGNATURE_VERIFICATION")
        }
    }

    /**
     * Runs before super, while requireActivity still works. It drops the toolbar as the action bar
     * and removes the pay widget fragment from the activity's manager.
     */
    override fun onDestroyView() {
        (requireActivity() as AppCompatActivity).setSupportActionBar(null)
        val fragmentManager = requireActivity().supportFragmentManager
        fragmentManager.findFragmentById(FeedR.id.igpm_fcv_widget_pay)?.run {
            fragmentManager.beginTransaction().remove(this).commit()
        }
        // The adapter's class-level flag is reset so the next view can attach the pay widget
        // again.
        MessageListAdapter2.setPayWidgetAttached(false)
        super.onDestroyView()
    }

    /**
     * Each progressFlow emission puts this response's messages back into the adapter but only
     * redraws position 0. repeatOnLifecycle restarts the collection every time the view reaches
     * STARTED.
     */
    private fun checkPayMessages(response: Pair<List<Message>, Int?>) {
        var message: Message? = null
        progressJob?.cancel()
        progressJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.progressFlow.collect {
                    messageAdapter?.itemsList?.clear()
                    messageAdapter?.itemsList?.addAll(response.first)
                    messageAdapter?.notifyItemChanged(0)
                }
            }
        }

        // Only the first message with hasPayData is checked.
        for (m in response.first) {
            if (m.hasPayData) {
                message = m
                break
            }
        }
        if (message != null) {
            // The locals named sum and amount hold billNumber and senderTypeCode.
            val sum = message.outerPayData?.feedPayData?.billNumber
            val amount = message.outerPayData?.feedPayData?.senderTypeCode
            // A present feedPayData missing either value shows the bill error and ends here, so
            // gepsPayData is not checked. A missing feedPayData passes this check.
            if (sum == null || amount == null) {
                if (message.outerPayData?.feedPayData != null) {
                    showBillLoadError()
                    return
                }
            }
            val feedPaySum = message.outerPayData?.gepsPayData?.sum
            val feedPayAmount = message.outerPayData?.gepsPayData?.amount
            // The same rule applies to gepsPayData's sum and amount, but there is no early return
            // because this is the last check.
            if (feedPaySum == null || feedPayAmount == null) {
                if (message.outerPayData?.gepsPayData != null) {
                    showBillLoadError()
                }
            }
        }
    }

    /**
     * A non-null total shows the button container with the formatted total. The undiscounted total
     * is formatted, or set to an empty string when missing. A null item or total hides the
     * container.
     */
    private fun updatePaymentButton(item: FeedItem?) {
        val payButton = item
            ?.total
            ?.let { total ->
                binding.fgdButtonContainer.isVisible = true
                binding.fgdPayButton.also { button ->
                    button.total = MoneyUtils.format(total)
                    button.totalWithoutDiscount = item.totalWithoutDiscount?.let(MoneyUtils::format).orEmpty()
                    button.setOnClickListener(::onPayClick)
                }
            }

        if (payButton == null) {
            binding.fgdButtonContainer.isVisible = false
        }
    }

    /**
     * The pay button calls the view model's onArchiveClick.
     */
    private fun onPayClick(view: View) = viewModel.onArchiveClick()

    /**
     * Shimmer, list and error view are switched as a set, so exactly one of them is visible after
     * each call.
     */
    private fun showShimmer3() {
        binding.run {
            fgdShimmer.root.isVisible = true
            fgdVError.root.isVisible = false
            fgdRvMessageList.isVisible = false
        }
    }

    private fun showContent() {
        binding.run {
            fgdRvMessageList.isVisible = true
            fgdVError.root.isVisible = false
            fgdShimmer.root.isVisible = false
        }
    }

    /**
     * Fills the error view with the post-error texts and rebinds the retry button to onRetryClick.
     */
    private fun showErrorState() {
        binding.fgdVError.run {
            root.isVisible = true

            veukIvImage.contentDescription = getString(FeedR.string.state_post_error_state_title)
            veukTvTitle.text = getString(FeedR.string.state_post_error_state_title)
            veukTvDescription.setupClickableText(getString(FeedR.string.state_post_error_state_description), viewModel)
            veukBtnRetry.text = getString(FeedR.string.state_post_update_title)
            veukBtnRetry.setOnClickListener(::onRetryClick)
        }

        binding.run {
            fgdShimmer.root.isVisible = false
            fgdRvMessageList.isVisible = false
        }
    }

    /**
     * Does nothing without arguments. The view model is re-initialised from the arguments before
     * the refresh is requested.
     */
    private fun onRetryClick(view: View) = arguments?.let {
        viewModel.reInit(it)
        viewModel.onRefreshClick()
    }

    /**
     * Sets only the image description, title and description; the retry button keeps whatever text
     * and handler it last had.
     */
    private fun showBillLoadError() {
        binding.fgdVError.run {
            root.isVisible = true

            veukIvImage.contentDescription = getString(FeedR.string.bill_load_error_title)
            veukTvTitle.text = getString(FeedR.string.bill_load_error_title)
            veukTvDescription.setupClickableText(getString(FeedR.string.bill_load_error_message), viewModel)
        }

        binding.run {
            fgdShimmer.root.isVisible = false
            fgdRvMessageList.isVisible = false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(FeedR.menu.geps_details_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The archive item's title, enabled state and visibility all come from the current menuState,
     * and a menu without that item is left as it is.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val menuState = viewModel.menuState.value

        menu.findItem(FeedR.id.archive)?.let {
            it.setTitle(menuState.titleRes)
            it.isEnabled = menuState.isEnabled
            it.isVisible = menuState.isVisible
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for every item, so no item, not even an unknown one, goes on to default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            FeedR.id.archive -> viewModel.onArchiveActionClick()
            android.R.id.home -> viewModel.onSupportClick()
        }

        return true
    }

    /**
     * Invalidates the whole activity's options menu, not just this fragment's items.
     */
    internal fun invalidateMenu() {
        requireActivity().invalidateOptionsMenu()
    }

    // Consumes every touch so the shimmer placeholder stays non-interactive
    private fun onShimmerTouch(view: View, event: MotionEvent) = true

    companion object {
        /**
         * Public, and used both as the request key and as the bundle key for the signature error
         * string.
         */
        const val SIGNATURE_ERROR_CHECK = "signature_error_check"

        /**
         * These are fragment-result keys and bundle keys, so they must match the strings used by
         * the code that sets these results.
         */
        private const val GEPS_ARCHIVE_KEY = "is_archive_bundle"
        private const val GEPS_ARCHIVE_ARGS = "is_archive"
        private const val SIGNATURE_CHECK_RESULT_KEY = "signature_check_error_bundle"
    }
}
