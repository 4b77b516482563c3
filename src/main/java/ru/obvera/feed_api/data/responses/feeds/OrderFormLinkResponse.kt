package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.response.ApiResponse

/** Ссылка на форму заявления, чтобы продолжить его заполнение на портале. */
data class OrderFormLinkResponse(val linkToOrderForm: String) : ApiResponse()
