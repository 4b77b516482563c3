/*
 * Shows a tutorial overlay that copies real on-screen views into bitmaps, lays the copies over
 * itself and places an info card above or below them. setup numbers the items and passes them to a
 * TutorialViewManager, which gets a weak reference back to this view and drives it through the
 * TutorialOwner methods change and close. start asks the manager for its first update and fades
 * the overlay in. Each change removes the previous copies, then after DELAY adds new ones, picks
 * the upper or lower card and fades both in. Skipping or closing fades everything out and then
 * removes the overlay from parentView.
 */
package ru.obvera.tutorial.tutorial

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import java.lang.ref.WeakReference

import ru.obvera.tutorial.R
import ru.obvera.tutorial.TutorialListener
import ru.obvera.tutorial.databinding.TutorialOverlayViewLayoutBinding
import ru.obvera.tutorial.tutorial.adapter.TutorialOwner
import ru.obvera.tutorial.tutorial.adapter.TutorialViewManager
import ru.obvera.tutorial.tutorial.model.Insets
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.tutorial.tutorial.model.TutorialViewGroup
import ru.obvera.tutorial.tutorial.model.TutorialViewInfo
import ru.obvera.tutorial.tutorial.model.WrapMode
import ru.obvera.uicomponents.extensions.isAbove
import ru.obvera.uicomponents.extensions.setVisible
import ru.obvera.uicomponents.extensions.startAnimation
import ru.obvera.uicomponents.extensions.statusBarHeight
import ru.obvera.uicomponents.utils.dpToPx

/**
 * Кастомный вью туториала
 *
 */
class TutorialOverlayView : ConstraintLayout, TutorialOwner {

    /**
     * DURATION and DELAY are milliseconds used for animations and handler posts; OVERLAP_PADDING
     * is in dp and is converted with dpToPx; DIMENSION sizes the x/y array filled by
     * getLocationOnScreen.
     */
    companion object {
        const val DURATION = 350L
        const val DELAY = 300L
        const val OVERLAP_PADDING = 40
        const val PADDING_DEFAULT = 8
        const val PADDING_HORIZONTAL = 12
        const val DIMENSION = 2

    }

    private var viewManager: TutorialViewManager? = null
        set(value) {
            field = value
            // The manager holds only a weak reference back, so it does not keep this view alive.
            value?.ownerView = WeakReference(this)
        }

    /**
     * When withIndexUpdate is true, each item's info gets a 1-based order and the list size as
     * count, so three items become 1/3, 2/3 and 3/3; pass false to keep values the caller set.
     */
    fun setup(items: List<TutorialItem>, withIndexUpdate: Boolean = true) {
        if (withIndexUpdate) {
            items.onEachIndexed { index, item ->
                item.info.order = index + 1
                item.info.count = items.size
            }
        }
        viewManager?.setup(items)
    }

    val currentIndex: Int?
        get() = viewManager?.currentPosition

    /**
     * initView hands the info cards the onNextClick and onClose lambdas that exist at
     * construction, so assigning new lambdas later does not change what the cards call.
     */
    var onNextClick: () -> Unit = {
        viewManager?.onNext()
        listener?.get()?.onNext()
    }

    var onSkip: () -> Unit = {
        listener?.get()?.onSkip()
        closeScreen()
    }

    /**
     * close() calls this lambda, so setting it to null makes close() do nothing.
     */
    var onClose: (() -> Unit)? = {
        listener?.get()?.onClose()
        closeScreen()
    }


    var listener: WeakReference<TutorialListener>? = null
    var parentView: WeakReference<ViewGroup>? = null

    private var currentInfoView: TutorialInfoView? = null
    private var currentAddedViews: MutableList<View> = mutableListOf()

