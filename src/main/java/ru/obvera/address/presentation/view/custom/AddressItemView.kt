/*
 * Renders one address entry from an AddressItemConfig, showing either an add prompt or a filled
 * address card, and routes its clicks and its match switch to the config's callbacks. Each bind
 * call replaces the listeners set by the previous one, so the same view can be rebound to another
 * config. The match switch appears only when switchState is true, and its initial checked state is
 * applied without reporting to changeState.
 */
package ru.obvera.address.presentation.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import ru.obvera.address.domain.model.AddressItemConfig
import ru.obvera.address.databinding.ItemAddressBinding
import ru.obvera.uicomponents.extensions.setVisible

/**
 * Представление поля адреса
 * Address item presentation
 * */

class AddressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this LinearLayout
     * itself.
     */
    private val binding = ItemAddressBinding.inflate(LayoutInflater.from(context), this, true)
    private var config: AddressItemConfig? = null

    /**
     * Заполняем поле данными адреса
     * Bind data at item which contains address
     * @param config - Контроллер поля / Address item controller
     * */
    fun bind(config: AddressItemConfig) {
        this.config = config

        // Visible only while state is false; the address card below uses state itself, so exactly
        // one of the two shows.
        binding.vaiClAddLayout.setVisible(config.state.not())
        with(binding.vaiTvTitle) {
            text = config.addText
        }
        // setOnClickListener replaces any earlier listener, so rebinding does not stack callbacks
        // from older configs.
        binding.vaiClAddLayout.setOnClickListener {
            onAddClicked(config, it)
        }
        binding.vaiIvIconMore.setOnClickListener {
            onMoreClicked(config, binding, it)
        }
        binding.vaiCvAddressLayout.setVisible(config.state)
        with(binding.vaiTvSubtitle) {
            text = config.title
        }
        with(binding.vaiTvDescription) {
            text = config.address
        }
        binding.vaiTvHint.setVisible(config.checkboxState)
        // The separator, the label and the switch appear together, and only when switchState is
        // true.
        if (config.switchState) {
            binding.vaiVAddressSeparator.setVisible(true)
            binding.vaiTvAddressMatch.setVisible(true)
            binding.vaiScAddressMatch.setVisible(true)
            binding.vaiScAddressMatch.setOnCheckedChangeListener { buttonView, isChecked ->
                ignoreMatchChange(buttonView, isChecked)
            }
            binding.vaiScAddressMatch.isChecked = config.isChecked
            // Installed only after the initial value is set, so checked changes from here on go to
            // changeState.
            binding.vaiScAddressMatch.setOnCheckedChangeListener { buttonView, isChecked ->
                onMatchToggled(config, buttonView, isChecked)
            }
        } else {
            binding.vaiVAddressSeparator.setVisible(false)
            binding.vaiTvAddressMatch.setVisible(false)
            binding.vaiScAddressMatch.setVisible(false)
        }
    }

    private fun onAddClicked(config: AddressItemConfig, view: View) {
        config.addClick.invoke()
    }

    private fun onMoreClicked(config: AddressItemConfig, binding: ItemAddressBinding, view: View) {
        // Passes the more icon view itself to menuClick.
        config.menuClick.invoke(binding.vaiIvIconMore)
    }

    private fun onMatchToggled(config: AddressItemConfig, buttonView: CompoundButton, isChecked: Boolean) {
        config.changeState.invoke(isChecked)
    }

    // Empty listener so that setting the initial checked state does not notify the config
    private fun ignoreMatchChange(buttonView: CompoundButton, isChecked: Boolean) {}

    /**
     * The listener from the last bind stays attached, so unchecking a checked switch reports false
     * to the config's changeState.
     */
    fun resetMatch() {
        binding.vaiScAddressMatch.isChecked = false
    }
}
