/*
 * Shared interface that lets Simple and Union both appear inside union subs.
 */
package ru.obvera.feed_api.data.requestBodies.finOrganization

interface RequestSubs
