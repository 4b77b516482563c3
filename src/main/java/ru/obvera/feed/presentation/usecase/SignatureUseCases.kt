package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed.data.useCaseParams.GepsIdParams
import ru.obvera.feed.data.useCaseParams.OrderParams
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.feed_api.data.responses.SignatureResponse

/** Подпись вложения письма: кем и когда подписано, действительна ли. */
class GetGepsSignatureUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: GepsIdParams): Result<SignatureResponse> = feedRepository.getGepsSignature(params.id).toApiResult()
}

/** Подпись файла заявления по его ссылке. */
class GetOrderSignatureUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: OrderParams): Result<SignatureResponse> =
        feedRepository.getOrderSignature(params.id, params.linkBody).toApiResult()
}

/** Повторная проверка подписи вложения письма. */
class CheckGepsSignatureUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: GepsIdParams): Result<Unit> = feedRepository.checkGepsSignature(params.id).toApiResult().map { }
}

/** Повторная проверка подписи файла заявления. */
class CheckOrderSignatureUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: OrderParams): Result<Unit> =
        feedRepository.checkOrderSignature(params.id, params.linkBody).toApiResult().map { }
}

/** Ответ как [Result]; ошибка несёт код ответа сервера ([ApiErrorException]). */
private fun <T> NetworkResult<T>.toApiResult(): Result<T> = data?.takeIf { isSuccess }?.let { Result.success(it) }
    ?: Result.failure(ApiErrorException(error?.code, error?.errorInfo))
