/*
 * Data-binding variable ids; DataBinderMapperImpl maps 0 and 1 back to these same names.
 */
package com.brinoto.nextgen;

public class BR {
  public static final int _all = 0;

  public static final int playerControllerViewModel = 1;
}
