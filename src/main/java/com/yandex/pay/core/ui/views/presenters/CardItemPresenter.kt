/*
 * Fills one card-list row view from a payload that is a saved card, an add-new-card entry or a
 * loading placeholder. The public present picks a private overload by payload kind. Each overload
 * calls the view's setters inside updateView.
 */
package com.yandex.pay.core.ui.views.presenters

import android.content.res.Resources
import com.yandex.pay.core.R
import com.yandex.pay.core.data.UserCard
import com.yandex.pay.core.ui.views.interfaces.ICardItemView
import com.yandex.pay.core.ui.views.interfaces.Presenter
import com.yandex.pay.core.ui.views.interfaces.UpdatingView
import com.yandex.pay.core.utils.CardDetailsFormatter
import com.yandex.pay.core.utils.isDarkMode

class CardItemPresenter(
    private val resources: Resources,
    private val markType: ICardItemView.AccessoryType
) : Presenter<CardItemPresenter.Payload, ICardItemView> {

    /**
     * One formatter serves every call and supplies the network name, the masked number text and
     * the network image.
     */
    private val formatter = CardDetailsFormatter(CardDetailsFormatter.Context.CARD_LIST_ITEM)

    override fun present(data: Payload, view: ICardItemView) = when (data) {
        is Payload.Card -> present(data, view)
        is Payload.AddItem -> present(data, view)
        is Payload.Loading -> present(view)
    }

    private fun present(data: Payload.Card, view: ICardItemView) = updateView(view) {
        val card = data.card

        setLoading(false)

        // The title is a string resource with the card network's name filled in, built by
        // buildTitle.
        setTitle(buildTitle(card))

        setSubtitle(
            formatter.getCardNumberTitle(resources, card.last4Digits)
        )

        // The accessory given to the constructor shows only on marked cards; unmarked cards get
        // None.
        setAccessoryType(
            if (data.marked) markType else ICardItemView.AccessoryType.None
        )

        setImage(
            formatter.getCardNetworkImage(card.cardNetwork, isDarkMode(resources))
        )

        setOnClick {
            data.onClick(card)
        }
    }

    private fun present(data: Payload.AddItem, view: ICardItemView) = updateView(view) {
        setLoading(false)

        val title = resources.getString(R.string.yandexpay_add_new_card_title)
        setTitle(title)
        // The subtitle is set to an empty string, so a card number from an earlier payload does
        // not stay on a reused view.
        setSubtitle("")

        setAccessoryType(ICardItemView.AccessoryType.None)

        setImage(R.drawable.yandexpay_ic_add_new_card_image)

        setOnClick(data.onClick)
    }

    private fun present(view: ICardItemView) = updateView(view) {
        setLoading(true)
        // A no-op handler replaces any earlier callback, so a tap while loading calls nothing from
        // a previous payload.
        setOnClick {}
    }

    // Applies the changes to the view and then refreshes it once.
    @Suppress("UNCHECKED_CAST")
    private inline fun updateView(view: ICardItemView, block: ICardItemView.() -> Unit) {
        val updatingView = view as UpdatingView<ICardItemView>
        check(updatingView is ICardItemView) {
            "Updating can be called only on objects implementing CRTP with UpdatingView"
        }
        updatingView.block()
        updatingView.update()
    }

    private fun buildTitle(card: UserCard): String =
        resources.getString(
            R.string.yandexpay_card_title,
            formatter.getCardNetworkName(resources, card.cardNetwork)
        )

    sealed interface Payload {

        object Loading : Payload

        // Tapping the row passes this same card to onClick.
        class Card(
            val card: UserCard,
            val marked: Boolean,
            val onClick: (UserCard) -> Unit
        ) : Payload

        class AddItem(
            val onClick: () -> Unit
        ) : Payload
    }

}
