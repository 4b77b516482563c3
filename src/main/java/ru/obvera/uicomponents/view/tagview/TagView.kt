/*
 * A row of tags: a LinearLayout that inflates TagViewBinding and shows its RecyclerView with a
 * wrapping FlexboxLayoutManager and a TagsAdapter. Callers pass in the tag items and an optional
 * click callback. resetChildAnimations then finds the item views by position in the view tree,
 * cancels their animations and resets their scale.
 */
package ru.obvera.uicomponents.view.tagview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayoutManager
import ru.obvera.uicomponents.binding.TagViewBinding
import ru.obvera.uicomponents.view.tagview.model.TagItem

/**
 * Ui компонент\строка с тэгами.
 */
class TagView : LinearLayout {
    /**
     * Both constructors run the init block below, which builds the layout.
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Created in init when it is assigned to the RecyclerView.
     */
    private val tagsAdapter by lazy { TagsAdapter() }

    private var binding: TagViewBinding

    private var tags: List<String> = ArrayList()

    init {
        // The binding root is inflated without a parent and added as the only child, and
        // resetChildAnimations relies on that by reading child 0.
        binding = TagViewBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)

        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = 1
        layoutManager.flexDirection = 0
        layoutManager.alignItems = 1
        binding.rvTags.layoutManager = layoutManager
        binding.rvTags.adapter = tagsAdapter
    }

    /**
     * Обновление данных в адаптере.
     * [tags] список тэгов.
     * [onTagClick] колбэк с обработкой нажатия на тэг.
     */
    fun setupTags(tags: List<TagItem>, onTagClick: ((Int, Boolean) -> Unit)? = null) {
        // The items are set before the callback; passing null for the callback is forwarded to the
        // adapter unchanged.
        tagsAdapter.setupItems(tags)
        tagsAdapter.setOnTagClick(onTagClick)
    }

    /**
     * Сброс анимации.
     */
    fun resetChildAnimations() {
        ((getChildAt(0) as? ViewGroup)?.getChildAt(0) as? ViewGroup)?.let {
            // Walks the first child of the binding root; if either cast fails, nothing happens.
            // Each child's animation is cancelled and its scale is reset to 1 on both axes.
            for (i in 0 until it.childCount) {
                it.getChildAt(i).animate().cancel()
                it.getChildAt(i).scaleY = 1f
                it.getChildAt(i).scaleX = 1f
            }
        }
    }

    companion object
}
