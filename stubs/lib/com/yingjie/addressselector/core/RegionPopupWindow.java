/*
 * Stand-in for the address selector library (com.yingjie.addressselector, not served here): the
 * picker view. A cancel row, three tabs (province, city, area) with their bottom lines, and one list
 * that the app's region.picker.RegionAdapter fills level by level from region.json.
 */
package com.yingjie.addressselector.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.text.format.PopupHolder;
import region.picker.CancelClickListener;
import region.picker.ClassActionDetails;
import region.picker.RegionAdapter;
import region.picker.RegionDataLoader;
import region.picker.TabAreaClickListener;
import region.picker.TabCityClickListener;
import region.picker.TabProvinceClickListener;

public class RegionPopupWindow extends LinearLayout {
    public static final String PLACEHOLDER = "\u8bf7\u9009\u62e9";

    public final TextView tabProvince;
    public final TextView tabCity;
    public final TextView tabArea;
    public final View provinceIndicator;
    public final View cityIndicator;
    public final View areaIndicator;
    public final RecyclerView list;
    public final RegionAdapter adapter = new RegionAdapter();
    public final int selectedColor;
    public final int currentTab;
    public List regions;
    public String selectedProvince;
    public String selectedCity;
    public String selectedArea;
    public ClassActionDetails listener;
    public Object syncCoroutine;

    public RegionPopupWindow(Context context, int selectedColor, int bottomLineColor, int currentTab,
                             String province, String city, String area) {
        super(context);
        this.selectedColor = selectedColor;
        this.currentTab = currentTab;
        this.selectedProvince = province == null ? "" : province;
        this.selectedCity = city == null ? "" : city;
        this.selectedArea = area == null ? "" : area;
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFFFFFFF);

        TextView cancel = text(context, "\u53d6\u6d88");
        cancel.setGravity(Gravity.END);
        cancel.setOnClickListener(new CancelClickListener(this));
        addView(cancel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout tabs = new LinearLayout(context);
        tabs.setOrientation(HORIZONTAL);
        tabProvince = text(context, TextUtils.isEmpty(selectedProvince) ? PLACEHOLDER : selectedProvince);
        tabCity = text(context, selectedCity);
        tabArea = text(context, selectedArea);
        provinceIndicator = line(context, bottomLineColor);
        cityIndicator = line(context, bottomLineColor);
        areaIndicator = line(context, bottomLineColor);
        tabs.addView(column(context, tabProvince, provinceIndicator), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(column(context, tabCity, cityIndicator), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tabs.addView(column(context, tabArea, areaIndicator), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabProvince.setOnClickListener(new TabProvinceClickListener(this));
        tabCity.setOnClickListener(new TabCityClickListener(this));
        tabArea.setOnClickListener(new TabAreaClickListener(this));

        adapter.context = context;
        adapter.selectedColor = selectedColor;
        adapter.listener = new PopupHolder(this);
        adapter.provinceSelections = new ArrayList();
        adapter.citySelections = new ArrayList();
        adapter.areaSelections = new ArrayList();
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 360, getResources().getDisplayMetrics());
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        regions = RegionDataLoader.loadRegions(context);
        // Starts on the province tab, as a click on it would.
        new TabProvinceClickListener(this).onClick(tabProvince);
    }

    /** The name as reported to the listener: "" for a level not picked. */
    public static String formatSelection(RegionPopupWindow popup, String name) {
        return name == null || PLACEHOLDER.equals(name) ? "" : name;
    }

    public void setSelectedIndex(int index) {
        if (index >= 0 && index < adapter.getItemCount()) {
            list.scrollToPosition(index);
        }
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static View line(Context context, int colorRes) {
        View view = new View(context);
        view.setBackgroundColor(context.getResources().getColor(colorRes));
        view.setVisibility(GONE);
        return view;
    }

    private static LinearLayout column(Context context, TextView tab, View indicator) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        int h = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        column.addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, h));
        return column;
    }
}
