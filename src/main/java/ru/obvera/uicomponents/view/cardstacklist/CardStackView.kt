package ru.obvera.uicomponents.view.cardstacklist

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

/**
 * Стопка карточек: карточки адаптера лежат одна на другой со сдвигом [overlap]; нажатие на карточку
 * раскрывает её (остальные уходят), повторное нажатие или [collapse] возвращает стопку.
 */
class CardStackView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /** События стопки. */
    interface CardStackListener {
        /** Карточку [index] нажали: она раскрывается ([isToggled]) или стопка собирается. */
        fun onCardToggled(isToggled: Boolean, index: Int)

        /** Анимация раскрытия или сборки у карточки [position] закончилась. */
        fun onCardDisappeared(isToggled: Boolean, position: Int)

        /** Верхней видимой стала карточка [index]. */
        fun onCardAppeared(index: Int)
    }

    /** Анимация раскрытия карточки [selected] (или сборки стопки, когда [selected] null). */
    abstract class AnimatorAdapter(protected val cardStackView: CardStackView) {
        abstract fun createAnimator(cards: List<View>, selected: Int?, duration: Long): Animator
    }

    private val container = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>? = null
    private val holders = mutableListOf<RecyclerView.ViewHolder>()
    private var listener: CardStackListener? = null
    private var animatorAdapter: AnimatorAdapter? = null
    private var duration = 400L
    private var topCard = -1
    private var runningAnimator: Animator? = null

    /** Раскрытая карточка, null пока стопка собрана. */
    var selectedPosition: Int? = null
        private set

    /** Сдвиг следующей карточки относительно предыдущей (px): карточки перекрываются. */
    var overlap: Int = (72 * resources.displayMetrics.density).toInt()

    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = rebuild()
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            val adapter = adapter ?: return
            (positionStart until minOf(positionStart + itemCount, holders.size)).forEach { adapter.bindViewHolder(holders[it], it) }
        }
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = rebuild()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = rebuild()
    }

    init {
        addView(container)
        setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val index = (0 until container.childCount).lastOrNull { container.getChildAt(it).top <= scrollY } ?: 0
            if (index != topCard) {
                topCard = index
                listener?.onCardAppeared(index)
            }
        })
    }

    fun setCardStackListener(listener: CardStackListener) {
        this.listener = listener
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter?.unregisterAdapterDataObserver(observer)
        this.adapter = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).also { it.registerAdapterDataObserver(observer) }
        rebuild()
    }

    fun setAnimatorAdapter(animatorAdapter: AnimatorAdapter) {
        this.animatorAdapter = animatorAdapter
    }

    /** Длительность раскрытия и сборки, мс. */
    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    /** Собирает стопку, если карточка раскрыта. */
    fun collapse() {
        selectedPosition?.let { toggle(it) }
    }

    /** Прокручивает стопку к карточке [position]. */
    fun initialPosition(position: Int) {
        container.getChildAt(position)?.let { scrollTo(0, it.top) }
    }

    /** Раскрывает карточку [position], если ни одна не раскрыта. */
    fun initialSelectedPosition(position: Int) {
        if (selectedPosition == null && position in holders.indices) toggle(position)
    }

    /** Карточки по порядку адаптера. */
    val cards: List<View> get() = holders.map { it.itemView }

    private fun toggle(position: Int) {
        val isToggled = selectedPosition != position
        selectedPosition = position.takeIf { isToggled }
        listener?.onCardToggled(isToggled, position)
        // The toggled card is bound again: an open card shows its content, a closed one hides it.
        adapter?.bindViewHolder(holders[position], position)
        runningAnimator?.cancel()
        runningAnimator = null
        val animator = animatorAdapter?.createAnimator(cards, selectedPosition, duration)
        if (animator == null) {
            listener?.onCardDisappeared(isToggled, position)
            return
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                listener?.onCardDisappeared(isToggled, position)
            }
        })
        runningAnimator = animator
        animator.start()
    }

    private fun rebuild() {
        val adapter = adapter ?: return
        container.removeAllViews()
        holders.clear()
        selectedPosition = null
        repeat(adapter.itemCount) { position ->
            val holder = adapter.createViewHolder(container, adapter.getItemViewType(position))
            adapter.bindViewHolder(holder, position)
            holders += holder
            container.addView(holder.itemView)
            (holder.itemView.layoutParams as LinearLayout.LayoutParams).topMargin = if (position == 0) 0 else -overlap
            holder.itemView.setOnClickListener { toggle(position) }
        }
    }
}
