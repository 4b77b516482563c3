/*
 * Base for bottom dialogs that tell their view model when the software keyboard opens or closes.
 * After setUpViews it attaches a global layout listener to the activity's root container. On each
 * layout pass it compares the window's visible height with the root view's height to decide
 * whether the keyboard is showing, and it reports only a change from the view model's last value.
 * The listener is removed in onDestroyView before the base class tears down the view.
 */
package ru.obvera.payment.presentation.view.dialogs

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseBottomDialog
import ru.obvera.core.presentation.viewModel.BaseDialogWithKeyboardListenerViewModel
import ru.obvera.payment.R

/**
 * Диалог по [BaseDialogWithKeyboardListenerViewModel] представлению
 */
abstract class AbstractDialogWithKeyboardListener<VM : BaseDialogWithKeyboardListenerViewModel, B : ViewBinding> :
    BaseBottomDialog<VM, B>() {

    /**
     * Слушатель изменения видимости клавиатуры
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @CallSuper
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before calling super so that the dialog built there uses the
        // non-floating bottom sheet theme.
        setStyle(
            STYLE_NORMAL,
            R.style.PaymentBottomSheetDialogThemeNoFloating
        )
        return super.onCreateDialog(savedInstanceState)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Asks for the keyboard to be shown when the dialog window gets focus, and does nothing if
        // the dialog or its window is null.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @CallSuper
    override fun setUpViews() {
        super.setUpViews()
        attachKeyboardListener()
    }

    /**
     * Добавить слушатель изменения видимости клавиатуры
     */
    private fun attachKeyboardListener() {
        // If there is no activity, or it has no ab_fl_root view, no listener is attached and
        // layoutListener stays null.
        activity?.let {
            it.findViewById<FrameLayout>(R.id.ab_fl_root)?.let { container ->
                layoutListener = container.createLayoutListener()
                container.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    /**
     * Создание слушателя изменения видимости клавиашуры
     */
    private fun FrameLayout.createLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkKeyboardVisibility(this, this@AbstractDialogWithKeyboardListener)
    }

    @CallSuper
    override fun onDestroyView() {
        layoutListener?.let {
            // The container is looked up again by id, and if it can no longer be found the
            // listener is not removed.
            activity?.findViewById<FrameLayout>(R.id.ab_fl_root)
                ?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        super.onDestroyView()
    }

    companion object {
        /**
         * Проверка изменения видимости клавиатуры
         */
        private fun checkKeyboardVisibility(
            frameLayout: FrameLayout,
            dialog: AbstractDialogWithKeyboardListener<*, *>
        ) {
            val r = Rect()
            frameLayout.getWindowVisibleDisplayFrame(r)
            // Example: a root height of 2000 px with a visible frame from 0 to 1200 gives 800 px,
            // which counts as an open keyboard if keyboard_height is smaller. A negative
            // difference is ignored.
            val heightDiff: Int = frameLayout.rootView.height - (r.bottom - r.top)
            if (heightDiff < 0) return
            dialog.run {
                try {
                    val oldVisibility =
                        viewModel.keyboardVisibility.value
                    val newVisibility = heightDiff > resources.getDimensionPixelSize(
                        R.dimen.keyboard_height
                    )
                    // Reporting only changes keeps the many layout passes from sending the same
                    // state again.
                    if (oldVisibility != newVisibility) {
                        viewModel.onKeyboardStateChanged(
                            newVisibility
                        )
                    }
                } catch (i: IllegalStateException) {
                    /**
                     * Ignore
                     * Если пришел колбэк о скрытии/открытии клавиатуры и при этом viewModel не проинициализирована, то
                     * свойство viewModel выкинет IllegalStateException
                     */
                }
            }
        }
    }

}
