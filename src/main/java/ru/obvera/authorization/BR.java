package ru.obvera.authorization;

/**
 * Binding variable ids of this module's layouts (the names DataBinderMapperImpl lists, and the
 * rule rows' item).
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int disclaimer = 2;

  public static final int viewModel = 3;

  public static final int item = 4;
}
