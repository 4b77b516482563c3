/*
 * Maps each photo list resource state onto the visibility of the list, the state card and its
 * loading and error blocks, and pushes successful data into the fragment's adapter.
 */
package ru.obvera.payment.presentation.view.billsDetails.fine

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.binding.FineBinding
import ru.obvera.payment_api.data.model.fine.GibddPhoto

internal class PhotoListCollector(
    private val binding: FineBinding,
    private val owner: FineFragment
) : FlowCollector<Resource<List<GibddPhoto>>> {
    override suspend fun emit(value: Resource<List<GibddPhoto>>) {
        when (value) {
            is Resource.Success -> {
                val photos = value.data

                // For example, a success with an empty or null list hides both the list and the
                // state card, so the section shows nothing.
                binding.ffRvPhotoList.visibility = if (photos?.isNotEmpty() == true) View.VISIBLE else View.GONE
                binding.ffMcvPhotoLoadingState.visibility = View.GONE

                // Null data becomes an empty list, so the adapter is cleared rather than left with
                // stale items.
                owner.fetchAdapter().setItems(photos?.toList() ?: ArrayList())
            }

            is Resource.Loading -> {
                // Loading hides the list and shows the card with the spinner block and without the
                // error block.
                binding.ffRvPhotoList.visibility = View.GONE
                binding.ffMcvPhotoLoadingState.visibility = View.VISIBLE
                binding.ffLlPhotoLoading.visibility = View.VISIBLE
                binding.ffLlLoadingError.visibility = View.GONE
            }

            is Resource.Error -> {
                // Error mirrors Loading but shows the error block in place of the spinner.
                binding.ffRvPhotoList.visibility = View.GONE
                binding.ffMcvPhotoLoadingState.visibility = View.VISIBLE
                binding.ffLlPhotoLoading.visibility = View.GONE
                binding.ffLlLoadingError.visibility = View.VISIBLE
            }
        }
    }
}
