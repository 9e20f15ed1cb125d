// Stand-in for the wheel-picker library's province entity (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class ProvinceEntity {
    public String name;
    public List<CityEntity> cityList = new ArrayList<>();

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
