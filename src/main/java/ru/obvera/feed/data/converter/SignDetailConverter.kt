/*
 * Turns a signing-request response into the SignDetail screen model. convert picks the status,
 * maps it to a document status, and chooses a helper line. It then maps each contract file through
 * file, which drops files whose link lacks the files/{id}/{type} path shape. date formats both
 * dates the same way.
 */
package ru.obvera.feed.data.converter

import android.content.res.Resources
import android.net.Uri
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import ru.obvera.feed.R
import ru.obvera.feed.domain.SignDetail
import ru.obvera.feed.domain.SignFile
import ru.obvera.feed.domain.SignFileStatus
import ru.obvera.feed.domain.SignMessage
import ru.obvera.feed_api.data.models.feeds.SignFeedStatus
import ru.obvera.feed_api.data.responses.feeds.SignDetailResponse
import ru.obvera.uicomponents.data.FileType
import ru.obvera.feed_api.data.responses.feeds.SignFile as ApiSignFile

/**
 * Запрос на подписание -> экран: письмо отправителя, статус документов (ждут подписи до даты,
 * подписаны, срок истёк или отказ) и файлы по ссылкам хранилища (id, тип объекта, мнемоника).
 */
class SignDetailConverter @Inject constructor(private val resources: Provider<Resources>) {

    fun convert(response: SignDetailResponse): SignDetail {
        val detail = response.detail
        // The top-level status wins; detail.status is used only when it is null.
        val status = response.status ?: detail?.status
        val documentsStatus = when (status) {
            SignFeedStatus.DONE -> SignFileStatus.DONE
            // A missing status is treated as waiting, and every status other than DONE and REQUEST
            // becomes EXPIRED. The banner below shows only for REQUEST, not for a null status.
            SignFeedStatus.REQUEST, null -> SignFileStatus.WAIT
            else -> SignFileStatus.EXPIRED
        }
        // Server statusText takes priority. The sign-until line is built only for waiting
        // documents with an expiry date, and only that branch fetches resources from the provider.
        val helper = when {
            !detail?.statusText.isNullOrEmpty() -> detail?.statusText.orEmpty()
            documentsStatus == SignFileStatus.WAIT && detail?.signExp != null ->
                resources.get().getString(R.string.sign_detail_sign_until, date(detail.signExp!!))
            else -> ""
        }
        return SignDetail(
            message = SignMessage(response.title.orEmpty(), detail?.senderName.orEmpty(), detail?.sendDate?.let(::date).orEmpty(),
                response.subTitle.orEmpty()),
            isGKeyAppBannerVisible = status == SignFeedStatus.REQUEST,
            documentsStatus = documentsStatus,
            documentsTitle = detail?.docForSignName.orEmpty(),
            documentsHelper = helper,
            documents = detail?.contractFiles?.mapNotNull(::file),
            previousMessage = null,
            status = status
        )
    }

    /** A file without a storage link of the form .../files/{id}/{type}/download?mnemonic=... is left out. */
    private fun file(file: ApiSignFile): SignFile? {
        val link = Uri.parse(file.link ?: return null)
        val segments = link.pathSegments
        // indexOf gives -1 when no files segment exists, and the size check keeps at + 2 in range.
        // For the path /api/files/123/PDF/download?mnemonic=m the index is 1, giving objectId 123,
        // objectType PDF and mnemonic m.
        val at = segments.indexOf("files").takeIf { it >= 0 && segments.size > it + 2 } ?: return null
        return SignFile(
            name = file.fileName.orEmpty(),
            fileSize = file.fileSize ?: 0,
            typeFile = FileType.getFileTypeByMime(file.mimeType),
            objectId = segments[at + 1],
            objectType = segments[at + 2],
            mnemonic = link.getQueryParameter("mnemonic").orEmpty()
        )
    }

    private fun date(date: Date) = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(date)
}
