/*
 * Shows a card-adding screen that combines a web page for entering card details with a form for
 * confirming a charged sum, all driven by view model flows. observeViewModel starts four
 * collectors that rerun each time the view lifecycle reaches STARTED and stop below it: dialogs,
 * card parameters, sum errors and connection state. Card parameters decide whether the WebView or
 * the bank layout is shown, and the connection state swaps the WebView for an error view.
 * setUpViews wires the buttons and toolbar to the view model and sends every WebView navigation
 * request to the view model.
 */
package ru.obvera.payment.presentation.view.bankCardSettiings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.redmadrobot.inputmask.MaskedTextChangedListener
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.payment.R
import ru.obvera.payment.binding.BankCardAddBinding
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.utils.isValid
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardAddViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard
import ru.obvera.uicomponents.extensions.setErrorStateWithDescription
import ru.obvera.uicomponents.view.WebViewBinder

/**
 * Screen for adding a bank card.
 */
class BankCardAddFragment : BaseFragmentScreen<BankCardAddViewModel, BankCardAddBinding>() {

    override val viewModelType = BankCardAddViewModel::class.java

    override fun getViewBinding() = BankCardAddBinding.inflate(layoutInflater)

    override fun inject() {
        PaymentComponent.get(requireContext())
            .inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.apply {
            binding.apply {

                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The safe calls skip a null event or null content, so only real dialog
                        // builders are created with the current context and shown.
                        dialogEvent.collect { builder -> builder?.peekContent()?.create(requireContext())?.show() }
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        observeCardParams().filterNotNull().collect { cardParams ->
                            fbcaWvAddCard.apply {
                                // The WebView is shown only when both the url and the params are
                                // non-empty. The url comparison stops a restarted collector from
                                // posting the same form again; for example, returning from the
                                // background with an unchanged url leaves the loaded page alone.
                                if (cardParams.url.isNotEmpty() && cardParams.params.isNotEmpty()) {
                                    visibility = View.VISIBLE
                                    if (url != cardParams.url) postUrl(cardParams.url, cardParams.params.toByteArray())
                                } else {
                                    visibility = View.GONE
                                }
                                // The bank layout is shown only when both values are empty, so a
                                // url without params, or params without a url, hides both views.
                                fbcaRlBank.visibility = if (cardParams.url.isEmpty() && cardParams.params.isEmpty()) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        observeSumError().collect { error ->
                            if (error.isValid) {
                                fbcaTvSumError.visibility = View.GONE
                                sumEditText.background = AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.shape_edit_text
                                )
                            } else {
                                // A non-null error is a string resource id, so its text is looked
                                // up. A null error leaves the label empty while still switching
                                // the field to the warning background.
                                fbcaTvSumError.text = error?.let { getString(it) }
                                fbcaTvSumError.visibility = View.VISIBLE
                                sumEditText.background = AppCompatResources.getDrawable(
                                    requireContext(),
                                    R.drawable.shape_edit_text_warning
                                )
                            }
                        }
                    }
                }

                viewLifecycleOwner.lifecycleScope.launch {
                    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        // The error view's text is reset on every emission before its visibility
                        // is decided.
                        observeConnection().collect { isAvailable ->
                            fbcaVError.setErrorStateWithDescription(
                                getString(R.string.bank_add_card_fail),
                                R.string.common_description_error_without_link
                            )
                            // Visibility is changed only when the connection drops while the
                            // WebView is visible, or whenever the bank layout is hidden. With the
                            // bank layout showing and the WebView hidden, a lost connection
                            // changes nothing.
                            if ((!isAvailable && binding.fbcaWvAddCard.isVisible) || !binding.fbcaRlBank.isVisible) {
                                fbcaVError.root.isVisible = !isAvailable
                                fbcaWvAddCard.isVisible = isAvailable
                            }
                        }
                    }
                }

                sumEditText.apply {
                    // The mask allows one digit, a literal dot and two digits, such as "1.23",
                    // which is the four-character length checked below.
                    MaskedTextChangedListener.installOn(
                        editText = this,
                        primaryFormat = "[0]{.}[00]"
                    )
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        }

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        }

                        override fun afterTextChanged(s: Editable?) {
                            // Any edit clears the previous sum error, so the warning disappears as
                            // soon as the user types.
                            clearSumError()
                            // Submit is enabled only once the masked sum is fully entered
                            submitButton.isEnabled = s.toString().length == 4
                        }
                    })
                }
            }
        }
    }

    override fun setUpViews() {
        binding.apply {
            submitButton.setOnClickListener {
                activity?.hideKeyboard()
                // The masked text is passed unchanged, dot included, for example "1.23".
                viewModel.checkCardSum(sumEditText.text.toString())
            }
            cancelButton.setOnClickListener { viewModel.openCardsAndAccounts() }
            toolbar.apply {
                setNavigationOnClickListener { viewModel.paymentCoordinator.back() }
                title = getString(R.string.bank_card_add_toolbar_title)
            }
            confirmButton.setOnClickListener { viewModel.showWhySaveCardInfo() }

            fbcaWvAddCard.apply {

                WebViewBinder.bind(this@BankCardAddFragment, this)

                configure {
                    applySettings {
                        // Lets the page's JavaScript open new windows without a user gesture.
                        javaScriptCanOpenWindowsAutomatically = true
                    }

                    // The URL of each navigation request goes to the view model, whose result is
                    // used as the WebView's decision on whether to override loading that page.
                    shouldOverrideUrlLoading { _, request -> viewModel.handleNavigationUrl(request.url.toString()) }
                }
            }
        }
    }

    override val viewBindingType = BankCardAddBinding::class.java
}
