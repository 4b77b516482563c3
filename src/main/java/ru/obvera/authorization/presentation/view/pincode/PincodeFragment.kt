/*
 * Drives the PIN entry screen by plugging this layout's views into the slots that
 * BasePincodeFragment declares and by reacting to PincodeViewModel flows. inject builds the
 * authorization component and then attaches fingerprint, and onViewCreated keeps the main
 * container hidden until loading ends. observeViewModel starts one coroutine per flow, and each
 * collects only while the view lifecycle is at least STARTED. The loading flow swaps the greeting
 * for the main container and may start biometric login. The other flows fill avatar and title
 * texts, pick the title and error text from the PIN state, and toggle the digit mask and keypad
 * buttons.
 */
package ru.obvera.authorization.presentation.view.pincode

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.authorization.R
import ru.obvera.authorization.binding.FragmentPincodeBinding
import ru.obvera.authorization.di.AuthorizationComponentHolder
import ru.obvera.authorization.presentation.PinKeypadView
import ru.obvera.authorization.presentation.viewModel.pincode.PincodeViewModel
import ru.obvera.core.animation.TransitionAnimator
import ru.obvera.core.animation.aggregator.createAnimationAggregator
import ru.obvera.uicomponents.textutils.ImageLoader
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.applyStatusBarStyle
import ru.obvera.uicomponents.extensions.setVisibleAnimated

/**
 * The overridden view getters read binding each time they are called instead of caching views, so
 * they follow whatever binding is current.
 */
internal class PincodeFragment : BasePincodeFragment<PincodeViewModel, FragmentPincodeBinding>() {

    override val viewModelType: Class<PincodeViewModel> = PincodeViewModel::class.java

    override val actionView: View
        get() = binding.fpIHelloMessage.root

    override val keypad: PinKeypadView
        get() = binding.fpKeypad

    override val titleView: TextView
        get() = binding.fpTvPin1Title

    /**
     * List order maps to digit positions one to four, so this screen shows a four-digit PIN.
     */
    override val pinDigitViews: List<TextView>
        get() = listOf(
            binding.fpTvPinDigit1,
            binding.fpTvPinDigit2,
            binding.fpTvPinDigit3,
            binding.fpTvPinDigit4
        )

    override val loadingView: View
        get() = binding.fpLoading.root

    /**
     * Delegates to inflateBinding, which inflates with the fragment's own layoutInflater and no
     * parent.
     */
    override fun getViewBinding(): FragmentPincodeBinding = inflateBinding()

    fun inflateBinding(): FragmentPincodeBinding {
        return FragmentPincodeBinding.inflate(layoutInflater)
    }

    override val viewBindingType: Class<FragmentPincodeBinding> = FragmentPincodeBinding::class.java