    /**
     * Every assignment shows only the matching card, so checkPosition also switches card
     * visibility.
     */
    var position: TutorialItemPosition = TutorialItemPosition.DOWN
        set(value) {
            field = value
            changeInfoPosition()
        }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        initView()
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defaultStyle: Int
    ) : super(context, attributeSet, defaultStyle) {
        initView()
    }

    /**
     * Assigned in initView, which each constructor calls before anything else can use it.
     */
    private lateinit var viewBinding: TutorialOverlayViewLayoutBinding

    private fun initView() {
        //создаем менеджер туториала
        viewManager = TutorialViewManager()

        //инфалтим и подставляем в лейаут
        viewBinding = TutorialOverlayViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).also {
            // The binding is inflated without attaching and then added explicitly as the single
            // child.
            addView(it.root)
        }

        viewBinding.apply {
            //безопасное копание по тапам
            rootView.isClickable = true
            rootView.isFocusable = true

            //инициализируем колбэки
            tovTivUpper.onClose = onClose
            tovTivUpper.onNextClick = onNextClick
            tovTivBottom.onClose = onClose
            tovTivBottom.onNextClick = onNextClick
        }
    }


    private fun changeInfoPosition() {
        viewBinding.apply {
            tovTivUpper.setVisible(position == TutorialItemPosition.UP)
            tovTivBottom.setVisible(position != TutorialItemPosition.UP)
        }
    }

    /**
     * Удаляет текущие и добавляет новое вью из итема
     *
     * @param item - элемент туториала
     */
    override fun change(item: TutorialItem) {
        add(item.viewGroup, item.info)
    }

    override fun close() {
        onClose?.invoke()
    }

    private fun overlapPadding(): Int = dpToPx(resources, OVERLAP_PADDING).toInt()

    /**
     * (currentPosition ?: 0) > 0 means a later step whose old copies must be cleared; on the first
     * step, or with no manager, nothing was added yet, so only the cards are hidden.
     */
    private fun add(viewGroup: TutorialViewGroup, info: TutorialInfoItem) {
        if (viewManager?.currentPosition ?: 0 > 0) {
            //чистим вью
            clearView()
        } else {
            // При первой загрузке скрываем все и выставим без получения данных
            currentInfoView?.setVisible(false)
            viewBinding.apply {
                tovTivUpper.setVisible(false)
                tovTivBottom.setVisible(false)
            }
        }

        // The DELAY post gives the previous fade-out time to run; getHandler is null when the view
        // is detached, and then nothing is added.
        handler?.postDelayed({
            viewGroup.views.forEach {
                try {
                    // A failed copy is dropped so the step still shows its card; for example,
                    // Bitmap.createBitmap throws for a view with zero width.
                    copyView(it.view, it.wrapped, it.insets)
                } catch (ex: Exception) {
                }

                it.view.apply {
                    // An explicit group position wins; otherwise the card goes up when the view
                    // lies above the bottom card with OVERLAP_PADDING on both sides, and an
                    // exception counts as not above. This runs for every view, so the last view
                    // decides.
                    viewGroup.position?.let {
                        checkPosition(viewGroup.position == TutorialItemPosition.UP )
                    } ?: checkPosition(
                        try {
                            isAbove(
                                viewBinding.tovTivBottom,
                                paddingTop = overlapPadding(),
                                paddingBottom = overlapPadding()
                            )
                        } catch (ex: Exception) {
                            false
                        }
                    )
                }
            }

            // currentInfoView is set only by checkPosition, so a first step whose group has no
            // views shows no card.
            currentInfoView?.setup(info)
            currentAddedViews.forEach {
                it.startAnimation(
                    animationRes = R.anim.fade_in,
                    duration = DURATION
                )
            }

            currentInfoView?.startAnimation(
                animationRes = R.anim.fade_in,
                duration = DURATION
            )
        }, DELAY)

    }

    /**
     * Assigning position also toggles which card is visible.
     */
    private fun checkPosition(isUp: Boolean) {
        if (isUp) {
            position = TutorialItemPosition.UP
            currentInfoView = viewBinding.tovTivUpper
        } else {
            position = TutorialItemPosition.DOWN
            currentInfoView = viewBinding.tovTivBottom
        }
    }

    /**
     * Timeline: copies start fading at once and are removed at 350 ms, the overlay fades from 350
     * to 700 ms, and it is detached at 700 ms.
     */
    private fun closeScreen() {
        clearView()
        handler?.postDelayed({
            this.startAnimation(
                animationRes = R.anim.fade_out,
                duration = DURATION
            )
        }, DURATION)

        handler?.postDelayed({
            hide()
        }, 2 * DURATION)
    }

    fun hide() {
        // Nothing happens if parentView was never set or has been collected.
        parentView?.get()?.removeView(this@TutorialOverlayView)
    }

    /**
     * The list is emptied at once while the old copies are still fading, so a new add starts
     * clean; each old copy is removed from the root after DURATION.
     */
    private fun clearView() {
        if (currentAddedViews.isNotEmpty()) {
            currentAddedViews.forEach { view ->
                view.startAnimation(
                    animationRes = R.anim.fade_out,
                    duration = DURATION
                )
                handler?.postDelayed({
                    viewBinding.root.removeView(view)
                }, DURATION)
            }
            currentInfoView?.startAnimation(
                animationRes = R.anim.fade_out,
                duration = DURATION
            )
        }
        currentAddedViews.clear()
        currentInfoView?.setVisible(false)
    }

    /**
     * Производит захват текущего вью и выставление его в верхний слой для обеспечения безопасного тапа
     * @param view - добавляемое вью, как видно на экране
     * @param wrapped - флаг для обрамления вью, с помощью фоновой отрисовки
     * @param insets - объект с отступами из TutorialItem в случае если wrapped != NONE
     */
    private fun copyView(view: View, wrapped: WrapMode = WrapMode.NONE, insets: Insets? = null) {
        // The location is in screen coordinates; the status bar height is subtracted from y below
        // to place the copy within the overlay.
        val location = IntArray(DIMENSION)
        view.getLocationOnScreen(location)

        // view.draw paints into the bitmap, so the copy is a static snapshot that does not follow
        // later changes to the view.
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        ).also {
            view.draw(Canvas(it))
        }

        val viewCopy = ImageView(context).apply {
            setImageBitmap(bitmap)
            layoutParams = LinearLayout.LayoutParams(
                view.width, view.height
            ).also { params ->
                params.leftMargin = location[0]
                params.topMargin = location[1]
            }
        }

        // Wrapped copies go inside a ShapeContainerLayout sized as the view plus the insets in dp;
        // with the default 12/8 dp insets, a 100×40 px view at density 2 gives a 148×72 px
        // container moved 24 px left and 16 px up. FULL uses the parent's full width instead.
        if (wrapped != WrapMode.NONE) {
            (insets ?: defaultInsets()).let { insets ->
                viewCopy.layoutParams = (viewCopy.layoutParams as LinearLayout.LayoutParams).also {
                    it.setMargins(
                        insets.left,
                        insets.top,
                        insets.right,
                        insets.bottom
                    )
                }
                ShapeContainerLayout(context).apply {
                    layoutParams = LinearLayout.LayoutParams(

                        when(wrapped) {
                            WrapMode.FULL -> ViewGroup.LayoutParams.MATCH_PARENT
                            else -> view.width + dpToPx(resources, insets.left + insets.right).toInt()
                        },
                        view.height + dpToPx(resources, insets.top + insets.bottom).toInt()
                    )
                    x = location[0].toFloat() - dpToPx(resources, insets.left)
                    y = location[1].toFloat() - context.statusBarHeight() - dpToPx(resources, insets.top)
                    addSubview(viewCopy)
                    currentAddedViews.add(this)
                    viewBinding.root.addView(this)
                }
            }
        } else {
            // Unwrapped copies are placed by translation, so their margins stay unused.
            viewCopy.x = location[0].toFloat()
            viewCopy.y = location[1].toFloat() - context.statusBarHeight()

            currentAddedViews.add(viewCopy)
            viewBinding.root.addView(viewCopy, viewCopy.layoutParams)
        }

        viewBinding.root.invalidate()
    }

    private fun defaultInsets() =
        Insets(PADDING_HORIZONTAL, PADDING_DEFAULT, PADDING_HORIZONTAL, PADDING_DEFAULT)


    /**
     * The manager's update comes first so the first step is being prepared when the fade-in
     * begins.
     */
    fun start() {
        viewManager?.update()
        this.startAnimation(R.anim.fade_in, DURATION)
    }
}
