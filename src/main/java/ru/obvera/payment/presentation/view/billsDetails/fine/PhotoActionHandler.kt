/*
 * Photo tap callback that sends only the tapped position to the view model's sendGibddPhotos and
 * does not read the photo.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import ru.obvera.payment_api.data.model.fine.GibddPhoto

class PhotoActionHandler(
    private val fragment: FineFragment
) : (GibddPhoto, Int) -> Unit {
    override fun invoke(photo: GibddPhoto, position: Int) {
        fragment.viewModel.sendGibddPhotos(position)
    }
}
