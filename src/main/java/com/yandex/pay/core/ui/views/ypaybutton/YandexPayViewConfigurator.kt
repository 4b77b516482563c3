/*
 * Configures the views of a pay button binding from a size range, a color scheme and a
 * personalization state. render stores the state and dispatches by size: SMALL shows the logo
 * alone, while MEDIUM and LARGE also pick a renderer for the state that fills the title text, card
 * title, network icon and avatar. Every renderer sets the visibility of all four views, so each
 * call fully replaces what an earlier state showed. The stored state lets callers re-render after
 * a size or scheme change without passing it again.
 */
package com.yandex.pay.core.ui.views.ypaybutton

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.yandex.pay.core.R
import com.yandex.pay.core.data.LastUsedCard
import com.yandex.pay.core.databinding.YandexpayPayButtonBinding
import com.yandex.pay.core.ui.YandexPayButton.ColorScheme
import com.yandex.pay.core.utils.CardDetailsFormatter
import com.yandex.pay.core.utils.getCompatDrawable
import com.yandex.pay.core.utils.getNightModeFlags
import com.yandex.pay.core.utils.hide
import com.yandex.pay.core.utils.isDarkMode
import com.yandex.pay.core.utils.show

class YandexPayViewConfigurator(private val binding: YandexpayPayButtonBinding) {

    /**
     * One formatter is shared by all card renderers for the title and the network image.
     */
    private val formatter = CardDetailsFormatter(CardDetailsFormatter.Context.PAY_BUTTON)
    /**
     * Assigned in init before any render, so the default argument of render never reads it
     * uninitialized.
     */
    private lateinit var lastState: YandexPayButtonState
    private val context: Context get() = binding.root.context

    init {
        lastState = YandexPayButtonState.NoPersonalized
    }

    /**
     * Omitting state reuses lastState. For example, render(LARGE, DARK) after an OnlyCard render
     * redraws that card in the large layout.
     */
    fun render(
        size: YandexPayButtonSizeRange,
        colorScheme: ColorScheme,
        state: YandexPayButtonState = lastState
    ) {
        // Stored before dispatch even for SMALL, which ignores the state, so a later MEDIUM or
        // LARGE render without a state still shows it.
        lastState = state

        when (size) {
            YandexPayButtonSizeRange.SMALL -> renderSmall(colorScheme)
            YandexPayButtonSizeRange.MEDIUM -> renderMedium(state, colorScheme)
            YandexPayButtonSizeRange.LARGE -> renderLarge(state, colorScheme)
        }
    }

    private fun renderSmall(colorScheme: ColorScheme) = with(binding) {
        // Constrain the logo to the root on both sides
        (yandexpayLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
            t = root.id
            v = root.id
            // The params object is assigned back to the view so the changed constraints are
            // applied.
            yandexpayLogo.layoutParams = this
        }

        // The logo is refreshed here because the non-personalized renderers hide it, and it may
        // still hold an icon from another scheme.
        yandexpayLogo.setImageDrawable(context.getCompatDrawable(yPayIcon(colorScheme)))

        yandexpayLogo.show()
        yandexpayPayNonePersonalizedText.hide()
        yandexpayCardNumber.hide()
        yandexpayAvatar.hide()
    }

    private fun renderMedium(currentState: YandexPayButtonState, colorScheme: ColorScheme) {
        (binding.yandexpayLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
            t = binding.root.id
            // MEDIUM and LARGE set t to the root but set v to -1, undoing the value SMALL gave
            // both.
            v = -1
            binding.yandexpayLogo.layoutParams = this
        }

        // MEDIUM and LARGE differ only in the Personalized case. The other three states render the
        // same way in both sizes.
        when (currentState) {
            is YandexPayButtonState.NoPersonalized -> renderNoPersonalized(colorScheme)
            is YandexPayButtonState.OnlyCard -> renderOnlyCardNumber(currentState.card, colorScheme)
            is YandexPayButtonState.OnlyAvatar -> renderOnlyAvatar(currentState.avatar, colorScheme)
            is YandexPayButtonState.Personalized -> renderMediumPersonalized(currentState, colorScheme)
        }
    }

    private fun renderLarge(currentState: YandexPayButtonState, colorScheme: ColorScheme) {
        (binding.yandexpayLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
            t = binding.root.id
            v = -1
            binding.yandexpayLogo.layoutParams = this
        }

        when (currentState) {
            is YandexPayButtonState.NoPersonalized -> renderNoPersonalized(colorScheme)
            is YandexPayButtonState.OnlyCard -> renderOnlyCardNumber(currentState.card, colorScheme)
            is YandexPayButtonState.OnlyAvatar -> renderOnlyAvatar(currentState.avatar, colorScheme)
            is YandexPayButtonState.Personalized -> renderLargePersonalized(currentState, colorScheme)
        }
    }

    private fun renderNoPersonalized(colorScheme: ColorScheme) = with(binding) {
        yandexpayPayNonePersonalizedText.text = context.getText(R.string.yandexpay_pay_button_title)
        // Places the pay icon in the right slot of the text, as an int resource id rather than a
        // Drawable.
        yandexpayPayNonePersonalizedText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            yPayIcon(colorScheme),
            0
        )

