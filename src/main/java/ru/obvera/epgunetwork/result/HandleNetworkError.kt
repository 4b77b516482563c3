package ru.obvera.epgunetwork.result

import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler

/** Передаёт ошибку запроса [NetworkErrorHandler]. */
fun handleNetworkError(error: NetworkError) = NetworkErrorHandler.handle(error)
