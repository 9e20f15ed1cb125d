// Stand-in for the wheel-picker library's county entity (com.github.gzuliyujiang.wheelpicker, not served here).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
    public String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
