package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is optional, so named arguments can set just the fields needed.
 */
class LoggerData (
    event: LoggerEvents? = null,
    link: String? = null,
    message: String? = null,
    inputType: QueryInputType? = null,
    sid: Int? = null,
    qsid: Int? = null,
    qlid: Int? = null
){
    @SerializedName("event") var event: LoggerEvents? = null
    @SerializedName("link") var link: String? = null
    @SerializedName("message") var message: String? = null
    @SerializedName("inputType") var inputType: QueryInputType? = null

    @SerializedName("sid")    var sid: Int? = null                     //  id сообщения бота, message id, сид ответа

    @SerializedName("qsid") var qsid: Int? = null    // id продолжения, если ссылка. м.б. не задано
    @SerializedName("qlid") var qlid: Int? = null    // id вопроса по которому идет ответ. м.б. не задано

    /**
     * Only non-null arguments are copied, so the others stay null and Gson leaves them out.
     */
    init {
        if (event!=null)  this.event = event
        if (link!=null)  this.link = link
        if (message!=null)  this.message = message
        if (inputType!=null)  this.inputType = inputType
        if (sid != null)  this.sid = sid
        if (qsid != null)  this.qsid = qsid
        if (qlid != null)  this.qlid = qlid
    }

}
