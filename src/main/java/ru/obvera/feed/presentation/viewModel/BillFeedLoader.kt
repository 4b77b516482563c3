/*
 * Applies one bill-feed network result to the flows of a GepsDetailsViewModel. When the status is
 * SUCCESS, a successful response with data is published and loading is hidden. An error whose code
 * is in FeedErrorCodes.list triggers a payment-status lookup by feedId that may replace the feed,
 * and other errors publish the raw data. Any other status publishes an error response with code
 * "-1". Both status branches end by setting isProgressFlow to true.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.result.isSuccess
import ru.obvera.epgunetwork.result.parseError
import ru.obvera.feed.data.FeedErrorCodes
import ru.obvera.feed.data.status.FeedLoadStatus
import ru.obvera.payment_api.data.model.response.BillFeedData
import ru.obvera.payment_api.data.model.response.BillFeedResponse
import ru.obvera.payment_api.data.model.response.GeneralFeedBill

class BillFeedLoader(
    private val feedResult: NetworkResult<BillFeedResponse>,
    private val viewModel: GepsDetailsViewModel,
    private val feedId: String?,
) {
    suspend fun run() {
        when (feedResult.status) {
            FeedLoadStatus.SUCCESS -> {
                // Проставляем состояние в зависимости от результата запроса.
                if (feedResult.isSuccess) {
                    // With no data nothing is published and the loading indicator stays shown.
                    feedResult.data?.let {
                        viewModel.feedBillFlow.value = it
                        viewModel.updateBillState(it)
                        viewModel.hideLoading()
                    }
                } else {
                    feedResult.error?.let {
                        parseError(it)

                        // True when the body's error code is one of FeedErrorCodes.list, and it
                        // decides between the payment-status lookup and publishing the raw data.
                        val ignoredErrors = feedResult.data?.error?.errorCode in FeedErrorCodes.list
                            if (feedResult.status.isSuccess().not()) {
                                viewModel.isFeedOverDueFlow.value = true
                            }

                            // Для известных кодов ошибок дополнительно запрашиваем статус платежа
                            if (ignoredErrors) {
                                // With a null feedId no request is made and paymentInfoData is
                                // null, so both checks below fail and feedBillFlow keeps its
                                // previous value.
                                val paymentInfoData =  feedId?.let {
                                    viewModel.feedRepository.getPaymentStatus(it)
                                }


                                val data = paymentInfoData?.data
                                // A lookup that succeeds without an error is treated as paid, so
                                // the feed becomes one bill with isPaid true and hasMore false.
                                if (data?.error == null && paymentInfoData?.status == FeedLoadStatus.SUCCESS) {
                                    viewModel.feedBillFlow.value = GeneralFeedBill(
                                        payment = data?.response?.name, factAmount = data?.response?.factAmount,
                                        payData = data?.response?.payDate, isPaid = true
                                    ).let {
                                        BillFeedResponse(response = BillFeedData(bills = listOf(it), hasMore = false))
                                    }
                                }

                                // A lookup that succeeds but carries an error publishes the
                                // original feed's error code and message instead.
                                if (paymentInfoData?.data?.error != null && paymentInfoData.status == FeedLoadStatus.SUCCESS) {
                                     viewModel.feedBillFlow.value = BillFeedResponse(
                                         feedResult.data?.error?.errorCode.toString()
                                         , feedResult.data?.error?.errorMessage )
                                }

                            } else {
                                viewModel.feedBillFlow.value = feedResult.data
                            }
                        }
                    }
                // Reads the original result, not what was published above. For example, a first
                // bill with isPaid false sets isFeedNotPaidFlow, while a null isPaid or an empty
                // list does not.
                val feedData = feedResult.data?.response?.bills?.firstOrNull()
                val isPending = feedData?.isPaid == false

                if (isPending) {
                    viewModel.isFeedNotPaidFlow.value = true
                }

                viewModel.isProgressFlow.value = true
            }

            else -> {
                viewModel.feedBillFlow.value =
                    BillFeedResponse(errorCode = "-1", errorMessage = feedResult.data?.error?.errorMessage)
                viewModel.isProgressFlow.value = true
            }
        }

    }
}
