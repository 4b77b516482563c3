/*
 * Runs the payment screen: it hosts the chosen payment widget in a container, sets up the Yandex
 * Pay button, and binds many view model flows to the views while the view lifecycle is at least
 * STARTED. Clicks on hints, messages, wallet buttons and the pay button are debounced and
 * forwarded to the view model. The order of calls matters: onCreate registers fragment result
 * listeners, onViewCreated reads the ignore flag and binds clicks and the toolbar, and onResume
 * and onPause start and stop a job-scoped collection of messageFlow. Several public launcher
 * functions take an owner, a lifecycle state, a flow and the binding, and map each emission onto
 * views.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.pay.core.YandexPayEnvironment
import com.yandex.pay.core.YandexPayLib
import com.yandex.pay.core.YandexPayLibConfig
import com.yandex.pay.core.ui.YandexPayButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import ru.obvera.core.extensions.orFalse
import ru.obvera.payment.R
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.payment.data.results.Status
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PartialPricePayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.PayWidget
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.showKeyboard
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.collect
import ru.obvera.uicomponents.extensions.loadHtml
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.formatters.showOriginalAmount
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.utils.setTextOrHide
import ru.obvera.payment_api.data.model.PayData

/**
 * Класс [PayFragment] это фрагмент с непосредственной оплатой различными методами.
 *
 * @property binding вью байндинг текущего фрагмента.
 * @property viewModel вью модель текущего фрагмента.
 */
class PayFragment : BasePayFragment<PayViewModel, PayFragmentBinding>() {

    // flow с сообщением где оно отображается
    private var messageFlow: Flow<CharSequence>? = null

    // кнопка оплаты Yandex Pay
    private var yandexPayButton: YandexPayButton? = null

    // флаг игнорирования первого результата с окна ввода адреса
    private var ignoreFirstResult = false

    // локальный job
    private var scopeJob: Job = Job()

    /**
     * Supplies the view model class to the base fragment it overrides.
     */
    override val viewModelType: Class<PayViewModel> = PayViewModel::class.java

    /**
     * При резьюме пересоздаем job и запускаем сбор сообщения в новом скоупе.
     */
    override fun onResume() {
        super.onResume()
        // A cancelled Job can't be reused: a scope built on it would cancel every new coroutine at
        // once, so each resume needs a fresh Job.
        scopeJob = Job()
        // When messageFlow is null nothing is collected; otherwise collection runs on
        // Dispatchers.Main.immediate under scopeJob, so it lasts only from resume to pause.
        messageFlow?.launchIn(createScope())
    }

    /**
     * При паузе отменяем scopeJob.
     */
    override fun onPause() {
        super.onPause()
        // Stops the messageFlow collection started in onResume; the next onResume replaces the
        // cancelled job.
        scopeJob.cancel()
    }

    /**
     * Создаем скоп.
     */
    private fun createScope() =
        CoroutineScope(Dispatchers.Main.immediate + scopeJob)

    /**
     * При создании фрагмента регистрируем резалт лисенеры.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here rather than in onViewCreated ties the listeners to the fragment's
        // lifecycle, so they survive view recreation and aren't added twice per view.
        registerResultListeners()
    }

    /**
     * При создании вью окно сдвигается при раскрытии клавиатуры вместо ресайза.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Pan mode is set before the view is inflated and stays until onDestroyView; with no
        // activity the call is skipped.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * При уничтожении вью возвращаем адаптивный ресайз.
     */
    override fun onDestroyView() {
        // The window is switched to ADJUST_RESIZE, not to whatever mode it had before this
        // fragment.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        super.onDestroyView()
    }

    override val viewBindingType: Class<PayFragmentBinding> =
        PayFragmentBinding::class.java

    /**
     * The binding is inflated from the fragment's own layoutInflater with no parent container.
     */
    override fun getViewBinding(): PayFragmentBinding =
        inflateBinding()

    fun inflateBinding(): PayFragmentBinding =
        PayFragmentBinding.inflate(layoutInflater)

    /**
     * requireContext throws when the fragment isn't attached, so injection works only after
     * attach.
     */
    override fun inject() =
        PaymentComponent.get(requireContext()).inject(this)

    override fun clearWidgetState() {
        // Resetting widget state returns the scroll position to the top.
        binding.fpScrollView.scrollTo(0, 0)
    }

