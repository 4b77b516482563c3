/*
 * Pairs a title and button label with a block type and a click callback.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.feed_api.data.models.StaBlockType

data class StaBlock(val title: String, val buttonTitle: String, val type: StaBlockType, val action: () -> Unit)
