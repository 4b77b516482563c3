package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import java.util.UUID

/**
 * Запрос на получение записи из истории по граничной дате.
 * Дата указывается только одна для получения записей ранее указанной даты.
 * @param dateTo -  Дата до которой выдавать историю сообщений.
 * */
class HistoryRequestMessage() {

    /**
     * Sets only dateTo, with limit left at 20 and no dateFrom.
     */
    constructor(dateTo: Date): this() {
        data = HistoryData(dateTo = dateTo)
    }

    @SerializedName("action")    var action: String = "history_request"
    @SerializedName("uuid")    val uuid: String = UUID.randomUUID().toString()
    /**
     * The no-arg form sends limit 20 with no date bounds.
     */
    @SerializedName("data")    var data: HistoryData = HistoryData()
}
