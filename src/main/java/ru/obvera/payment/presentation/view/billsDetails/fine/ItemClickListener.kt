/*
 * Click listener that asks the fragment's view model to download from a path fixed at
 * construction, whichever view was clicked.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import android.view.View

class ItemClickListener(
    private val fragment: FineFragment,
    private val downloadPath: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.downloadFromPath(downloadPath)
    }
}
