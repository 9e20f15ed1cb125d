// Stand-in for the wheel-picker library's city entity (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.ArrayList;
import java.util.List;

public class CityEntity {
    public String name;
    public List<CountyEntity> countyList = new ArrayList<>();

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
