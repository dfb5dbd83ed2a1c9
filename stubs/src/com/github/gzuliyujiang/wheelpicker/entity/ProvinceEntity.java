// Stand-in for the unserved wheel picker's province entry.
package com.github.gzuliyujiang.wheelpicker.entity;

public class ProvinceEntity {
    private final String name;

    public ProvinceEntity(String name) {
        this.name = name;
    }

    /** The display name. */
    public String getName() {
        return name;
    }
}
