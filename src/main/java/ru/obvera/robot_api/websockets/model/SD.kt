package ru.obvera.robot_api.websockets.model

/**
 * Блок "sd" ответа поиска. Nothing reads its fields, so none are declared.
 */
class SD
