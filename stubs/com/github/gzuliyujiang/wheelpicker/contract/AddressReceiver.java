// Stand-in for the wheel-picker library's address receiver contract (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressReceiver {

    void onAddressReceived(List<ProvinceEntity> data);
}