    override fun attachWidget(fragment: PayWidget<*, *>, transaction: FragmentTransaction, tag: String) {
        // replace removes any widget already in fpFlPayWidget and adds the new one under the tag;
        // committing is left to whoever owns the transaction.
        transaction.replace(R.id.fpFlPayWidget, fragment, tag)
    }

    override fun createYandexPayWidget(): PayWidget<*, *> {
        // The library is set up only on supported devices, but the button below is created and
        // added either way.
        if (YandexPayLib.isSupported) {
            // The wallet's backend is reached at the app's server, as its server setting names it.
            YandexPayLib.backendUrl = viewModel.networkPrefs.getBaseUrl()
            YandexPayLib.initialize(
                requireContext(),
                YandexPayLibConfig(
                    YandexPayEnvironment.PROD,
                    false
                )
            )
        }

        // The button is kept in a field so the flows in observeViewModel and buttonsStateLauncher
        // can change its visibility and enabled state; its click only asks the view model to
        // update fee visibility.
        yandexPayButton = YandexPayButton(requireContext()).apply {
            setOnClickListener {
                viewModel.updateFeeVisibility()
            }
            // The dimension is read in pixels and used as the button's minimum height.
            val buttonHeight = resources.getDimensionPixelSize(R.dimen.padding60)
            minimumHeight = buttonHeight
            setColorScheme(YandexPayButton.ColorScheme.DARK)
        }

        // The container's visibility follows payReadyFlow, while the button's own visibility
        // follows billSum and buttonsStateLauncher.
        binding.fpFlYandexPayButton.addView(yandexPayButton)

        // The black shape background is set after the button is built, replacing whatever
        // background it had.
        yandexPayButton?.let { button ->
            button.setBackground(
                ResourcesCompat.getDrawable(button.context.resources,
                R.drawable.shape_button_black, null)
            )
        }

        // The widget itself comes from the base implementation; this override only adds the wallet
        // setup and the button around it.
        return super.createYandexPayWidget()
    }

    /**
     * Функция подписки вью модели и смены состояний обсерверов.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        // Binding and view lifecycle owner are captured once, so every collector below writes to
        // the view that existed when this method ran.
        val viewBinding = binding
        val lifecycleOwner = viewLifecycleOwner
        // Each block follows one pattern: repeatOnLifecycle(STARTED) starts collecting on every
        // start and cancels on stop, and the view's lifecycleScope ends it when the view is
        // destroyed.
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payUrlFlow.collect {
                    viewBinding.fpVPayHtmlMessage.lphmTvHtmlMessage.text = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The hint message gets its visibility from canPayFlow2 and its text from
                // payAmount, so both flows shape the same view.
                viewModel.canPayFlow2.collect {
                    viewBinding.fpTvHintMessage.isVisible = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payDescription.collect {
                    viewBinding.fpBtnPay.text = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payAmount.collect {
                    viewBinding.fpTvHintMessage.text = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payTotal.collect {
                    viewBinding.fpTvHintButtonText.text = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.partAmount.collect {
                    viewBinding.fpVMultipayHtmlMessage.lphmTvHtmlMessage.text = it
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.feeAmount.collect {
                    // An empty fee is shown as empty text; any other value "X" is placed into the
                    // pay_fee_f string. Visibility of this view is set separately by hintFlow.
                    viewBinding.fpTvCheckRequisites.text = if (it.isEmpty()) it else getString(R.string.pay_fee_f, it)
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.feeState.collect {
                    // fpMcvMultipayInfo visibility is also set by paymentInfoLauncher; whichever
                    // emits last decides.
                    viewBinding.fpMcvMultipayInfo.isVisible = it.isMultiPay
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.sumAmount.collect {
                    viewBinding.fpToolbar.title = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.billSum.collect {
                    // Before createYandexPayWidget runs the button is null and these emissions
                    // change nothing.
                    yandexPayButton?.isVisible = it
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.infoText.collect {
                    viewBinding.fpMcvMultipayInfo.contentDescription = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.canPayFlow.collect {
                    viewBinding.fpBtnPay.isEnabled = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hintFlow.collect {
                    viewBinding.fpTvCheckRequisites.isVisible = it
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payInfoFlow.collect {
                    // One value enables or disables all three wallet buttons together.
                    viewBinding.fpIbGpayButton.isEnabled = it
                    viewBinding.fpIbSpayButton.isEnabled = it
                    yandexPayButton?.isEnabled = it
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.hintVisibleState.collect {
                    viewBinding.fpTvHintButtonText.isVisible = it
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payDataList.collect {
                    // The multipay message is shown only while at least one pay data item exists.
                    viewBinding.fpVMultipayHtmlMessage.lphmTvHtmlMessage.isVisible = it.isNotEmpty()
                }
            }
        }

        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null options are dropped, so the partial price block keeps its last visibility
                // until a non-null option arrives.
                viewModel.payOptions.filterNotNull().collect {
                    applyPartialPrice(it)
                }
            }
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.payReadyFlow.collect {
                    viewBinding.fpFlYandexPayButton.isVisible = it
                }
            }
        }
    }

    /**
     * Функция скрывает блок частичной оплаты для оплаты с телефона и электронными деньгами.
     * @param payOption выбранный способ оплаты.
     */
    fun applyPartialPrice(payOption: PayOption) {
        // GONE for phone and e-money payment removes the block from the layout; every other option
        // makes it VISIBLE.
        binding.fpFLPartialPrice.visibility =
            if (payOption.isMPhonePay() || payOption.isEmoney()) View.GONE else View.VISIBLE
    }

