/*
 * Holds the single font's compile-time resource ID, with type byte 0x09.
 */
package com.garrolix.libs.android.plugins.ad.admob;

public final class R$font {
  public static final int roboto_medium_numbers=0x7f090000;

  private R$font() {
  }
}
