// Stand-in for the unserved camera library's filter list.
package com.zero.magicshow.engine.filter.type;

public enum FilterType {
    NONE, WARM, COOL, SEPIA, GRAY, SUNRISE
}
