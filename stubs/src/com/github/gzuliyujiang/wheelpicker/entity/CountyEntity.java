// Stand-in for the unserved wheel picker's county entry (mode 1 picks no county).
package com.github.gzuliyujiang.wheelpicker.entity;

public class CountyEntity {
}
