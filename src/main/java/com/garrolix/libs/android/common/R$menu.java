/*
 * Holds int ids of menu resources, each passed to Android menu inflation to fill a menu. The four
 * entries sit one apart, from 2131689474 to 2131689477.
 */
package com.garrolix.libs.android.common;

public final class R$menu
{
    public static final int lib_common_menu_crop_image = 2131689474;
    public static final int lib_common_menu_file_explorer = 2131689475;
    public static final int lib_common_menu_file_library = 2131689476;
    public static final int lib_common_menu_pick_image = 2131689477;

    private R$menu()
    {
    }
}
