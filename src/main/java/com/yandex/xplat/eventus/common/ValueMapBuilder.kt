/*
 * Assembles an event's attribute map of JSON items through chained calls; each adder writes one
 * key into the builder's own map and returns the same builder, so calls mutate it rather than copy
 * it. Factory methods seed the event type, __plus merges two builders into a fresh one, and build
 * hands back the accumulated map. Adders that take a nullable argument skip the key on null
 * instead of writing a JSON null.
 */
package com.yandex.xplat.eventus.common

import com.yandex.xplat.common.ArrayJSONItem
import com.yandex.xplat.common.BooleanJSONItem
import com.yandex.xplat.common.IntegerJSONItem
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.StringJSONItem
import com.yandex.xplat.common.__forEach
import com.yandex.xplat.common.set

/**
 * The constructor is private, so instances come only from the companion factories, __parse and
 * __plus.
 */
open class ValueMapBuilder private constructor(initial: Map<String, JSONItem> = mutableMapOf()) {

    /**
     * Builds a new builder from both maps and leaves the operands unchanged; on a shared key the
     * value from more wins because it is written second, e.g. if this has eventType user and more
     * has eventType system, the result has system.
     */
    open fun __plus(more: ValueMapBuilder): ValueMapBuilder {
        val map = mutableMapOf<String, JSONItem>()
        this.map.__forEach { v, k -> map.set(k, v) }
        more.map.__forEach { v , k -> map.set(k, v) }
        return ValueMapBuilder(map)
    }

    companion object {
        @JvmStatic
        fun systemEvent(): ValueMapBuilder {
            // The system, user and model_sync factories differ only in the eventType string they
            // stamp on an empty map.
            return ValueMapBuilder().setString(EventAttribute.eventType, "system")
        }

        @JvmStatic
        fun userEvent(): ValueMapBuilder {
            return ValueMapBuilder().setString(EventAttribute.eventType, "user")
        }

        @JvmStatic
        fun modelSyncEvent(): ValueMapBuilder {
            return ValueMapBuilder().setString(EventAttribute.eventType, "model_sync")
        }

        /**
         * The given map's entries are copied first and eventType and eventSource are written
         * afterwards, so those two keys in map are overwritten with other and source.
         */
        @JvmStatic
        fun customEvent(source: String, map: Map<String, JSONItem> = mutableMapOf<String, JSONItem>()): ValueMapBuilder {
            return ValueMapBuilder(map).setString(EventAttribute.eventType, "other")
                .setString(EventAttribute.eventSource, source)
        }

        @JvmStatic
        fun __parse(map: Map<String, JSONItem>): ValueMapBuilder {
            return ValueMapBuilder(map)
        }
    }

    /**
     * This map is the builder's only state, and build returns this same instance rather than a
     * copy.
     */
    private val map: MutableMap<String, JSONItem>

    /**
     * Copying initial here stops later adders from changing a map that was passed to a factory.
     */
    init {
        map = mutableMapOf<String, JSONItem>()
        initial.__forEach { v, k -> map.set(k, v) }
    }

    open fun setEventName(name: String): ValueMapBuilder {
        return setString(EventAttribute.eventName, name)
    }

    open fun addEventusId(eventusId: Long): ValueMapBuilder {
        return setInt64(EventusConstants.EVENTUS_ID, eventusId)
    }

    open fun addOriginEventusId(eventusId: Long): ValueMapBuilder {
        return setInt64(EventusConstants.ORIGIN_EVENTUS_ID, eventusId)
    }

    open fun addStartEvent(): ValueMapBuilder {
        return setBoolean(EventAttribute.startEvent, true)
    }

    open fun addSwitchEvent(state: Boolean): ValueMapBuilder {
        return setBoolean(EventAttribute.`switch`, state)
    }

    open fun addTimespan(value: Long): ValueMapBuilder {
        return setInt64(EventAttribute.timespan, value)
    }

    open fun addOrder(order: Int): ValueMapBuilder {
        return setInt32(EventAttribute.order, order)
    }

    open fun addCount(count: Int): ValueMapBuilder {
        return setInt32(EventAttribute.count, count)
    }

    open fun setHasPin(hasPin: Boolean): ValueMapBuilder {
        return setBoolean(EventAttribute.hasPin, hasPin)
    }

    /**
     * Null skips the key entirely, so an earlier repliesNumber value, if one was set, stays; the
     * other nullable adders below behave the same way.
     */
    open fun addRepliesNumber(repliesNumber: Int?): ValueMapBuilder {
        if (repliesNumber != null) {
            return setInt32(EventAttribute.repliesNumber, repliesNumber)
        }
        return this
    }

    open fun addRepliesNumbers(repliesNumbers: MutableList<Int>?): ValueMapBuilder {
        if (repliesNumbers != null) {
            return setInt32Array(EventAttribute.repliesNumbers, repliesNumbers)
        }
        return this
    }

    open fun addLength(length: Int?): ValueMapBuilder {
        if (length != null) {
            return setInt32(EventAttribute.length, length)
        }
        return this
    }

    open fun addUid(uid: Long?): ValueMapBuilder {
        if (uid != null) {
            return setInt64(EventAttribute.uid, uid)
        }
        return this
    }

    open fun addMid(mid: Long?): ValueMapBuilder {
        if (mid != null) {
            return setInt64(EventAttribute.mid, mid)
        }
        return this
    }

    open fun addMids(mids: MutableList<Long>?): ValueMapBuilder {
        if (mids != null) {
            return setInt64Array(EventAttribute.mids, mids)
        }
        return this
    }