    private fun bindClickListeners() {
        // повторные нажатия в пределах таймаута двойного тапа игнорируются
        var hintMessageClickTime = 0L
        binding.fpTvHintMessage.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - hintMessageClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                hintMessageClickTime = now
                viewModel.onHintMessageClick()
            }
        }
        var hintButtonClickTime = 0L
        binding.fpTvHintButtonText.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - hintButtonClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                hintButtonClickTime = now
                viewModel.onHintButtonClick()
            }
        }
        var multipayMessageClickTime = 0L
        binding.fpVMultipayHtmlMessage.lphmTvHtmlMessage.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - multipayMessageClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                multipayMessageClickTime = now
                viewModel.onMultipayHtmlMessageClick()
            }
        }
        var payMessageClickTime = 0L
        binding.fpVPayHtmlMessage.lphmTvHtmlMessage.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - payMessageClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                payMessageClickTime = now
                viewModel.onPayHtmlMessageClick()
            }
        }
        var payButtonClickTime = 0L
        binding.fpBtnPay.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - payButtonClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                payButtonClickTime = now
                viewModel.onPayButtonClick()
            }
        }
        var gpayClickTime = 0L
        binding.fpIbGpayButton.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - gpayClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                gpayClickTime = now
                viewModel.onGpayClick()
            }
        }
        var spayClickTime = 0L
        binding.fpIbSpayButton.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - spayClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                spayClickTime = now
                viewModel.onSpayClick()
            }
        }
        // Delegating through performClick makes the second pay button share the spay button's
        // debounce timestamp and handler.
        binding.ibSecondPay.setOnClickListener { binding.fpIbSpayButton.performClick() }
        var checkRequisitesClickTime = 0L
        binding.fpTvCheckRequisites.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - checkRequisitesClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                checkRequisitesClickTime = now
                viewModel.onCheckRequisitesClick()
            }
        }
        var multipayInfoClickTime = 0L
        binding.fpMcvMultipayInfo.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - multipayInfoClickTime >= ViewConfiguration.getDoubleTapTimeout()) {
                multipayInfoClickTime = now
                viewModel.onMultipayInfoClick()
            }
        }
    }

    /**
     * Регистрирует слушателей результатов ввода адреса и повторной оплаты.
     */
    private fun registerResultListeners() {
        // Only a result whose completed flag is true acts; a missing key reads as false. When
        // ignoreFirstResult is set, the first completed result only clears the flag, so of two
        // completed results just the second subscribes to pre-pay.
        setFragmentResultListener("addressEnterResultKey") { _, bundle ->
            val isCompleted = bundle.getBoolean("addressEnterCompletedFlagKey")
            if (isCompleted) {
                if (!ignoreFirstResult) {
                    viewModel.subscribeToPrePay()
                } else {
                    ignoreFirstResult = false
                }
            }
        }
        setFragmentResultListener("payRequestKey") { _, bundle ->
            val result = bundle.getParcelable<Status>("resultStatusKey")
            if (result == Status.RETRY_CHOSE) {
                viewModel.showOtherPayVariants()
            }
        }
    }

    /**
     * Функция настройки внешнего вида тулбара
     */
    private fun setupToolbar() {
        binding.fpToolbar.visibility = View.VISIBLE
        binding.fpToolbar.setNavigationOnClickListener {
            // The toolbar's navigation icon routes to the view model's onPayClick.
            viewModel.onPayClick()
        }
    }

    /**
     * При создании вью читаем флаг игнорирования первого результата и настраиваем клики и тулбар.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Results are delivered only once the fragment is STARTED, so the flag is read before any
        // result reaches the listener. It is reread from the arguments on every new view, which
        // restores the ignore state after view recreation.
        ignoreFirstResult = arguments?.getBoolean(
            "paymentIsFirstResultListenerCallIgnoreFalgKey"
        ).orFalse()
        bindClickListeners()
        setupToolbar()
    }

    /**
     * Настройка UI при загрузке вью.
     */
    override fun setUpViews() {
        // Поле частичной оплаты ставится один раз: с новой вью фрагмент возвращается в контейнер сам.
        if (childFragmentManager.findFragmentById(R.id.fpFLPartialPrice) == null) {
            // commit is asynchronous, so the widget is added on a later main-thread pass.
            childFragmentManager.beginTransaction().replace(R.id.fpFLPartialPrice, PartialPricePayWidget()).commit()
        }
        // The keyboard opens on focus and hides on focus loss; with no activity neither happens.
        binding.fpEtInput.setOnFocusChangeListener { view, hasFocus ->
            activity?.let {
                if (hasFocus) showKeyboard(it, view)
                else it.hideKeyboard(view)
            }
        }
    }

    companion object



    /**
     * Lets buttonsStateLauncher reach the button; it returns null until createYandexPayWidget has
     * run.
     */
    fun getYandexPayButton(): YandexPayButton? = yandexPayButton

    // Each block collects its flow while the owner is at least in minActiveState.
    fun observePaymentInfo(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<*>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            // The builder only returns a block: collection starts when a caller launches it. Any
            // non-null emission shows the payment info card; null hides it.
            flow.collect {
                binding.fpMcvPaymentInfoRoot.isVisible = it != null
            }
        }
    }

    /**
     * Unlike its neighbours it writes to the fragment's own binding property, not a passed one.
     * The include is chosen at each emission by the payment info card's visibility at that moment:
     * if the card is VISIBLE, a message goes into paymentInfoExpanded; otherwise into
     * paymentInfoCompact. The other include is left untouched.
     */
    fun observeHtmlMessage(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<String?>,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                binding.apply {
                    (if (fpMcvPaymentInfoRoot.visibility == View.VISIBLE) {
                        paymentInfoExpanded
                    } else {
                        paymentInfoCompact
                    }.apply {
                        // A null or empty message hides the chosen include, and the value is still
                        // passed to loadHtml.
                        root.isVisible = it.isNullOrEmpty().not()
                        lphmTvHtmlMessage.loadHtml(it)
                    })
                }
            }
        }
    }

    fun observeInfoMessage(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Spanned?>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // A null message keeps the previous text and movement method; the line below then
                // hides the view.
                it?.let {
                    binding.fpTvInfoMessage.text = it
                    // LinkMovementMethod makes links inside the spanned text react to taps.
                    binding.fpTvInfoMessage.movementMethod = LinkMovementMethod.getInstance()
                }
                // Null or blank text hides the view, so a message of only spaces is set but not
                // shown.
                binding.fpTvInfoMessage.isVisible = it.isNullOrBlank().not()
            }
        }
    }

    fun observeRedirectProgress(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<Boolean>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // Progress indicator and redirect text are shown and hidden together by the same
                // boolean.
                binding.fpAdbPayProgress.setVisible(it)
                binding.fpTvRedirect.isVisible = it
            }
        }
    }

    fun observeRedirectText(
        owner: LifecycleOwner,
        minActiveState: Lifecycle.State,
        flow: Flow<String?>,
        binding: PayFragmentBinding,
    ): suspend CoroutineScope.() -> Unit = {
        owner.repeatOnLifecycle(minActiveState) {
            flow.collect {
                // A null value shows empty text, as TextView treats a null text that way.
                binding.fpTvRedirect.text = it
            }
        }
    }



    suspend fun buttonsStateLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        payAvailability: Flow<PayAvailability>,
        binding: PayFragmentBinding,
        fragment: PayFragment
    ) {
        // repeatOnLifecycle suspends until the owner is destroyed, so this function must run in
        // its own coroutine or it blocks the caller.
        lifecycleOwner.repeatOnLifecycle(state) {
            payAvailability.collect {
                // Each button gets its own visibility but all share one enabled state; with
                // isFirstButtonVisible true and isEnabled false, the first button shows but can't
                // be clicked.
                binding.ibFirstPay.isVisible = it.isFirstButtonVisible
                binding.ibFirstPay.isClickable = it.isEnabled
                binding.ibFirstPay.isEnabled = it.isEnabled

                binding.ibSecondPay.isVisible = it.isSecondButtonVisible
                binding.ibSecondPay.isClickable = it.isEnabled
                binding.ibSecondPay.isEnabled = it.isEnabled

                binding.fpBtnPay.isVisible = it.isPayButtonVisible
                binding.fpBtnPay.isClickable = it.isEnabled
                binding.fpBtnPay.isEnabled = it.isEnabled

                // The Yandex Pay button is skipped while it doesn't exist yet.
                fragment.getYandexPayButton()?.run {
                    isVisible = it.isYandexPayVisible
                    isClickable = it.isEnabled
                    isEnabled = it.isEnabled
                }
            }
        }
    }

    suspend fun payButtonLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        payButtonAvailable: Flow<Boolean?>,
        binding: PayFragmentBinding
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            payButtonAvailable.collect {
                // Only true shows the pay button; false and null both hide it.
                binding.fpBtnPay.isVisible = it == true
            }
        }
    }

    suspend fun paymentInfoLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        paymentData: Flow<List<PayData>>,
        binding: PayFragmentBinding,
        fragment: PayFragment
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            paymentData.collect {
                // The plural form and the number placed in the string both come from the list
                // size.
                binding.tvOtherBills.text = fragment.resources.getQuantityString(
                    R.plurals.other_bills_f,
                    it.size,
                    it.size
                )

                // Exactly one item shows the single-bill card and more than one the multipay card.
                // An empty list hides both, which leaves the loader visible.
                binding.fpMcvPaymentInfoRoot.isVisible = it.size == 1
                binding.fpMcvMultipayInfo.isVisible = it.size > 1
                // The loader stays visible while neither info card is shown
                binding.fpMcvPayInfoLoader.isVisible =
                    !binding.fpMcvPaymentInfoRoot.isVisible && !binding.fpMcvMultipayInfo.isVisible

                binding.fpMcvPayInfoLoader.isVisible =
                    !binding.fpMcvPaymentInfoRoot.isVisible && !binding.fpMcvMultipayInfo.isVisible

                // With three items: the multipay card shows, the loader hides, and the card is
                // made clickable; comment, date and discount are only filled for a single item.
                if (it.size == 1) {
                    val data = it.first()
                    binding.fpTvComment.setTextOrHide(data.comment)
                    // The bill date is formatted with the pattern "d MMMM yyyy" before being
                    // placed into pay_date_f.
                    binding.tvPayDate.text =
                        fragment.getString(
                            R.string.pay_date_f,
                            DateFormatter.format(data.billDate, "d MMMM yyyy")
                        )
                    binding.fpTvDiscount.showOriginalAmount(data.originalAmount)
                } else {
                    // The multipay card is made clickable and enabled only on this branch; a
                    // single item leaves those states as they were.
                    binding.fpMcvMultipayInfo.isClickable = true
                    binding.fpMcvMultipayInfo.isEnabled = true
                }
            }
        }
    }

    suspend fun payOptionLauncher(
        lifecycleOwner: LifecycleOwner,
        state: Lifecycle.State,
        payOption: Flow<PayOption>,
        fragment: PayFragment
    ) {
        lifecycleOwner.repeatOnLifecycle(state) {
            payOption.collect {
                // The flow's type is non-null, so each emission is applied directly without the
                // filtering used in observeViewModel.
                fragment.applyPartialPrice(it)
            }
        }
    }
}
