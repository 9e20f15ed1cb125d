/*
 * Holds int constants that identify array resources; code passes each one to Android resource
 * lookups to load the list it names.
 */
package com.garrolix.libs.android.common;

public final class R$array
{
    public static final int lib_common_file_library_more_items = 2130903044;
    public static final int lib_common_import_items = 2130903045;
    public static final int lib_common_pick_album_items = 2130903046;

    private R$array()
    {
    }
}
