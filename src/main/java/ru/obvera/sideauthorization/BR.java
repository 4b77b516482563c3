package ru.obvera.sideauthorization;

/**
 * Binding variable ids of this module's layouts (names as DataBinderMapperImpl lists them).
 */
public class BR {
  public static final int _all = 0;

  public static final int content = 1;

  public static final int data = 2;

  public static final int disclaimer = 3;

  public static final int item = 4;

  public static final int label = 5;

  public static final int text = 6;

  public static final int viewModel = 7;
}
