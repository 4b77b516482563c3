package ru.obvera.stories;

/**
 * Layout ids of this module's data-bound layouts, as the binding mapper reads them.
 */
public final class R2 {
  public static final class Layout2 {
    public static final int fragment_widget_story = R.layout.fragment_widget_story;

    public static final int item_payment_stories = R.layout.item_payment_stories;

    public static final int item_story_tab = R.layout.item_story_tab;
  }
}
