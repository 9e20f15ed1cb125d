/*
 * Holds one font int constant, inlined at compile time into every reader.
 */
package com.garrolix.libs.android.pay.weixin;

public final class R$font {
  public static final int roboto_medium_numbers = 0x7f090000;
  
  private R$font() {}
}
