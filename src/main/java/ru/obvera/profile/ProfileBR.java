package ru.obvera.profile;

/**
 * Binding variable ids of this module's layouts (names and values as DataBinderMapperImpl lists them).
 */
public class ProfileBR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int label = 2;

  public static final int text = 3;

  public static final int viewModel = 4;

  public static final int item = 5;

  public static final int vm = 6;
}
