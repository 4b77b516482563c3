/*
 * Shows one of up to four layouts (ready, empty, error, loading) named by attributes, each behind
 * a ViewStub that init adds as a child. A show call makes this view visible, inflates the chosen
 * stub on first use and hides the rest. The inflated view is kept through a WeakReference in the
 * stub's tag. The bind calls cache a ViewBinding in the inflated view's own tag, so the binding
 * factory runs once per view.
 */
package ru.obvera.uicomponents.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import ru.obvera.uicomponents.AppResources
import java.lang.ref.WeakReference

class DataStateStubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var readyStub: ViewStub? = null
    private var emptyStub: ViewStub? = null
    private var errorStub: ViewStub? = null
    private var loadingStub: ViewStub? = null

    /**
     * Each flag is true only when its layout attribute was set.
     */
    val hasReadyState: Boolean
    val hasEmptyState: Boolean
    val hasErrorState: Boolean
    val hasLoadingState: Boolean

    init {
        val a = context.obtainStyledAttributes(attrs, AppResources.Styleable.DataStateStubView)
        readyStub =
            a.inflateStub(AppResources.Styleable.DataStateStubView_readyLayout)
        emptyStub =
            a.inflateStub(AppResources.Styleable.DataStateStubView_emptyLayout)
        errorStub =
            a.inflateStub(AppResources.Styleable.DataStateStubView_errorLayout)
        loadingStub =
            a.inflateStub(AppResources.Styleable.DataStateStubView_loadingLayout)
        a.recycle()

        hasEmptyState = emptyStub != null
        hasErrorState = errorStub != null
        hasLoadingState = loadingStub != null
        hasReadyState = readyStub != null

        // The container draws nothing of its own, so onDraw is skipped.
        setWillNotDraw(true)
        if (isInEditMode) {
            // The layout preview shows the ready layout.
            showReadyState()
        }
    }

    fun showEmptyState() {
        showOnly(emptyStub)
    }

    fun showErrorState() {
        showOnly(errorStub)
    }

    fun <T : ViewBinding> bindErrorState(
        binding: (View) -> T, block: (T, isFirstBinding: Boolean) -> Unit
    ) {
        val errorStub = errorStub
        showOnly(errorStub)
        // The binding is cached in the tag of the inflated view
        ((errorStub?.tag as? WeakReference<*>)?.get() as View?)?.let {
            // True until a binding has been stored in the tag, which lets block do one-time setup.
            val isFirstBinding = it.getTag() as? T == null
            val binding = it.getTag() as? T
                ?: binding(it).also { inst -> it.tag =
                    inst
                }
            block(binding, isFirstBinding)
        }
    }

    fun showLoadingState() {
        showOnly(loadingStub)
    }

    fun showReadyState() {
        showOnly(readyStub)
    }

    fun <T : ViewBinding> bindReadyState(
        binding: (View) -> T, block: (T, isFirstBinding: Boolean) -> Unit
    ) {
        val stub = readyStub
        showOnly(stub)
        ((stub?.tag as? WeakReference<*>)?.get() as View?)?.let {
            val isFirstBinding = it.getTag() as? T == null
            val binding = it.getTag() as? T
                ?: binding(it)
                    .also { inst -> it.tag = inst }
            block(binding, isFirstBinding)
        }
    }

    fun hide() {
        // The next show call makes this view visible again.
        visibility = GONE
    }

    private fun TypedArray.inflateStub(id: Int): ViewStub? {
        // A missing attribute reads as 0 and yields no stub, so the matching show call hides every
        // stub.
        return getResourceId(id, 0).takeIf { it > 0 }?.let { resourceId ->
            ViewStub(context, resourceId).also { addView(it) }
        }
    }

    private fun showOnly(stub: ViewStub?) {
        visibility = VISIBLE
        // Equality picks the one stub to show; passing null hides them all.
        readyStub?.setStubVisible((readyStub == stub))
        emptyStub?.setStubVisible((emptyStub == stub))
        errorStub?.setStubVisible((errorStub == stub))
        loadingStub?.setStubVisible((loadingStub == stub))
    }

    private fun ViewStub.setStubVisible(visible: Boolean) {
        // Inflate only once; the inflated view is kept in the stub's tag
        if (visible && (tag as? WeakReference<*>)?.get() == null) {
            val view = inflate()
            tag = WeakReference(view)
        }

        // After inflation, ViewStub passes visibility on to the inflated view.
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}
