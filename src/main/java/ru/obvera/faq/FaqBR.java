package ru.obvera.faq;

/**
 * Data-binding variable ids of this module.
 */
public class FaqBR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
