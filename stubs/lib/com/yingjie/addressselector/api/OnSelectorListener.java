/*
 * Stand-in for the address selector library (com.yingjie.addressselector, not served here): the
 * callback that receives the picked province, city and area.
 */
package com.yingjie.addressselector.api;

public interface OnSelectorListener {
    void onSelector(String province, String city, String area);
}
