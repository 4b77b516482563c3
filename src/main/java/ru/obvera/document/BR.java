package ru.obvera.document;

/**
 * Data-binding variable ids of this module's layouts.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int viewModel = 2;
}
