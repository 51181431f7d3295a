/*
 * Data-binding ids for layout variable names, numbered from zero, where _all stands for every
 * property.
 */
package net.melvania.melvania;

public class BR {
  public static final int _all = 0;

  public static final int comment = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int topic = 4;

  public static final int user = 5;

  public static final int viewModel = 6;
}
