// Stand-in for the unserved wheel picker's province entry.
package com.github.gzuliyujiang.wheelpicker.entity;

import java.util.List;

public class ProvinceEntity {
    private final String name;
    public final List<CityEntity> cities;

    public ProvinceEntity(String name, List<CityEntity> cities) {
        this.name = name;
        this.cities = cities;
    }

    /** The display name. */
    public String c() {
        return name;
    }
}
