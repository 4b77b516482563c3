/*
 * Shows a status card for income and tax data with a title, a description, a progress indicator
 * and up to two action buttons, all driven by one WidgetState. Callers pass a state to setState,
 * which stores it and then sets every text and visibility to match. The individual setters are
 * public too, for direct adjustments. Taps on the second button go to an
 * IncomeAndTaxesStatusListener method chosen by the last stored state, while the first button
 * always calls onActionFirst. The view starts in DefaultWidgetState, with every part hidden.
 */
package ru.obvera.document.presentation.view.personalDocs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import ru.obvera.accountwizard.extensions.applyOrHide
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.applyText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.document.R
import ru.obvera.document.databinding.IncomeAndTaxesStatusBinding
import ru.obvera.uicomponents.click.afterDoubleClickListener

/**
 * JvmOverloads generates the constructor overloads, so the view can be created from code with only
 * a Context or inflated from XML with attributes.
 */
class IncomeAndTaxesStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Optional receiver for button actions; while it is null, the click handlers below do nothing
     * because each call goes through a safe call.
     */
    private var statusListener: IncomeAndTaxesStatusListener? = null
    /**
     * Last value passed to setState, read by onSecondBtnClick to pick the callback; it is null
     * only until the init block runs.
     */
    private var state: WidgetState? = null
    /**
     * Inflated with attachToParent set to true, so the layout's children become children of this
     * ConstraintLayout. Property initializers run in declaration order before the init block
     * below, which is why binding already exists when init calls setState.
     */
    private val binding: IncomeAndTaxesStatusBinding =
        IncomeAndTaxesStatusBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Records a non-null state and hides every part before any click handler is registered.
        setState(DefaultWidgetState)

        // Both buttons forward to private handlers that read statusListener and state at tap time,
        // so the listener and state can change later without registering again.
        binding.viatsTvActionFirstBtn.afterDoubleClickListener { onFirstBtnClick(it) }
        binding.viatsTvActionSecondBtn.afterDoubleClickListener { onSecondBtnClick(it) }
    }

    /**
     * A null String stays null through the safe call, so the LocalizedText overload also receives
     * null; the description and button text setters follow the same pattern.
     */
    fun setTitle(text: String?) {
        setTitle(text?.toLocalizedText())
    }

    fun setTitle(text: LocalizedText?) {
        binding.viatsTvTitle.applyOrHide(text) { applyText(it) }
    }

    /**
     * Unlike setTitle, this changes only visibility and leaves the current text in place.
     */
    fun setVisibilityTitle(value: Boolean) {
        binding.viatsTvTitle.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setVisibilityDescription(value: Boolean) {
        binding.viatsTvDescription.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setDescription(text: String?) {
        setDescription(text?.toLocalizedText())
    }

    fun setDescription(text: LocalizedText?) {
        binding.viatsTvDescription.applyOrHide(text) { applyText(it) }
    }

    fun setActionFirstBtnText(text: String?) {
        setActionFirstBtnText(text?.toLocalizedText())
    }

    fun setActionFirstBtnText(text: LocalizedText?) {
        binding.viatsTvActionFirstBtn.applyOrHide(text) { applyText(it) }
    }

    /**
     * Assigns the listener directly on the button, outside statusListener and the state-based
     * dispatch; the second-button variant does the same for the other button.
     */
    fun setActionFirstBtnOnClickListener(listener: OnClickListener?) {
        binding.viatsTvActionFirstBtn.setOnClickListener(listener)
    }

    fun setVisibilityActionFirstBtn(value: Boolean) {
        binding.viatsTvActionFirstBtn.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setVisibilityProgress(value: Boolean) {
        binding.viatsPbProgress.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setActionSecondBtnText(text: String?) {
        setActionSecondBtnText(text?.toLocalizedText())
    }

    fun setActionSecondBtnText(text: LocalizedText?) {
        binding.viatsTvActionSecondBtn.applyOrHide(text) { applyText(it) }
    }

    fun setActionSecondBtnOnClickListener(listener: OnClickListener?) {
        binding.viatsTvActionSecondBtn.setOnClickListener(listener)
    }

    fun setIncomeAndTaxesStatusViewClickListener(listener: IncomeAndTaxesStatusListener?) {
        this.statusListener = listener
    }

    fun setVisibilityActionSecondBtn(value: Boolean) {
        binding.viatsTvActionSecondBtn.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The lambda variant wraps block in a click listener that ignores the clicked View.
     */
    fun setActionFirstBtnOnClickListener(block: () -> Unit) {
        binding.viatsTvActionFirstBtn.setOnClickListener { block() }
    }

    fun setActionSecondBtnOnClickListener(block: () -> Unit) {
        binding.viatsTvActionSecondBtn.setOnClickListener { block() }
    }

    /**
     * Each branch first stores value in state, then sets the title, description, progress and both
     * buttons. The second button is shown in every branch except DefaultWidgetState. The first
     * button is shown only in DataNotFoundState, DataNotUpdatedState and UpdateErrorState. Storing
     * the state matters because onSecondBtnClick reads it on the next tap.
     */
    fun setState(value: WidgetState) {
        when (value) {
            is NoDataState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_not_data))
                setDescription(context.getString(R.string.income_and_insurance_fee_empty_mock))

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                // NoDataState and NoRequestsEmptyState use this same button text and both lead to
                // onNoDataRequest on tap; the two states differ only in their description
                // resource.
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_request_data_btn))
            }
            is NoTaxpayerNumberState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_not_data))
                setDescription(context.getString(R.string.income_and_taxes_add_individual_taxpayer_number_description))

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_add_individual_taxpayer_number_btn))
            }
            is NoRequestsEmptyState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_not_data))
                setDescription(context.getString(R.string.income_and_taxes_request_data_description))

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_request_data_btn))
            }
            is DataNotReceivedSMMState -> {
                state = value

                // The title and description come from benefits_and_payments resources, while the
                // button reuses the income request label. The phone carried by this state is used
                // only when the second button is tapped.
                setTitle(context.getString(R.string.benefits_and_payments_no_data))
                setDescription(context.getString(R.string.benefits_and_payments_request_data_description))

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_request_data_btn))
            }
            is SearchInProgressState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_search_data))
                setDescription(context.getString(R.string.income_and_taxes_search_data_description))

                // Progress is shown only here, in ActiveRequestsEmptyState and in
                // ActiveRequestsDataState. This state and ActiveRequestsEmptyState set identical
                // views, and both send a tap to onSearchRepeat.
                setVisibilityProgress(true)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_more_btn))
            }
            is ActiveRequestsEmptyState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_search_data))
                setDescription(context.getString(R.string.income_and_taxes_search_data_description))

                setVisibilityProgress(true)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_more_btn))
            }
            is DataReceivedState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_data_received))

                // A null description only hides the description view; the text left from an
                // earlier state is not cleared.
                value.description?.let {
                    setDescription(it)
                } ?: run {
                    setVisibilityDescription(false)
                }

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_update_btn))
            }
            is ActiveRequestsDataState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_update_data))

                // With number = 3, String.format fills the format resource with 3 as its single
                // argument. A null number selects the shorter resource instead, so this state
                // never takes the hide-description path.
                value.number?.let {
                    setDescription(
                        String.format(
                            context.getString(
                                R.string.income_and_taxes_update_data_description_f
                            ), it
                        )
                    )
                } ?: run {
                    setDescription(context.getString(R.string.income_and_taxes_update_data_description_short))
                }

                setVisibilityProgress(true)

                setVisibilityActionFirstBtn(false)

                setVisibilityActionSecondBtn(true)
                // The cancel label matches the dispatch: tapping the second button in this state
                // calls onUpdateCancel.
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_cancel_btn))
            }
            is DataNotFoundState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_data_not_found))

                value.description?.let {
                    setDescription(it)
                } ?: run {
                    setVisibilityDescription(false)
                }

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(true)
                // DataNotFoundState, DataNotUpdatedState and UpdateErrorState show the same pair
                // of buttons; the first leads to onActionFirst and the second to onErrorRepeat.
                setActionFirstBtnText(context.getString(R.string.income_and_taxes_why_did_it_happen))

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_repeat_btn))
            }
            is DataNotUpdatedState -> {
                state = value

                setTitle(context.getString(R.string.benefits_and_payments_data_not_updated))

                // Unlike DataReceivedState and DataNotFoundState, a non-null description is not
                // shown as is but substituted into a format resource as its argument.
                value.description?.let {
                    setDescription(
                        context.getString(
                            R.string.benefits_and_payments_data_from_f,
                            it
                        )
                    )
                } ?: run {
                    setVisibilityDescription(false)
                }

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(true)
                setActionFirstBtnText(context.getString(R.string.income_and_taxes_why_did_it_happen))

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_repeat_btn))
            }
            is UpdateErrorState -> {
                state = value

                setTitle(context.getString(R.string.income_and_taxes_error_update_data))
                // Unlike the other description branches, this one has no fallback: value.date is
                // always substituted into the format resource.
                setDescription(
                    context.getString(
                        R.string.income_and_taxes_data_from_f, value.date
                    )
                )

                setVisibilityProgress(false)

                setVisibilityActionFirstBtn(true)
                setActionFirstBtnText(context.getString(R.string.income_and_taxes_why_did_it_happen))

                setVisibilityActionSecondBtn(true)
                setActionSecondBtnText(context.getString(R.string.income_and_taxes_repeat_btn))
            }
            is DefaultWidgetState -> {
                state = value

                // This branch only hides views, so texts set by a previous state stay in their
                // views.
                setVisibilityTitle(false)
                setVisibilityProgress(false)
                setVisibilityDescription(false)
                setVisibilityActionFirstBtn(false)
                setVisibilityActionSecondBtn(false)
            }
        }
    }

    /**
     * Ignores both the state and the clicked view, so every first-button tap goes to
     * onActionFirst, whichever state made the button visible.
     */
    private fun onFirstBtnClick(v: View) {
        statusListener?.onActionFirst()
    }

    // The second button's action depends on the current state
    private fun onSecondBtnClick(v: View) {
        // The cases must stay in step with the button texts that setState assigns.
        // DefaultWidgetState is not listed, so it and a null state fall through to the empty else
        // branch.
        when (state) {
            is NoDataState -> statusListener?.onNoDataRequest()
            is NoTaxpayerNumberState -> statusListener?.onNoTaxpayerNumberRequest()
            is NoRequestsEmptyState -> statusListener?.onNoDataRequest()
            is DataNotReceivedSMMState -> {
                // Because state is a mutable property, Kotlin cannot smart-cast it after the
                // is-check, so an explicit cast is needed; the cast relies on state not changing
                // between the check and this read.
                statusListener?.onSmmRequest((state as DataNotReceivedSMMState).phone)
            }
            is SearchInProgressState -> statusListener?.onSearchRepeat()
            is ActiveRequestsEmptyState -> statusListener?.onSearchRepeat()
            is DataReceivedState -> statusListener?.onDataReceivedClick()
            is ActiveRequestsDataState -> statusListener?.onUpdateCancel()
            is DataNotFoundState -> statusListener?.onErrorRepeat()
            is UpdateErrorState -> statusListener?.onErrorRepeat()
            is DataNotUpdatedState -> statusListener?.onErrorRepeat()
            else -> {}
        }
    }
}
