/*
 * Renders one queue record from the view model into this screen, showing each title and value pair
 * together only when its value is present. Five collectors, each restarted whenever the view
 * reaches STARTED, drive the screen: loadingState toggles the shimmer and the error container,
 * non-null responses go to bindDetails, download events refresh the menu and share the file, and
 * saved-state events end loading. bindDetails fills the fields, wires the action buttons and
 * cancel dialog, and, once loading is over, sets up the archive menu item and a pre-draw listener
 * that measures the description. Archive state lives in the view model and can also be set by a
 * fragment result.
 */
package ru.obvera.feed.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.core.view.iterator
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.orFalse
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.core.presentation.view.TutorialScreen
import ru.obvera.core.presentation.view.shareFile
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.feed.R
import ru.obvera.feed.databinding.ComponentCancelDialogBinding
import ru.obvera.feed.databinding.EqueueDetailsBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.dialog.FeedBottomSheetDialog
import ru.obvera.feed.presentation.viewModel.EqueueDetailsViewModel
import ru.obvera.feed_api.data.models.feeds.FeedStatus
import ru.obvera.feed_api.data.responses.feeds.EqueueDetailsResponse
import ru.obvera.feed_api.data.responses.feeds.ExtStatus
import ru.obvera.feed.domain.feedList.hasAmount
import ru.obvera.tutorial.TutorialManager
import ru.obvera.tutorial.tutorial.TutorialItemPosition
import ru.obvera.tutorial.tutorial.model.AnalyticsData
import ru.obvera.tutorial.tutorial.model.Tutorial
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.tutorial.tutorial.model.TutorialViewGroup
import ru.obvera.tutorial.tutorial.model.TutorialViewInfo
import ru.obvera.tutorial.tutorial.model.WrapMode
import ru.obvera.uicomponents.extensions.addSpaces
import ru.obvera.uicomponents.extensions.getColor
import ru.obvera.uicomponents.extensions.htmlText
import ru.obvera.uicomponents.textutils.TextViewUtils
import ru.obvera.uicomponents.utils.afterLayout

/**
 * Фрагмент с детальной информацией по услуге очереди
 */
class EqueueDetailsFragment: BaseFragmentScreen<EqueueDetailsViewModel, EqueueDetailsBinding>(), TutorialScreen {

    /**
     * Kept so the listener can be removed from the same observer it was added to; null when none
     * is attached.
     */
    private var preDrawListener: ViewTreeObserver.OnPreDrawListener? = null

    override val viewModelType = EqueueDetailsViewModel::class.java

    override val isShimmerExist = true

    override val viewBindingType: Class<EqueueDetailsBinding>
        get() = EqueueDetailsBinding::class.java

    /**
     * Uses the fragment's own layoutInflater with no parent, so the root is not attached to any
     * container here.
     */
    fun inflateBinding(): EqueueDetailsBinding {
        return EqueueDetailsBinding.inflate(layoutInflater)
    }

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    /**
     * Every read goes to the view model's tutorial manager, and assignments are discarded, so that
     * instance is always the one used.
     */
    override var manager: TutorialManager?
        get() = viewModel.tutorialManager
        set(value) {}

    override fun getViewBinding(): EqueueDetailsBinding {
        return inflateBinding()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before any view exists, so a result sent under
        // "is_archive_bundle" reaches archiveState even while the view is being recreated;
        // Bundle.getBoolean yields false when "is_archive" is absent.
        setFragmentResultListener("is_archive_bundle") { _, result ->
            val isArchive = result.getBoolean("is_archive")
            viewModel.archiveState.value = isArchive
        }
    }

    override fun setUpViews() {
        binding.apply {
            topAppBar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            /**
             * Текст ошибки из ресурсов и описание с кликабельными ссылками
             */
            with(fedLlErrorContainer) {
                // The repeat button is hidden, so this error block offers no way to reload.
                veukBtnRepeat.visibility = View.GONE
                veukIvIcon.contentDescription = getString(R.string.order_error_state_title)
                veukTvTitle.text = getString(R.string.order_error_state_title)
                TextViewUtils.setTextFromResWithClickableSpans(
                    veukTvDescription,
                    R.string.detail_block_text,
                    viewModel
                )
            }

            serviceDescription.setOnClickListener {
                viewModel.openStateOrgSite()
            }

            fedMcvParentEqueue.setOnClickListener {
                viewModel.openParentOrder()
            }

            // fedLlTutorial is also the view that the tutorial item in prepareTutorial points at.
            fedLlTutorial.setOnClickListener(ShareClickListener(this@EqueueDetailsFragment))
        }
    }

