package ru.obvera.payment.usecase

import javax.inject.Inject

/*
 * Запрос постановления по штрафу (заявление, его статус и данные заявления). Их служба в дереве не
 * описана: экраны деталей только получают их, запросы к ней не написаны.
 */

class GetOrderDataUseCase @Inject constructor()

class ProtocolRequestUseCase @Inject constructor()

class ProtocolStatusUseCase @Inject constructor()
