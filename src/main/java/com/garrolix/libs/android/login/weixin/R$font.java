/*
 * Holds one font resource ID, whose 0x7f09 prefix keeps it apart from drawable IDs.
 */
package com.garrolix.libs.android.login.weixin;

public final class R$font {
  public static final int roboto_medium_numbers=0x7f090000;
  
  private R$font() {}
}
