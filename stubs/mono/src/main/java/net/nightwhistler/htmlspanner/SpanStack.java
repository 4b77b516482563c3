/*
 * Stand-in for HtmlSpanner's SpanStack (no registry serves HtmlSpanner): the spans a handler hands on;
 * the other-version handlers only pass it through.
 */
package net.nightwhistler.htmlspanner;

public class SpanStack {
}
