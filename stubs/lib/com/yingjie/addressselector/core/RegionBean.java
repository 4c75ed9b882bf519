/*
 * Stand-in for the address selector library (com.yingjie.addressselector, not served here): one
 * province of region.json with its cities and their areas, as Gson reads it.
 */
package com.yingjie.addressselector.core;

import java.util.List;

public class RegionBean {
    public String provinceName;
    public List<CityBean> citys;

    public static class CityBean {
        public String cityName;
        public List<AreaBean> areas;
    }

    public static class AreaBean {
        public String areaName;
    }
}
