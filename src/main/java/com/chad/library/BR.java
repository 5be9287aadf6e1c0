/*
 * Assigns each binding name its own int id: _all is 0, and the rest take 1 through 11 in
 * alphabetical order. Lookups use these constants.
 */
package com.chad.library;

public class BR {
  public static final int _all = 0;

  public static final int condition = 1;

  public static final int customer = 2;

  public static final int dengji = 3;

  public static final int history = 4;

  public static final int manage = 5;

  public static final int message = 6;

  public static final int openhouse = 7;

  public static final int status = 8;

  public static final int tags = 9;

  public static final int travelDetail = 10;

  public static final int wx = 11;
}
