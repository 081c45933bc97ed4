/*
 * Maps the data-binding variable names used by layouts to integer IDs.
 */
package com.prisavan.android.answer;

/**
 * A utility class that is used to map between a variable ID and variable name.
 *
 */

public class BR {
  /**
   * The binding ID for the viewModel variable.
   */
  public static final int viewModel = 1;
  public static final int _all = 0;
}
