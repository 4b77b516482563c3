/*
 * Displays a titled, described list of addresses in a RecyclerView, along with a warning line.
 * setItems builds the adapter on its first call and reuses it afterwards, supplying each new list.
 * The warning's visibility is recalculated on every setItems call from the items. Its text is
 * supplied separately through setWarning.
 */
package ru.obvera.profile.presentation.view.postal_address

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.databinding.AddressListViewBinding
import ru.obvera.profile.data.postal_address.AddressItem
import ru.obvera.profile.presentation.adapter.postal_address.AddressAdapter
import ru.obvera.uicomponents.recycler.decoration.SpacingItemDecoration
import ru.obvera.uicomponents.extensions.setVisible

internal class AddressListView : LinearLayout {

    companion object

    /**
     * The binding is created before any secondary constructor body runs, so applyAttributes can
     * already write to it.
     */
    private val binding = AddressListViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: AddressAdapter? = null

    init {
        addView(binding.root)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    var title: CharSequence?
        get() = binding.title.text.toString()
        set(value) {
            binding.title.text = value
            binding.title.isVisible = !value.isNullOrBlank()
        }

    var description: CharSequence?
        get() = binding.description.text.toString()
        set(value) {
            binding.description.text = value
            binding.description.isVisible = !value.isNullOrBlank()
        }

    fun setItems(
        list: List<AddressItem>,
        onClick: ((Int) -> Unit)? = null,
        onRemove: ((Int) -> Unit)? = null,
        onChange: ((Int) -> Unit)? = null,
    ) {

        // Shows the warning only when more than one item has id -1. For example, ids [-1, 7, -1]
        // give a count of 2, so it is shown, while [-1, 7] give 1, so it is not. An empty list
        // also leaves it hidden.
        binding.valTvWarning.setVisible(list.filter { it.id == -1 }.size > 1)

        // The callbacks are captured only on the first call; those passed in later calls are
        // ignored. Building the adapter once also adds the spacing decoration once, so spacing
        // does not accumulate across calls.
        if (adapter == null) {
            adapter =
                AddressAdapter(
                    onClick = onClick,
                    onRemove = onRemove,
                    onChange = onChange,
                ).apply {
                    binding.recyclerView.adapter = this
                    binding.recyclerView.addItemDecoration(
                        SpacingItemDecoration(resources.getDimension(ProfileResources.dimen.padding16).toInt(), 0, 0, 0, 0)
                    )
                }
        }
        adapter?.setupItems(list)
    }

    /**
     * Sets only the text; whether the warning is visible is still decided by the next setItems
     * call.
     */
    fun setWarning(text: String) {
        binding.valTvWarning.text = text
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet) {
        val styledAttrs = context.obtainStyledAttributes(attrs, ProfileResources.styleable.AddressListView, 0, 0)

        title = styledAttrs.getString(ProfileResources.styleable.AddressListView_titleALV).orEmpty()
        description = styledAttrs.getString(ProfileResources.styleable.AddressListView_descriptionALV).orEmpty()

        styledAttrs.recycle()
    }
}
