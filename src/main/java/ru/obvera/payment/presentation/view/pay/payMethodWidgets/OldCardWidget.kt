/*
 * Shows a saved bank card as a payment option and collects its security code. The fragment plugs
 * into PayWidget by naming its view model and binding classes, inflating the binding and injecting
 * itself from PaymentComponent. Typed text passes through the view model's input filter, and a
 * debounced listener hands it to setCvvCode; the save checkbox writes saveCardState and locks the
 * field. In the other direction, six view model flows set the card's colour, bank logo, masked
 * number, number colour, card-type icon and keyboard hiding, each collected only while the view is
 * at least STARTED. onStop empties the code field, and onDestroyView clears the view model.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.github.alexjlockwood.kyrie.KyrieDrawable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.obvera.payment.R
import ru.obvera.payment.binding.OldCardBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.OldCardWidgetViewModel
import ru.obvera.payment.utils.setBackgroundTint
import ru.obvera.payment.utils.setCardTypeIcon
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.toColorIntOrNull
import ru.obvera.uicomponents.textutils.ImageLoader

class OldCardWidget: PayWidget<OldCardWidgetViewModel, OldCardBinding>() {

    override val viewModelType: Class<OldCardWidgetViewModel> = OldCardWidgetViewModel::class.java

    override fun getViewBinding(): OldCardBinding = OldCardBinding.inflate(layoutInflater)

    override fun inject() {
        // requireContext throws if the fragment is not attached, so injection can only succeed
        // once it is.
        PaymentComponent.get(requireContext()).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
    }

    override fun onStop() {
        // The typed code is erased whenever the fragment stops, so a user who comes back finds an
        // empty field.
        binding.cardNumberInput.editText.text?.clear()
        super.onStop()
    }

    private fun bindListeners() {
        with(binding) {
            cardNumberInput.setOnEndIconClickListener {
                // The end icon has the same effect as deleting the text by hand.
                cardNumberInput.editText.text?.clear()
            }
            lvocTvNoCvv.setOnClickListener {
                viewModel.showNoCvvHint()
            }
            // The checkbox and the field move in opposite directions. Checking stores true in
            // saveCardState and disables the field, and unchecking stores false and enables it
            // again.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.saveCardState.value = isChecked
                cardNumberInput.isEnabled = !isChecked
            }
        }
    }

    override fun setUpViews() {
        super.setUpViews()
        binding.cardNumberInput.apply {
            // The label is removed from layout entirely, not just hidden.
            labelText.visibility = View.GONE
            // Filters run in array order, so the view model's filter sees each edit first.
            // LengthFilter then caps the text at 4 characters.
            editText.filters = arrayOf(viewModel.cvvInputFilter, InputFilter.LengthFilter(4))
            editText.transformationMethod = CardNumberMaskTransformation()
            addDebouncedTextListener {
                viewModel.setCvvCode(it)
            }
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()

        binding.run {
            // Each flow below gets its own coroutine on viewLifecycleOwner.
            // repeatOnLifecycle(STARTED) cancels the collection when the view stops and starts it
            // again on start, so no view is updated while the fragment is stopped.
            val cardColors = viewModel.stripeColor
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        cardColors.collect { color ->
                            when (color) {
                                // A null colour gives the card a fixed dark grayish blue. This is
                                // set with setCardBackgroundColor rather than a tint, and the
                                // checkbox text is black.
                                null -> {
                                    lvocCvRoot.setCardBackgroundColor(
                                        resources.getColor(
                                            R.color.dark_grayish_blue,
                                            null
                                        )
                                    )
                                    checkBox.setTextColor(
                                        resources.getColor(
                                            R.color.text_color_black,
                                            null
                                        )
                                    )
                                }
                                // The when compares whole Int values, so only exactly Color.WHITE
                                // (0xFFFFFFFF) lands here. Near-white values fall through to the
                                // else branch.
                                Color.WHITE -> {
                                    checkBox.setTextColor(
                                        resources.getColor(
                                            R.color.text_color_black,
                                            null
                                        )
                                    )
                                    lvocCvRoot.setBackgroundTint(color)
                                }
                                // Only exactly Color.YELLOW (0xFFFFFF00) matches this branch. Like
                                // white, it keeps black checkbox text.
                                Color.YELLOW -> {
                                    checkBox.setTextColor(
                                        resources.getColor(
                                            R.color.text_color_black,
                                            null
                                        )
                                    )
                                    // Yellow cards get a softer custom shade instead of pure yellow
                                    "252,229,39".toColorIntOrNull()?.let {
                                        // If toColorIntOrNull yields null, the let is skipped and
                                        // the card keeps whatever tint it had before.
                                        lvocCvRoot.setBackgroundTint(it)
                                    }
                                }
                                else -> {
                                    // Any other colour, for example Color.RED, gets white checkbox
                                    // text over a tint of that same colour.
                                    checkBox.setTextColor(
                                        resources.getColor(
                                            R.color.white_rtl,
                                            null
                                        )
                                    )
                                    lvocCvRoot.setBackgroundTint(color)
                                }
                            }
                        }
                    }
                }
            }

            val bankIcons = viewModel.cardLogoUrl
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        bankIcons.collect { icon ->
                            if (icon.isEmpty())
                                // An empty logo URL falls back to the bundled unknown-bank vector,
                                // rendered through Kyrie. Any non-empty string is treated as a URL
                                // and handed to ImageLoader.
                                lvocIvBank.setImageDrawable(
                                    KyrieDrawable.create(
                                        requireContext(),
                                        R.drawable.ic_unknown_bank_card)
                                )
                            else
                                ImageLoader.loadImageFromUrl(lvocIvBank, icon)
                        }
                    }
                }
            }

            val cardNumbers = viewModel.maskedCardNumber
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        cardNumbers.collect { number ->
                            lvocTvCardNumber.text = number
                        }
                    }
                }
            }

            // The number takes the text colour of the card's bank.
            val cardNumberHints = viewModel.textColor
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The flow emits a colour resource id, not a colour value. It is resolved
                        // here with a null theme.
                        cardNumberHints.collect { numberHint ->
                            lvocTvCardNumber.setTextColor(resources.getColor(numberHint, null))
                        }
                    }
                }
            }

            val cardTypes = viewModel.cardIin
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The card-type icon is chosen by setCardTypeIcon from the value of
                        // cardIin.
                        cardTypes.collect { cardType ->
                            lvocIvCardType.setCardTypeIcon(cardType)
                        }
                    }
                }
            }

            val keyboardHides = viewModel.cvvValid
            viewLifecycleOwner.let { owner ->
                owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // Only true acts; false leaves the keyboard as it is, so nothing here ever
                        // reopens it.
                        keyboardHides.collect {
                            // A complete code (or a card being saved) closes the keyboard.
                            if (it) requireActivity().hideKeyboard()
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The view model is cleared each time the view is torn down, before the base class's
        // onDestroyView runs.
        viewModel.clear()
        super.onDestroyView()
    }

    /**
     * The binding class is reported to the base class through this getter, alongside
     * viewModelType.
     */
    override val viewBindingType: Class<OldCardBinding>
        get() = OldCardBinding::class.java

    companion object
}
