/*
 * A composite text field that inflates a label, input, error, assistive text, link, end drawable
 * and character counter, and exposes them through properties that write straight into the inflated
 * views. Every text change in the input first goes to an internal watcher, which pushes the text
 * into a state flow and an optional callback and refreshes the counter. Error state controls two
 * things: the input background and whether the counter is shown. XML attributes are read once in
 * init through the same property setters, so their order there matters. Child view state is saved
 * inside this view's own bundle.
 */
package ru.obvera.uicomponents.view.edit_text

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updatePadding

import com.redmadrobot.inputmask.MaskedTextChangedListener

import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.uicomponents.AppResources
import ru.obvera.uicomponents.binding.EditTextBinding
import ru.obvera.uicomponents.extensions.showKeyboard
import ru.obvera.uicomponents.layout.updateMargins
import ru.obvera.uicomponents.utils.empty

/**
 * Abstract, so it is used only through subclasses; all setup happens in the trailing init block,
 * after every property initializer has run.
 */
abstract class GUBaseEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Attaches the inflated children directly to this FrameLayout; every accessor below reads or
     * writes these views.
     */
    protected val binding = EditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts as an empty string and is updated by the init watcher on each edit; as a StateFlow it
     * does not re-emit a value equal to the current one.
     */
    private val textChangeFlow = MutableStateFlow(String.empty())
    /**
     * Called on every text change, after the flow has been updated, with the full current text.
     */
    var onTextChangeListenerLocal: ((String) -> Unit)? = null
    /**
     * Holds the single debounce watcher so that a later afterTextChanged call can remove the
     * earlier one before adding its own.
     */
    private var debounceWatcher: TextWatcher? = null
    /**
     * Remembers the caller's choice so that error and maxLength changes can re-evaluate counter
     * visibility without losing it.
     */
    private var countSymbolVisible: Boolean = false

    @get:DimenRes
    @setparam:DimenRes
    var minimumInputHeight: Int = AppResources.dimen.input_gu_edit_text_height
        set(value) {
            field = value
            // The stored value is a dimension resource ID, and only the converted pixel size
            // reaches the view.
            binding.etuEdInput.minimumHeight = resources.getDimensionPixelSize(value)
        }

    @get:DimenRes
    @setparam:DimenRes
    var errorMarginTop: Int = AppResources.dimen.padding4
        set(value) {
            field = value
            binding.etuTvError.updateMargins(top = value)
        }

    /**
     * См. [error] [normalInputBackground]
     */
    @get:DrawableRes
    @setparam:DrawableRes
    var normalInputBackground: Int = AppResources.DrawableRes.guedit_text_bg
        set(value) {
            field = value
            // While an error is showing, the new normal background is only stored; hideError
            // applies it later.
            if (!isErrorVisible) setInputCurrentBackground(value)
        }

    /**
     * См. [error] [errorInputBackground]
     */
    @get:DrawableRes
    @setparam:DrawableRes
    var errorInputBackground: Int = AppResources.DrawableRes.shape_edit_text_error
        set(value) {
            field = value
            // Mirror of the normal background rule: applied right away only while the error view
            // is visible.
            if (isErrorVisible) setInputCurrentBackground(value)
        }

    @DrawableRes
    private var currentInputBackground: Int = AppResources.DrawableRes.guedit_text_bg

    /**
     * Exposes the mutable flow itself, so collectors see every change the init watcher publishes.
     */
    val onTextChangeListener: MutableStateFlow<String>
        get() = textChangeFlow

    val labelText: TextView
        get() = binding.etuTvLabel

    val editText: EditText
        get() = binding.etuEdInput

    /**
     * Backing text for the link view, read in init to decide whether the link starts visible.
     */
    private var link: String
        get() = binding.etuTvLink.text.toString()
        set(value) {
            binding.etuTvLink.text = value
        }

    var assistive: CharSequence?
        get() = binding.etuTvAssistive.text
        set(value) {
            binding.etuTvAssistive.text = value
            // A null, empty or whitespace-only value hides the assistive view, so setting "" is a
            // way to hide it.
            binding.etuTvAssistive.isVisible = !value.isNullOrBlank()
        }

    var error: String
        get() = binding.etuTvError.text.toString()
        set(value) {
            binding.etuTvError.text = value
            // Only an empty string hides the error; whitespace counts as an error and shows the
            // error background, while the counter check below treats it as blank.
            when {
                value.isEmpty() -> hideError()
                else -> showError()
            }
            // Re-evaluated because the counter is hidden whenever the error text is not blank.
            refreshCountSymbol(countSymbolVisible)
        }

    var hint: String
        get() = binding.etuEdInput.hint.toString()
        set(value) {
            binding.etuEdInput.hint = value
        }

    var label: String
        get() = binding.etuTvLabel.text.toString()
        set(value) {
            binding.etuTvLabel.text = value
        }

    var maxLength: Int
        get() {
            // With no LengthFilter installed the getter returns -1, which the counter logic reads
            // as no limit.
            return getLengthFilter()?.max ?: -1
        }
        set(maxLength) {
            val arr = binding.etuEdInput.filters
            // Removes any existing length filter and keeps all other filters, for example those
            // added by a mask, so repeated calls never stack limits.
            val filter = arr.filter { it !is InputFilter.LengthFilter }.toMutableList()
            // Zero or a negative value leaves no limit at all, so maxLength afterwards reads -1.
            // Example: setting 0 removes the filter and the getter returns -1.
            if (maxLength > 0)
                filter.add(InputFilter.LengthFilter(maxLength))
            binding.etuEdInput.filters = filter.toTypedArray()
            // Updates the counter text first (typed length and new limit), then its visibility.
            refreshCountSymbol()
            refreshCountSymbol(countSymbolVisible)
        }

    var inputText: String
        get() = binding.etuEdInput.text.toString()
        set(value) {
            // The cursor stays where it was, so a value set back while the user types keeps the typed order.
            val cursor = binding.etuEdInput.selectionEnd
            binding.etuEdInput.setText(value)
            binding.etuEdInput.setSelection(cursor.coerceIn(0, binding.etuEdInput.length()))
        }

    fun setAssistiveMargin(
        @Px left: Int? = null,
        @Px top: Int? = null,
        @Px right: Int? = null,
        @Px bottom: Int? = null
    ) =
        binding.etuTvAssistive.updateMargins(top, right, bottom, left)

    var minLines: Int
        get() = binding.etuEdInput.minLines
        set(value) {
            binding.etuEdInput.minLines = value
            // Keeps the range valid by raising maxLines. Example: minLines 3 with maxLines 1 ends
            // as 3 and 3; a smaller minLines never lowers maxLines.
            if (value > binding.etuEdInput.maxLines) {
                binding.etuEdInput.maxLines = value
            }
        }

    @get:Px
    var endDrawablePaddingEnd: Int
        get() = binding.etuIvEndDrawable.paddingEnd
        set(@Px value) {
            binding.etuIvEndDrawable.updatePadding(right = value)
        }

    /**
     * The getter reports only the top padding; the setter writes the same value to top and bottom.
     */
    @get:Px
    var inputPaddingVertical: Int
        get() = binding.etuEdInput.paddingTop
        set(@Px value) {
            binding.etuEdInput.updatePadding(top = value, bottom = value)
        }

    @get:Px
    var linkPaddingTop: Int
        get() = binding.etuTvLink.paddingTop
        set(@Px value) {
            binding.etuTvLink.updatePadding(top = value)
        }

    var inputGravity: Int
        get() = binding.etuEdInput.gravity
        set(value) {
            binding.etuEdInput.gravity = value
        }


    /**
     * Error state is read from the error view's visibility, not from a separate flag, so anything
     * that shows or hides that view changes it.
     */
    private val isErrorVisible get() = binding.etuTvError.isVisible

    fun setLabelVisible(value: Boolean) {
        binding.etuTvLabel.isVisible = value
    }

    /**
     * Stores the flag and applies it at once; the counter still stays hidden while there is an
     * error, while this view is not visible, or while there is no length limit.
     */
    fun setCountSymbolVisible(visible: Boolean) {
        countSymbolVisible = visible
        refreshCountSymbol(visible)
    }

    private fun getLengthFilter(): InputFilter.LengthFilter? {
        return binding.etuEdInput.filters
            .firstOrNull { it is InputFilter.LengthFilter }
            .let { it as? InputFilter.LengthFilter }
    }

    /**
     * Enabled state is delegated entirely to the inner EditText; the FrameLayout's own flag is
     * neither read nor set here.
     */
    override fun isEnabled(): Boolean = binding.etuEdInput.isEnabled
    override fun setEnabled(enabled: Boolean) {
        // Disabling clears the error display and restores the normal background; enabling does not
        // bring the error back.
        if (!enabled) hideError()
        binding.etuEdInput.isEnabled = enabled
    }

    fun focusInput() {
        binding.etuEdInput.apply {
            requestFocus()
            context.showKeyboard(this)
        }
    }

    fun hideLink() {
        binding.etuTvLink.isVisible = false
    }

    fun showLink(
        title: CharSequence, action: () -> Unit
    ) {
        binding.etuTvLink.run {
            isVisible = true
            text = title
            // Replaces any earlier listener on the link view, including one set through
            // setOnLinkClickListener.
            setOnClickListener {
                action()
            }
        }
    }

    /**
     * @param integer: К какому состояниею вернуться после того как уберем ошибку. Если передали null, то пойдет стандартная логика
     * */
    fun hideError(@DrawableRes integer: Int? = null) {
        binding.etuTvError.visibility = View.GONE
        if (integer != null) {
            setInputCurrentBackground(integer)
        } else {
            setInputCurrentBackground(normalInputBackground)
        }
    }

    /**
     * Sets the text through the error setter and then forces the error view visible with the error
     * background, whatever the text is.
     */
    fun showErrorText(text: String) {
        error = text
        showError()
    }

    /**
     * A non-null argument overrides the configured error background for this call only;
     * errorInputBackground itself is unchanged.
     */
    fun showError(@DrawableRes integer: Int? = null) {
        binding.etuTvError.visibility = View.VISIBLE
        if (integer != null) {
            setInputCurrentBackground(integer)
        } else {
            setInputCurrentBackground(errorInputBackground)
        }
    }

    fun setErrorColor(@ColorInt color: Int) {
        binding.etuTvError.setTextColor(color)
    }

    fun addTextWatcher(watcher: TextWatcher) {
        binding.etuEdInput.addTextChangedListener(watcher)
    }

    /**
     * [callback] вызывается при каждом изменении текста, [afterTextChanged] — после паузы в [delayMillis] мс
     */
    fun afterTextChanged(
        delayMillis: Long = 0,
        callback: ((String) -> Unit)? = null,
        afterTextChanged: (String) -> Unit
    ) {
        // Removing the previous watcher makes each call replace the earlier debounce setup instead
        // of adding to it.
        debounceWatcher?.let {
            binding.etuEdInput.removeTextChangedListener(it)
        }
        // Callbacks are posted to the main thread, the thread on which the text watcher itself
        // runs.
        val handler = Handler(Looper.getMainLooper())
        var pendingRunnable: Runnable? = null
        debounceWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The immediate callback runs on every change; the delayed one only runs after the
            // text has stopped changing for delayMillis. Example: with 300 ms and edits at 0, 100
            // and 200 ms, only one delayed call happens, at about 500 ms.
            override fun afterTextChanged(s: Editable?) {
                callback?.invoke(s.toString())
                pendingRunnable?.let { handler.removeCallbacks(it) }
                // The Editable is read when the runnable runs, not when it is posted, so the
                // delayed call receives the text current at that moment.
                pendingRunnable = Runnable { afterTextChanged.invoke(s.toString()) }
                handler.postDelayed(pendingRunnable, delayMillis)
            }
        }
        binding.etuEdInput.addTextChangedListener(debounceWatcher)
    }

    /** Ставит текст поля, курсор — в конец. */
    @JvmName("putInputText")
    fun setInputText(text: String?) {
        // Goes through the same watchers as typing, so the flow, callbacks and counter all update;
        // a null text clears the field.
        binding.etuEdInput.setText(text)
        // Puts the cursor after the last character; compare the inputText setter, which keeps the
        // previous position, clamped to the new length.
        binding.etuEdInput.setSelection(binding.etuEdInput.length())
    }

    /** [onTextChanged] получает текст после паузы ввода в [timeout] мс. */
    fun addDebouncedTextListener(timeout: Long = DEBOUNCE_TIMEOUT, onTextChanged: (String) -> Unit) =
        afterTextChanged(timeout, afterTextChanged = onTextChanged)

    /**
     * Only the click handler is set; the link's visibility and text are left as they are.
     */
    fun setOnLinkClickListener(onClick: () -> Unit) {
        binding.etuTvLink.setOnClickListener {
            onClick()
        }
    }

    fun setOnFocusChangeListenerToInput(l: View.OnFocusChangeListener) {
        binding.etuEdInput.onFocusChangeListener = l
    }

    /**
     * True while any direct child holds focus or contains the focused view.
     */
    fun hasFocusedChild(): Boolean = focusedChild != null

    /**
     * Shows the assistive view unconditionally, unlike the assistive setter, which hides it for
     * blank text.
     */
    fun setAssistiveSpannable(spannable: SpannableStringBuilder) {
        binding.etuTvAssistive.run {
            isVisible = true
            text = spannable
        }
    }

    /**
     * The mask library attaches its listener to the inner EditText, using the given string as the
     * primary format.
     */
    fun installMask(mask: String) {
        MaskedTextChangedListener.installOn(
            editText = editText,
            primaryFormat = mask
        )
    }

    /**
     * Freezing only this view keeps the children out of the shared container; their state goes
     * into this view's own bundle instead, so several instances whose inflated children share IDs
     * do not overwrite each other.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable?>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable?>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * The bundle holds the FrameLayout state under one key and all child states under the other;
     * onRestoreInstanceState unpacks the same two keys.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState())
        bundle.putSparseParcelableArray(SPARSE_STATE_KEY, saveChildStates())
        return bundle
    }

    /**
     * Each child writes its state into one local SparseArray, keyed by its view ID.
     */
    fun ViewGroup.saveChildStates(): SparseArray<Parcelable> {
        val childViewStates = SparseArray<Parcelable>()
        for (child in children) {
            child.saveHierarchyState(childViewStates)
        }
        return childViewStates
    }

    /**
     * A non-Bundle state is passed to the superclass unchanged; a Bundle is unwrapped to its
     * stored superclass state after the children have been restored.
     */
    override fun onRestoreInstanceState(baseState: Parcelable?) {
        var state1 = baseState
        if (state1 is Bundle) {
            val childViewStates = state1.getSparseParcelableArray<Parcelable>(
                SPARSE_STATE_KEY
            )
            if (childViewStates != null) restoreChildStates(
                childViewStates
            )
            state1 = state1.getParcelable(SUPER_STATE_KEY)
        }
        super.onRestoreInstanceState(state1)
    }

    fun ViewGroup.restoreChildStates(childViewStates: SparseArray<Parcelable>) {
        for (child in children) {
            child.restoreHierarchyState(childViewStates)
        }
    }

    fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int, top: Int, right: Int, bottom: Int
    ) {
        binding.etuEdInput.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
    }

    /**
     * Stores the resource ID and loads the drawable with the current theme, so themed attributes
     * in the drawable resolve.
     */
    private fun setInputCurrentBackground(backgroundID: Int) {
        currentInputBackground = backgroundID
        binding.etuEdInput.background =
            ResourcesCompat.getDrawable(resources, backgroundID, context.theme)
    }

    private fun refreshCountSymbol(value: Boolean) {
        // Visible only if requested, this view is visible, the error text is blank, and a length
        // limit exists (maxLength greater than -1).
        binding.etuTvCountSymbol.isVisible = value && isVisible && error.isBlank() && maxLength > -1
    }

    /**
     * Formats the typed length and the limit, for example 5 and 20; with no limit the second
     * argument is -1.
     */
    private fun refreshCountSymbol() {
        binding.etuTvCountSymbol.text =
            context.getString(
                AppResources.string.gu_edit_text_count_symbol_f,
                inputText.length,
                maxLength
            )
    }


    /**
     * In the layout editor preview only, the container gets a white background.
     */
    init {
        if (isInEditMode) {
            setBackgroundColor(context.getColor(AppResources.color.white_rtl))
        }
        // Registered before the attributes are applied, so text set during init also reaches the
        // flow and the counter.
        binding.etuEdInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the flow and callback never receive
                // null.
                val safeValue = s?.toString().orEmpty()
                textChangeFlow.value = safeValue
                onTextChangeListenerLocal?.invoke(safeValue)
                // Only the counter text changes here; its visibility depends on error, maxLength
                // and the visibility flag, not on typing.
                refreshCountSymbol()
            }
        })

        context.theme.obtainStyledAttributes(
            attrs,
            AppResources.Styleable.GuBaseEditText,
            0, 0
        )
            .apply {
                // An absent attribute becomes "", which hides the assistive view through its
                // setter.
                assistive = getString(AppResources.Styleable.GuBaseEditText_assertive).orEmpty()
                error = getString(AppResources.Styleable.GuBaseEditText_error).orEmpty()
                link = getString(AppResources.Styleable.GuBaseEditText_link).orEmpty()
                binding.etuTvLink.isVisible = link.isNotEmpty()
                label = getString(AppResources.Styleable.GuBaseEditText_label).orEmpty()
                binding.etuTvLabel.isVisible = label.isNotEmpty()
                // Applied after the error, so a disabled XML state immediately hides any error set
                // just above.
                isEnabled =
                    getBoolean(
                        AppResources.Styleable.GuBaseEditText_android_enabled,
                        true
                    )
                // Runs after the label-based visibility check and overrides it; the default is
                // true, so the label is shown even when empty.
                setLabelVisible(
                    getBoolean(
                        AppResources.Styleable.GuBaseEditText_isLabelVisible,
                        true
                    )
                )
                hint = getString(AppResources.Styleable.GuBaseEditText_hint).orEmpty()
                // Both backgrounds are set after the error, so each setter applies only the one
                // matching the current error state.
                normalInputBackground =
                    getResourceId(
                        AppResources.Styleable.GuBaseEditText_normalInputBackground,
                        AppResources.DrawableRes.guedit_text_bg
                    )
                errorInputBackground =
                    getResourceId(
                        AppResources.Styleable.GuBaseEditText_errorInputBackground,
                        AppResources.DrawableRes.shape_edit_text_error
                    )
                // Must come before setCountSymbolVisible, which needs the limit to decide counter
                // visibility; -1 means no length filter is installed.
                maxLength =
                    getInt(
                        AppResources.Styleable.GuBaseEditText_android_maxLength,
                        -1
                    )
                endDrawablePaddingEnd =
                    getDimensionPixelOffset(
                        AppResources.Styleable.GuBaseEditText_endDrawablePaddingEnd,
                        resources.getDimensionPixelOffset(AppResources.dimen.padding16)
                    )
                // Defaults to false, so the counter is shown only when the attribute asks for it.
                setCountSymbolVisible(
                    getBoolean(
                        AppResources.Styleable.GuBaseEditText_isCountSymbolVisible,
                        false
                    )
                )
                // The current values serve as defaults, so a missing attribute leaves the input's
                // own setting unchanged.
                minLines =
                    getInt(
                        AppResources.Styleable.GuBaseEditText_android_minLines,
                        this@GUBaseEditText.minLines
                    )
                inputGravity =
                    getInt(
                        AppResources.Styleable.GuBaseEditText_android_gravity,
                        this@GUBaseEditText.inputGravity
                    )
                inputPaddingVertical =
                    getDimensionPixelOffset(
                        AppResources.Styleable.GuBaseEditText_inputPaddingVertical,
                        this@GUBaseEditText.inputPaddingVertical
                    )
                linkPaddingTop =
                    getDimensionPixelSize(
                        AppResources.Styleable.GuBaseEditText_linkPaddingTop,
                        resources.getDimensionPixelOffset(AppResources.dimen.padding8)
                    )
                // Releases the typed array once all attributes have been read; nothing may read
                // from it after this.
                recycle()
            }
    }

    companion object {
        /**
         * Default delay for addDebouncedTextListener; the two keys below name the entries in the
         * saved-state bundle.
         */
        private const val DEBOUNCE_TIMEOUT = 300L
        private const val SUPER_STATE_KEY = "SUPER_STATE_KEY"
        private const val SPARSE_STATE_KEY = "SPARSE_STATE_KEY"

    }

}
