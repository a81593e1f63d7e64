/*
 * Integer ids for bindable variable names, which DataBinderMapperImpl turns back into strings.
 */
package com.lorleto.antimonitoring;

public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;

  public static final int entity = 2;
}
