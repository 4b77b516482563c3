/*
 * Stand-in for HtmlSpanner's TagNodeHandler (no registry serves HtmlSpanner; only its R is in the tree):
 * the base of the other-version tag handlers, each of which turns one HtmlCleaner tag node into spans.
 */
package net.nightwhistler.htmlspanner;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public abstract class TagNodeHandler {
    public abstract void handleTagNode(TagNode node, SpannableStringBuilder builder, int start, int end,
                                       SpanStack spanStack);
}
