// Stand-in for the unserved wheel picker's city entry.
package com.github.gzuliyujiang.wheelpicker.entity;

public class CityEntity {
    private final String name;

    public CityEntity(String name) {
        this.name = name;
    }

    /** The display name. */
    public String getName() {
        return name;
    }
}
