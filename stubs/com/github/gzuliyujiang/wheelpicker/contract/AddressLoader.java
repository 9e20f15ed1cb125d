// Stand-in for the wheel-picker library's address loader contract (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Loads the region data and hands the parsed provinces to the receiver.
 */
public interface AddressLoader {

    void loadJson(AddressReceiver receiver, AddressParser parser);
}
