/*
 * Saves and restores the chat feed as one stored entry. Each message is written as a JSON object
 * pairing its class's simple name with its Gson tree, and is read back by looking that name up in
 * KINDS. A save deletes the old entry before inserting, so it replaces the previous feed;
 * clearMessages only deletes.
 */
package ru.obvera.robot.service

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import ru.obvera.robot.model.RobotButtonsMessage
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.model.RobotStatusMessage
import ru.obvera.robot.model.RobotUserMessage
import ru.obvera.storage.data.StorageDao
import ru.obvera.storage.domain.StorageEntity

/**
 * Лента чата в хранилище: один JSON-список под ключом [KEY], у каждого сообщения — его вид.
 */
class RobotStorageManager(private val storageDao: StorageDao, private val gson: Gson) {

    fun saveMessages(messages: List<RobotMessage>) {
        val array = JsonArray()
        messages.forEach { message ->
            array.add(JsonObject().apply {
                // The simple name is the type tag. Renaming a message class leaves older stored
                // objects unreadable, because loadMessages finds no matching kind for them.
                addProperty(KIND, message.javaClass.simpleName)
                add(DATA, gson.toJsonTree(message))
            })
        }
        storageDao.delete(KEY)
        storageDao.insert(StorageEntity(date = System.currentTimeMillis(), dataKey = KEY, content = array.toString()))
    }

    fun loadMessages(): List<RobotMessage> =
        storageDao.get(KEY)?.content?.let { JsonParser.parseString(it).asJsonArray }
            ?.mapNotNull { element ->
                val item = element.asJsonObject
                // Objects with a missing or unknown kind are dropped instead of failing; a stored
                // kind "Foo" yields nothing for that element. An absent entry gives an empty list.
                KINDS[item.get(KIND)?.asString]?.let { gson.fromJson(item.get(DATA), it) }
            }
            .orEmpty()

    fun clearMessages() {
        storageDao.delete(KEY)
    }

    private companion object {
        const val KEY = "robot_messages"
        const val KIND = "kind"
        const val DATA = "data"
        /**
         * A subclass left out of this list is still saved, but it is skipped on load.
         */
        val KINDS: Map<String, Class<out RobotMessage>> = listOf(
            RobotButtonsMessage::class.java, RobotStatusMessage::class.java, RobotUserMessage::class.java
        ).associateBy { it.simpleName }
    }
}
