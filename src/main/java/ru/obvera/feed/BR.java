package ru.obvera.feed;

/**
 * Data-binding variable ids of this module's layouts (the ids DataBinderMapperImpl names).
 */
public class BR {
  public static final int _all = 0;

  public static final int address = 1;

  public static final int data = 2;

  public static final int orderFile = 3;

  public static final int organization = 4;

  public static final int staData = 5;

  public static final int status = 6;

  public static final int viewModel = 7;
}