    /**
     * Only a UiLoadingState switches to the shimmer; any other config goes only through the base
     * class. Content and error are hidden, the app bar stays visible, and every menu item is
     * disabled so the archive action can't be picked mid-load.
     */
    override fun showLoading(config: LoadingConfig) {
        super.showLoading(config)
        if (config is UiLoadingState) {
            binding.apply {
                fedIncludeShimmer.root.visibility = View.VISIBLE
                fedFlContent.visibility = View.GONE
                fedLlErrorContainer.root.visibility = View.GONE
                topAppBar.apply {
                    visibility = View.VISIBLE
                    menu?.iterator()?.forEach { item ->
                        item.isEnabled = false
                    }
                }
            }
        }
    }

    /**
     * Re-enables every menu item that showLoading disabled; content visibility is left alone here.
     */
    override fun hideLoading() {
        super.hideLoading()
        binding.apply {
            fedIncludeShimmer.root.visibility = View.GONE
            //верстка восстанавливается в методе bindDetails
            topAppBar.apply {
                menu?.iterator()?.forEach { item ->
                    item.isEnabled = true
                }
            }
        }
    }

    /**
     * Each flow gets its own coroutine tied to the view lifecycle; repeatOnLifecycle cancels
     * collection at STOPPED and starts it again at STARTED, so a flow that keeps its latest value
     * delivers it again after the screen returns.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        with(binding) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The shimmer follows loadingState directly, separately from showLoading and
                    // hideLoading.
                    viewModel.loadingState.collect { isLoading ->
                        fedIncludeShimmer.root.isVisible = isLoading
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Null responses are dropped, so the screen keeps what it last showed until a
                    // real response arrives.
                    viewModel.responseState.filterNotNull().collect {
                        bindDetails(it)
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // A true value shows the error container, hides the content and calls
                    // hideLoading; a false value only hides the error container.
                    viewModel.loadingState.collect { isError ->
                        fedLlErrorContainer.root.isVisible = isError
                        if (isError) {
                            fedFlContent.isVisible = false
                            hideLoading()
                        }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Rebuilds the menu title after each non-null download event and offers the file to other apps.
                    viewModel.fileDownloadEvents.filterNotNull().collect {
                        setupArchiveMenuItem()
                        it.contentIfNotHandled?.let { (uri, type) -> shareFile(uri, type, ShowFileShareErrorAction(this@EqueueDetailsFragment)) }
                    }
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // The event's value is ignored; any emission ends the loading UI and
                    // re-enables the menu.
                    viewModel.savedStateEvents.collect {
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Заполнение данных о заявке
     */
    internal fun bindDetails(response: EqueueDetailsResponse?) {
        // Runs for every non-null response, so each render builds a fresh cancel dialog and
        // reassigns all click listeners; earlier listeners are replaced, not stacked.
        with(binding) {
            fedFlContent.visibility = View.VISIBLE
            // The tutorial is set up on every bind, before the fields are filled.
            prepareTutorial()

            // Created on each bind but shown only from cancelBtn; its buttons are wired near the
            // end of this method.
            val dialog = BottomSheetDialog(requireActivity())
            val cancelDialogBinding = ComponentCancelDialogBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(cancelDialogBinding.root)

            // A null response counts as not archived for both flags. Example: status ARCHIVE makes
            // isNotArchiveScreen false and hides the change and cancel buttons, while an event
            // status of ARCHIVE only hides add-to-calendar.
            val isNotArchiveScreen = response?.status != FeedStatus.ARCHIVE
            val isNotArchiveService = response?.equeueDetail?.event?.status != ExtStatus.ARCHIVE

            topAppBar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }

            /**
             * Если загрузка окончена и response не null то показываем действие в архиве
             */
            if (!viewModel.loadingState.value && response != null) {
                setupArchiveMenuItem()
                registerPreDrawListener()
            }
            serviceName.text = response?.title.orEmpty()

            // Example: REJECT or WARN gives red-orange, DONE or EXECUTED gives lime, and any other
            // status, null included, gives yellow.
            statusBar.setBackgroundColor(getColor(
                when (response?.status) {
                    FeedStatus.REJECT, FeedStatus.WARN -> R.color.red_orange_rtl
                    FeedStatus.DONE, FeedStatus.EXECUTED -> R.color.lime_rtl
                    else -> R.color.yellow_rtl
                }
            ))

            serviceDescription.text = response?.equeueDetail?.equeueServiceName.orEmpty()

            topAppBar.title = getString(R.string.equeue_title)

            // The parent number text is set even when the card stays hidden.
            fedMcvParentEqueue.isVisible = (response?.data?.parentOrderId.hasAmount)
            parentOrderNumberTextView.text = getString(
                R.string.equeue_parent_id_number,
                response?.data?.parentOrderId.toString()
            )

            // The same date is formatted three ways: weekday with time, day of month, and, below,
            // the month name.
            TextViewUtils.setEventDate(
                fedTvDayAndTime,
                response?.equeueDetail?.dateEvent,
                "EEEE, HH:mm"
            )
            TextViewUtils.setEventDate(
                fedTvNumberMonth,
                response?.equeueDetail?.dateEvent,
                "dd"
            )
            // A null date sets the month text to null, clearing any earlier value.
            monthTextView.text = response?.equeueDetail?.dateEvent?.let { DateFormatter.format(it, "MMMM") }

            orderDescription.apply {
                htmlText(response?.equeueDetail?.description, "strong", "br")
                // Visibility checks only for null, so an empty description keeps the view shown.
                isVisible = response?.equeueDetail?.description != null
            }

            fedTvStateOrgText.apply {
                // Title and value both use isNullOrBlank, so a whitespace-only name hides the
                // pair.
                isVisible = !response?.equeueDetail?.nameStateStructure.isNullOrBlank()
            }
            nameStateOrganization.apply {
                text = response?.equeueDetail?.nameStateStructure
                isVisible = !response?.equeueDetail?.nameStateStructure.isNullOrBlank()
            }

            // The title and the number use the same hasAmount check, so they always appear and
            // disappear together.
            fedTvNumberRecordTitle.isVisible = (response?.data?.orderId.hasAmount)
            orderNumberTextView.apply {
                text = response?.data?.orderId.toString()
                isVisible = (response?.data?.orderId.hasAmount)
            }
            fedTvNameStateOrganizationTitle.apply {
                // Organization and address use plain null checks, so an empty string still shows
                // them, while hall, window, referral and patient use isNullOrEmpty.
                isVisible = response?.equeueDetail?.nameStateOrganization != null
            }
            nameStateOrganizationTextView.apply {
                text = response?.equeueDetail?.nameStateOrganization
                isVisible = response?.equeueDetail?.nameStateOrganization != null
            }
            fedTvNameStateOrganizationAddressTitle.apply {
                isVisible = response?.equeueDetail?.address != null
            }
            addressTextView.apply {
                text = response?.equeueDetail?.address
                isVisible = response?.equeueDetail?.address != null
            }
            fedTvHallTitle.apply {
                isVisible = !response?.equeueDetail?.selectedHall.isNullOrEmpty()
            }
            hallNumberTextView.apply {
                text = response?.equeueDetail?.selectedHall
                isVisible = !response?.equeueDetail?.selectedHall.isNullOrEmpty()
            }
            fedTvHallAddressTitle.apply {
                isVisible = !response?.equeueDetail?.hallAddress.isNullOrEmpty()
            }
            hallAddressTextView.apply {
                text = response?.equeueDetail?.hallAddress
                isVisible = !response?.equeueDetail?.hallAddress.isNullOrEmpty()
            }
            fedTvWindowTitle.apply {
                isVisible = !response?.equeueDetail?.window.isNullOrEmpty()
            }
            windowNumberTextView.apply {
                text = response?.equeueDetail?.window
                isVisible = !response?.equeueDetail?.window.isNullOrEmpty()
            }

            // One flag drives all four pin views; a whitespace-only pin hides them all, and a
            // shown pin is passed through addSpaces first.
            val hasPinCode = !response?.equeueDetail?.pincode.isNullOrBlank()
            fedTvPincodeTitle.isVisible = hasPinCode
            pinCodeTextView.apply {
                text = response?.equeueDetail?.pincode?.addSpaces()
                isVisible = hasPinCode
            }
            fedTvPincodeDescription.isVisible = hasPinCode
            fedTvPincodeDelimiter.isVisible = hasPinCode

            // The doctor row shows when either field is non-empty, and both values are passed to
            // the equeue_doctor_f format.
            val hasDoctorInfo =
                !response?.equeueDetail?.doctor.isNullOrEmpty() ||
                        !response?.equeueDetail?.doctorName.isNullOrEmpty()
            fedTvNameDoctorTitle.isVisible = hasDoctorInfo
            doctorNameTextView.apply {
                text = getString(
                    R.string.equeue_doctor_f,
                    response?.equeueDetail?.doctor,
                    response?.equeueDetail?.doctorName
                )
                isVisible = hasDoctorInfo
            }
            doctorRefferalNumberTextView.apply {
                text = response?.equeueDetail?.referral
                isVisible = !response?.equeueDetail?.referral.isNullOrEmpty()
            }
            fedTvReferralTitle.apply {
                isVisible = !response?.equeueDetail?.referral.isNullOrEmpty()
            }
            patientNameTextView.apply {
                text = response?.equeueDetail?.pacientName
                isVisible = !response?.equeueDetail?.pacientName.isNullOrEmpty()
            }
            fedTvPacientTitle.apply {
                isVisible = !response?.equeueDetail?.pacientName.isNullOrEmpty()
            }

            // Квиз
            questionnaireBtn.isVisible = response?.hasQuiz.orFalse()
            questionnaireBtn.setOnClickListener {
                viewModel.openEqueueService()
            }

            // Действия
            addToCalendarBtn.isVisible = isNotArchiveService
            addToCalendarBtn.setOnClickListener {
                viewModel.downloadIcs()
            }
            // Example: a non-archived record with an empty editLinkTime but a non-empty
            // editLinkOrgChange still shows the change button; an archived record never does.
            val hasCancelEqueue = isNotArchiveScreen && (!response?.equeueDetail?.editLinkTime.isNullOrEmpty() ||
                    !response?.equeueDetail?.editLinkOrgChange.isNullOrEmpty())
            changeEquequeBtn.isVisible = hasCancelEqueue
            changeEquequeBtn.setOnClickListener {
                viewModel.openEditLink()
            }
            // The cancel button needs a non-archived record and a non-empty cancelLink.
            val cancelEqueue = isNotArchiveScreen && !response?.equeueDetail?.cancelLink.isNullOrEmpty()
            cancelBtn.isVisible = cancelEqueue
            cancelBtn.setOnClickListener {
                // The click is tracked before the dialog opens; nothing is cancelled until the
                // positive button is pressed.
                viewModel.trackEditClick()
                dialog.show()
            }

            with(cancelDialogBinding) {
                negativeBtn.setOnClickListener {
                    dialog.dismiss()
                }
                positiveBtn.setOnClickListener {
                    // The cancel request is sent before the dialog closes; the negative button
                    // only closes it.
                    viewModel.cancelEqueue()
                    dialog.dismiss()
                }
            }
            fedNsvRootContainer.isVisible = true
        }
    }

    /**
     * Обрабатываем действие с меню
     */
    private fun setupArchiveMenuItem() {
        // Called from bindDetails and after each download event, so the title follows whatever
        // archiveState holds at those moments; a fragment result on its own does not refresh it.
        val menu = binding.topAppBar.menu
        val archiveMenuItem = menu.findItem(R.id.archive_equeue)

        val inArchive = this.viewModel.archiveState.value
        val titleRes = if (inArchive) R.string.equeue_out_archive else R.string.equeue_in_archive
        archiveMenuItem.setTitle(titleRes)
        archiveMenuItem.isVisible = true

        // Reinstalled on every call. Each click first tracks the item title, whatever item it is,
        // and the listener always returns true, consuming the click.
        binding.topAppBar.setOnMenuItemClickListener { item ->
            viewModel.trackAction(item.title.toString())
            when (item.itemId) {
                R.id.archive_equeue -> {
                    // When already archived, the dialog asks to move the record out (isArchive
                    // false); otherwise it asks to archive it (isArchive true). Only content and
                    // isArchive differ between the two calls.
                    if (viewModel.archiveState.value) {
                        viewModel.showConfirmDialog(
                            title = getString(R.string.order_archive_title),
                            content = getString(R.string.order_out_of_archive_order_dialog_text),
                            approveBtn = getString(R.string.order_out_of_archive_order_dialog_yes),
                            denyBtn = getString(R.string.order_out_of_archive_order_dialog_no),
                            isArchive = false
                        )
                    } else {
                        viewModel.showConfirmDialog(
                            title = getString(R.string.order_archive_title),
                            content = getString(R.string.order_archive_order_dialog_text),
                            approveBtn = getString(R.string.order_out_of_archive_order_dialog_yes),
                            denyBtn = getString(R.string.order_out_of_archive_order_dialog_no),
                            isArchive = true
                        )
                    }
                }
            }
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Removes the listener before super.onDestroyView, while the binding it reads is still in
     * place.
     */
    override fun onDestroyView() {
        unregisterPreDrawListener()
        super.onDestroyView()
    }

    /**
     * Показываем «подробнее», если описание длиннее трёх строк
     */
    private fun registerPreDrawListener() {
        // A render replaces the listener of the one before, so only one is ever attached.
        unregisterPreDrawListener()
        // Runs before each draw of the container's view tree. lineCount is 0 until the text is
        // laid out, so it keeps waiting until a positive count. Example: 5 lines shows "see more"
        // and removes the listener; 2 lines shows nothing and removes it; 0 lines keeps it
        // attached.
        preDrawListener = ViewTreeObserver.OnPreDrawListener {
            // Once the view is gone (its observer may still hold the listener) there is nothing to measure.
            with(bindingOrNull ?: return@OnPreDrawListener true) {
                if (orderDescription.lineCount > 3) {
                    seeMoreText.visibility = View.VISIBLE
                    // The description is read from responseState at draw time, not from the
                    // response given to bindDetails; one dialog instance is built per measurement
                    // and reused on every click.
                    viewModel.responseState.value?.equeueDetail?.description?.let { description ->
                        val dialog = FeedBottomSheetDialog().also {
                            it.arguments = Bundle().apply {
                                // The dialog receives the text through its arguments under this
                                // key.
                                putString("FEED_DIALOG_DESCRIPTION_KEY", description)
                            }
                        }

                        seeMoreText.setOnClickListener {
                            viewModel.trackScreenOpened()
                            dialog.show(
                                childFragmentManager,
                                FeedBottomSheetDialog.TAG
                            )
                        }
                    }
                }
                if (orderDescription.lineCount > 0) {
                    unregisterPreDrawListener()
                }
            }
            // Returning true lets the pending draw go ahead.
            true
        }
        binding.descriptionContainer.viewTreeObserver?.addOnPreDrawListener(preDrawListener)
    }

    /**
     * When no listener is held, the observer is left untouched; the field is cleared either way.
     */
    private fun unregisterPreDrawListener() {
        preDrawListener?.let {
            binding.descriptionContainer.viewTreeObserver?.removeOnPreDrawListener(it)
        }
        preDrawListener = null
    }

    /**
     * Настройка туториала
     */
    override fun prepareTutorial() {
        // When checkNeedShow returns true for this key, the root scroll view is moved to 300
        // pixels down once layout finishes.
        if (checkNeedShow(TUTORIAL_KEY)) {
            binding.fedNsvRootContainer.afterLayout {
                binding.fedNsvRootContainer.scrollTo(0, 300)
            }
        }
        // One item points at fedLlTutorial, wrapped to its content and placed UP; its two
        // analytics entries share a target and differ only in section.
        val address = binding.run {
            TutorialItem(
                info = TutorialInfoItem(
                    header = getString(R.string.tutorial_equeue_address_header),
                    info = getString(R.string.tutorial_equeue_address_info),
                ),
                viewGroup = TutorialViewGroup(
                    views = listOf(
                        TutorialViewInfo(
                            view = fedLlTutorial,
                            wrapped = WrapMode.CONTENT
                        )
                    ),
                    position = TutorialItemPosition.UP
                )
            ).apply {
                event = AnalyticsData(
                    section = getString(R.string.tutorial_equeue_parameter_no_show),
                    target = getString(R.string.tutorial_equeue_address)
                )
                openScreen = AnalyticsData(
                    section = getString(R.string.tutorial_equeue_parameter),
                    target = getString(R.string.tutorial_equeue_address)
                )
            }
        }

        // The order is: initTutorial, then items on tutorialView, then the tutorial list on the
        // view model's manager, then startTutorial.
        val tutorialItems = listOf(address)
        val tutorial = Tutorial(tutorialItems, TUTORIAL_KEY)
        initTutorial()
        tutorialView?.setup(tutorialItems)
        manager?.setupTutorials(listOf(tutorial))
        startTutorial()
    }

    companion object {
        /**
         * The same key drives checkNeedShow and names the Tutorial, so the scroll check and the
         * tutorial refer to one entry.
         */
        private const val TUTORIAL_KEY = "EQUEUE_SCREEN_TUTORIAL_KEY"
    }
}