    open fun addFid(fid: Long): ValueMapBuilder {
        return setInt64(EventAttribute.fid, fid)
    }

    open fun addTid(tid: Long): ValueMapBuilder {
        return setInt64(EventAttribute.tid, tid)
    }

    open fun addStoryId(storyId: String): ValueMapBuilder {
        return setString(EventAttribute.storyId, storyId)
    }

    open fun addBlanksNumber(blanksNumbers: Int): ValueMapBuilder {
        return setInt32(EventAttribute.blanksNumber, blanksNumbers)
    }

    open fun addSharedState(shared: Boolean): ValueMapBuilder {
        return setBoolean(EventAttribute.shared, shared)
    }

    open fun addService(service: String): ValueMapBuilder {
        return setString(EventAttribute.service, service)
    }

    open fun addSource(source: String): ValueMapBuilder {
        return setString(EventAttribute.source, source)
    }

    open fun addContactField(contactField: ContactField): ValueMapBuilder {
        // The attribute holds the text form, so changing ContactField's toString changes the
        // logged value.
        return setString(EventAttribute.field, contactField.toString())
    }

    open fun addStatus(status: String): ValueMapBuilder {
        return setString(EventAttribute.status, status)
    }

    open fun addFields(fields: MutableList<String>?): ValueMapBuilder {
        if (fields != null) {
            return setStringArray(EventAttribute.fields, fields)
        }
        return this
    }

    /**
     * Each message becomes a JSON object of mid, timestamp and an optional repliesNumber, kept in
     * list order; an empty list still writes an empty array, while null writes nothing.
     */
    open fun addMessages(messages: MutableList<MessageDTO>?): ValueMapBuilder {
        if (messages != null) {
            var arrJson = ArrayJSONItem()
            for (message in messages) {
                arrJson.add(message.toJson())
            }
            // Written to map directly because no private setter handles an array of objects.
            this.map.set(EventAttribute.messages, arrJson)
        }
        return this
    }

    open fun addDebug(): ValueMapBuilder {
        return setBoolean(EventAttribute.debug, true)
    }

    open fun addError(): ValueMapBuilder {
        return setBoolean(EventAttribute.error, true)
    }

    /**
     * Unlike its siblings, this ignores setString's return value, which is the same builder
     * anyway.
     */
    open fun addReason(reason: String?): ValueMapBuilder {
        if (reason != null) {
            setString(EventAttribute.reason, reason)
        }
        return this
    }

    open fun addSuggestType(suggestType: String): ValueMapBuilder {
        return setString(EventAttribute.suggestType, suggestType)
    }

    open fun addSuggestValue(suggestValue: String): ValueMapBuilder {
        return setString(EventAttribute.suggestValue, suggestValue)
    }

    open fun addSuggestPosition(suggestPosition: Int): ValueMapBuilder {
        return setInt32(EventAttribute.suggestPosition, suggestPosition)
    }

    open fun addEvent(event: String): ValueMapBuilder {
        return setString(EventAttribute.event, event)
    }

    open fun addSaveDraft(saveDraft: Boolean): ValueMapBuilder {
        return setBoolean(EventAttribute.saveDraft, saveDraft)
    }

    open fun addExtension(extension: String): ValueMapBuilder {
        return setString(EventAttribute.extension, extension)
    }

    open fun addAttachOpenMethod(method: AttachOpenMethod): ValueMapBuilder {
        return setString(EventAttribute.attachOpenMethod, method.toString())
    }

    /**
     * Returns the live internal map, so adders called afterwards also change a map that was
     * already handed out.
     */
    open fun build(): MutableMap<String, JSONItem> {
        return this.map
    }

    /**
     * Each setter overwrites any value already stored under name, so the last call for a key wins.
     */
    private fun setBoolean(name: String, value: Boolean): ValueMapBuilder {
        this.map.set(name, BooleanJSONItem(value))
        return this
    }

    private fun setInt32(name: String, value: Int): ValueMapBuilder {
        this.map.set(name, IntegerJSONItem.fromInt32(value))
        return this
    }

    private fun setInt64(name: String, value: Long): ValueMapBuilder {
        this.map.set(name, IntegerJSONItem.fromInt64(value))
        return this
    }

    private fun setString(name: String, value: String): ValueMapBuilder {
        this.map.set(name, StringJSONItem(value))
        return this
    }

    /**
     * Converts element by element and keeps the order; an empty list yields an empty array item
     * rather than skipping the key.
     */
    private fun setInt32Array(name: String, value: MutableList<Int>): ValueMapBuilder {
        var items: MutableList<JSONItem> = mutableListOf()
        value.forEach {
            items.add(IntegerJSONItem.fromInt32(it))
        }
        this.map.set(name, ArrayJSONItem(items))
        return this
    }

    /**
     * Same conversion as setInt32Array, but each value is wrapped as a 64-bit integer item.
     */
    private fun setInt64Array(name: String, value: MutableList<Long>): ValueMapBuilder {
        var items: MutableList<JSONItem> = mutableListOf()
        value.forEach {
            items.add(IntegerJSONItem.fromInt64(it))
        }
        this.map.set(name, ArrayJSONItem(items))
        return this
    }

    /**
     * Same shape for strings, with each one wrapped in a StringJSONItem.
     */
    private fun setStringArray(name: String, value: MutableList<String>): ValueMapBuilder {
        var items: MutableList<JSONItem> = mutableListOf()
        value.forEach {
            items.add(StringJSONItem(it))
        }
        this.map.set(name, ArrayJSONItem(items))
        return this
    }

}
