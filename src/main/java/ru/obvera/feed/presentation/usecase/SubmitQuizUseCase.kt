/*
 * Posts the prepared quiz answer body through the repository. The caller gets only success, or a
 * failure carrying the error text.
 */
package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed.data.useCaseParams.SubmitQuizParams
import ru.obvera.feed_api.data.repository.FeedRepository

/** Отправляет ответы опроса о качестве услуги. */
class SubmitQuizUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(params: SubmitQuizParams): Result<Unit> = feedRepository.submitQuiz(params.body).toResult()
}