        // The standalone logo is hidden because the icon now sits inside the text.
        yandexpayLogo.hide()
        yandexpayPayNonePersonalizedText.show()
        yandexpayCardNumber.hide()
        yandexpayAvatar.hide()
    }

    private fun renderOnlyCardNumber(currentState: LastUsedCard, colorScheme: ColorScheme) =
        with(binding) {
            // Only the last four digits reach the formatter, which builds the title from the app's
            // resources.
            val title = formatter.getCardNumberTitle(context.resources, currentState.last4Digits)
            val icon = formatter.getCardNetworkImage(
                currentState.network,
                isDarkColorScheme(colorScheme)
            )

            yandexpayCardNumber.text = title
            // Uses the relative start slot, so under a right-to-left layout the network icon moves
            // to the other side.
            yandexpayCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(
                icon, 0, 0, 0
            )

            with(yandexpayCardNumber) {
                val lp = layoutParams as ConstraintLayout.LayoutParams
                // The only-card and medium personalized layouts use 1 here, and the large
                // personalized layout uses 0.5. Each renderer sets it, so switching sizes never
                // keeps the other value.
                lp.G = 1F
                layoutParams = lp
            }

            yandexpayLogo.setImageDrawable(context.getCompatDrawable(yPayIcon(colorScheme)))

            yandexpayLogo.show()
            yandexpayPayNonePersonalizedText.hide()
            yandexpayCardNumber.show()
            yandexpayAvatar.hide()
        }

    private fun renderOnlyAvatar(currentState: Drawable, colorScheme: ColorScheme) =
        with(binding) {
            yandexpayPayNonePersonalizedText.text =
                context.getText(R.string.yandexpay_checkout_button_title)
            // Clears all compound drawables so the pay icon left by renderNoPersonalized does not
            // stay beside the checkout title.
            yandexpayPayNonePersonalizedText.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, 0, 0
            )

            yandexpayAvatar.setImageDrawable(currentState)
            yandexpayLogo.setImageDrawable(context.getCompatDrawable(yPayIcon(colorScheme)))

            yandexpayLogo.show()
            yandexpayPayNonePersonalizedText.show()
            yandexpayCardNumber.hide()
            yandexpayAvatar.show()
        }

    private fun renderMediumPersonalized(
        currentState: YandexPayButtonState.Personalized,
        colorScheme: ColorScheme
    ) = with(binding) {
        val title =
            formatter.getCardNumberTitle(context.resources, currentState.card.last4Digits)
        val icon = formatter.getCardNetworkImage(
            currentState.card.network,
            isDarkColorScheme(colorScheme)
        )
        yandexpayCardNumber.text = title
        yandexpayCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

        with(yandexpayCardNumber) {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.G = 1F
            layoutParams = lp
        }

        yandexpayLogo.setImageDrawable(context.getCompatDrawable(yPayIcon(colorScheme)))

        // The avatar drawable is set, but the avatar view is hidden below, so at this size only
        // the card is visible.
        yandexpayAvatar.setImageDrawable(currentState.avatar)

        yandexpayLogo.show()
        yandexpayPayNonePersonalizedText.hide()
        yandexpayCardNumber.show()
        yandexpayAvatar.hide()
    }

    private fun renderLargePersonalized(
        currentState: YandexPayButtonState.Personalized,
        colorScheme: ColorScheme
    ) = with(binding) {
        val title =
            formatter.getCardNumberTitle(context.resources, currentState.card.last4Digits)
        val icon = formatter.getCardNetworkImage(
            currentState.card.network,
            isDarkColorScheme(colorScheme)
        )

        yandexpayCardNumber.text = title
        yandexpayCardNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)

        with(yandexpayCardNumber) {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            // Half the value used by the medium layout, leaving room for the avatar that is shown
            // in this layout.
            lp.G = 0.5F
            layoutParams = lp
        }

        yandexpayAvatar.setImageDrawable(currentState.avatar)
        yandexpayLogo.setImageDrawable(context.getCompatDrawable(yPayIcon(colorScheme)))

        yandexpayLogo.show()
        yandexpayPayNonePersonalizedText.hide()
        yandexpayCardNumber.show()
        yandexpayAvatar.show()
    }

    @DrawableRes
    private fun yPayIcon(color: ColorScheme): Int {
        return when (color) {
            ColorScheme.LIGHT -> R.drawable.yandexpay_ic_logo_dark
            ColorScheme.DARK -> R.drawable.yandexpay_ic_logo_light
            ColorScheme.BY_THEME -> {
                // BY_THEME follows the context's night-mode flags at call time, so re-rendering
                // after a configuration change picks the matching logo.
                if (context.getNightModeFlags() == Configuration.UI_MODE_NIGHT_YES) R.drawable.yandexpay_ic_logo_light
                else R.drawable.yandexpay_ic_logo_dark
            }
        }
    }

    private fun isDarkColorScheme(colorScheme: ColorScheme): Boolean {
        return when (colorScheme) {
            ColorScheme.LIGHT -> false
            ColorScheme.DARK -> true
            // Unlike yPayIcon, BY_THEME here is decided by the resources' isDarkMode helper rather
            // than by the night-mode flags.
            ColorScheme.BY_THEME -> context.resources.isDarkMode()
        }
    }
}