    /**
     * Injection runs before fingerprint.attach, so anything injection sets is in place when attach
     * is called.
     */
    override fun inject() {
        AuthorizationComponentHolder.create(requireContext())
            .inject(this)

        fingerprint.attach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays GONE until the loading flow emits false, which reveals it.
        binding.fpClRootContainer.visibility = View.GONE
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Every flow is collected only while the view lifecycle is at least STARTED.
        with(binding) {
            // Only a false value does anything here, and true emissions are ignored.
            // errorFlow.value is read at that moment, so loading=false with errorFlow=true calls
            // tryBiometricLogin once per such emission.
            viewModel.loadingFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { loading ->
                            if(!loading) {
                                // loading is always false in this branch, so the greeting gets
                                // false and the root container gets true.
                                binding.fpIHelloMessage.root.setVisible(loading)
                                binding.fpClRootContainer.setVisible(!loading)

                                if (viewModel.errorFlow.value) {
                                    viewModel.tryBiometricLogin()
                                }
                            }
                        }
                    }
                }
            }

            // The value is used as the avatar URL. Empty strings are skipped, so the last loaded
            // avatar stays, and a non-empty URL is loaded into both the greeting and the main
            // header.
            viewModel.supportLinkFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { avatarUrl ->
                            if(avatarUrl.isNotEmpty()) {
                                fpIHelloMessage.apply {
                                    loadAvatar(vhmpIvAvatarLogo, avatarUrl, vhmpTvFiLogo)
                                }
                                loadAvatar(fpIvAvatarLogo, avatarUrl, fpTvFiLogo)
                            }
                        }
                    }
                }
            }

            // Empty initials are skipped, so earlier text is kept. Otherwise both initials views
            // get the same text.
            viewModel.avatarInitialsFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { avatarInitials ->
                            if(avatarInitials.isNotEmpty()) {
                                fpIHelloMessage.apply {
                                    vhmpTvFiLogo.text = avatarInitials
                                }
                                fpTvFiLogo.text = avatarInitials
                            }
                        }
                    }
                }
            }

            // Unlike the avatar flows, every value is written to both hello texts, including an
            // empty one.
            viewModel.avatarTitle.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { avatarTitle ->
                            fpTvHelloText.text = avatarTitle
                            fpIHelloMessage.vhmpTvHello.text = avatarTitle
                        }
                    }
                }
            }

            viewModel.pinStateFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { pinState ->
                            fpTvErrorWrongCode.visibility = View.GONE
                            when (pinState) {
                                PincodeViewModel.PinState.InitialInputCodeMismatch -> {
                                    fpTvErrorWrongCode.visibility = View.VISIBLE
                                    fpTvErrorWrongCode.setVisibleAnimated(false)
                                    // The mismatch state changes only the error text, and the
                                    // title keeps whatever the previous state set.
                                    fpTvErrorWrongCode.text = getString(R.string.pincode_code_mismatch)
                                }
                                PincodeViewModel.PinState.InitialInput -> {
                                    // titleView resolves to fpTvPin1Title through the override
                                    // above.
                                    titleView.text = getString(R.string.pincode_create_code)
                                }
                                PincodeViewModel.PinState.SecondInput -> {
                                    titleView.text = getString(R.string.pincode_enter_code_again)
                                }
                                PincodeViewModel.PinState.CheckInput -> {
                                    titleView.text = getString(R.string.pincode_enter_code)
                                }
                                PincodeViewModel.PinState.CheckInputWrongCode -> {
                                    // A wrong code keeps the "enter code" title from CheckInput
                                    // and adds only the error text.
                                    fpTvErrorWrongCode.text = getString(R.string.pincode_wrong_code)
                                    fpTvErrorWrongCode.visibility = View.VISIBLE
                                    fpTvErrorWrongCode.setVisibleAnimated(false)
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }

            viewModel.pinMaskFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        flow.collect { pinMask ->
                            showPins(pinMask)
                        }
                    }
                }
            }

            viewModel.pinValidFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The backspace button is shown exactly while pinValid is true.
                        flow.collect { pinValid ->
                            keypad.setBackspaceButtonVisible(pinValid)
                        }
                    }
                }
            }

            viewModel.canProceedFlow.let { flow ->
                val owner = viewLifecycleOwner
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The fingerprint button is shown exactly while canProceed is true.
                        flow.collect { canProceed ->
                            keypad.setFingerprintButtonVisible(canProceed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each read of this property builds a new aggregator. Its one transition has a predicate that
     * matches only when the fragment argument is a PincodeFragment, and it ignores the second
     * argument.
     */
    override val transitionAnimator: TransitionAnimator
        get() = createAnimationAggregator {
            addTransition { fragment, _ -> fragment is PincodeFragment }
        }

    override fun styleStatusBar() {
        // The style is applied against this screen's root view.
        applyStatusBarStyle(binding.root)
    }

    /**
     * Shared by both avatar spots. It passes the default circle avatar drawable and the matching
     * initials view to ImageLoader along with the URL.
     */
    private fun loadAvatar(imageView: ImageView, avatarUrl: String, titleView: TextView) {
        ImageLoader.loadAvatarFromUrl(
            imageView,
            avatarUrl,
            ResourcesCompat.getDrawable(
                resources, R.drawable.ic_def_personal_circle_avatar, null
            ),
            titleView
        )
    }
}
