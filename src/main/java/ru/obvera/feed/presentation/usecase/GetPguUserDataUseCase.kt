package ru.obvera.feed.presentation.usecase

import javax.inject.Inject
import ru.obvera.feed_api.data.repository.FeedRepository

/** Почта пользователя на портале ([email] пустая, если её нет). */
data class PguUserData(val email: String)

/** Данные пользователя на портале. */
class GetPguUserDataUseCase @Inject constructor(private val feedRepository: FeedRepository) {
    suspend fun execute(): Result<PguUserData> =
        feedRepository.getPguUserData().toDataResult().map { PguUserData(it.personEMail.orEmpty()) }
}
