/*
 * Lists subscription states; each SerializedName equals the constant name, so Gson maps those JSON
 * strings directly.
 */
package ru.obvera.profile_api.data.responses.gupost

import com.google.gson.annotations.SerializedName

enum class SubscriptionStatus(val value:String){
    @SerializedName("NOT_SUBSCRIBED") NOT_SUBSCRIBED("NOT_SUBSCRIBED"),
    @SerializedName("DENY_SUBSCRIPTION") DENY_SUBSCRIPTION("DENY_SUBSCRIPTION"),
    @SerializedName("SUBSCRIBED") SUBSCRIBED("SUBSCRIBED"),
    @SerializedName("UNSUBSCRIBED") UNSUBSCRIBED("UNSUBSCRIBED")
}
