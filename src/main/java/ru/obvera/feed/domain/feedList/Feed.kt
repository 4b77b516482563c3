package ru.obvera.feed.domain.feedList

import android.os.Parcelable
import android.text.SpannableString
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedStatus
import java.util.Date

/**
 * Feed
 *
 * @property unread Флаг наличия непрочитанных сообщений
 * @property archive Флаг, что элемент добавлен в архив
 * @property dateReg Дата регистрации
 * @property orgName имя организации, которая разместила заявку
 * @property fakeOrder Если поле true, то это заявка, иначе обращение
 *
 */
@Parcelize
data class Feed(
    val id: Long,
    val type: CounterType,
    val typeName: String,
    val title: String,
    val subTitle: String?,
    val status: FeedStatus,
    val icon: Int,
    val date: Date,
    val formattedDate: String,
    var unread: Boolean,
    val archive: Boolean,
    val hasRegLetter: Boolean? = null,
    val unreadThread: Int? = 0,
    val amount: Double? = null,
    val dateReg: String? = null,
    val localDate: String? = null,
    val orgName: String? = null,
    val comment: String? = null,
    val extId: String?= null,
    @TypeParceler<SpannableString?, SpannableStringParceler>()
    val spannableSubTitle: SpannableString? = null,
    val ot: CounterType? = null,
    val linkedTo: String? = null,
    val candidateId: String? = null,
    val isHanded: Boolean = false,
    val fakeOrder: Boolean? = null,
    val passCodeEpguCode: String? = null,
    val visibleStatus: FeedVisibleStatus? = null,
) : Parcelable, FeedListContent
