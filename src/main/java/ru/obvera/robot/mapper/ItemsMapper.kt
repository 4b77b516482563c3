package ru.obvera.robot.mapper

import ru.obvera.robot_api.websockets.model.ItemType
import ru.obvera.robot_api.websockets.model.MessageItem

object ItemsMapper {
    /** Варианты незавершённого заявления: остаются только переходы к заявлению. */
    fun toUnfinishedItems(items: List<MessageItem>): List<MessageItem> = items.filter { it.type == ItemType.TO_ORDER }
}
