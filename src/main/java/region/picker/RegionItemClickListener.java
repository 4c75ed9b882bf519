/*
 * Handles a tap on one row of the region list. It makes that row the only selected flag, records
 * the row's name as the adapter's province, city or area, and pushes the choice into the
 * RegionPopupWindow held by the adapter's listener. The popup's tabs are relabeled and recolored
 * and deeper choices are cleared. When the popup's currentTab equals the level just picked, the
 * three formatted names go to the OnSelectorListener and the dialog is dismissed. The adapter is
 * then reloaded one level deeper, or with level 0 after an area pick.
 */
package region.picker;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import com.ixtalio.qzhuli.R;
import com.yingjie.addressselector.api.OnSelectorListener;
import com.yingjie.addressselector.core.RegionPopupWindow;

import app.text.format.PopupHolder;

import selector.SelectorCallbackHolder;

import java.util.ArrayList;

public final class RegionItemClickListener implements View.OnClickListener {
    public final RegionAdapter adapter;
    /**
     * The adapter's flag list for the row's level, shared by reference, so the changes below are
     * seen by the next bind.
     */
    public final ArrayList selections;
    /**
     * Read at click time for its current adapter position and its displayed name.
     */
    public final RegionViewHolder viewHolder;

    public RegionItemClickListener(RegionAdapter regionAdapter, ArrayList arrayList, RegionViewHolder regionViewHolder) {
        this.adapter = regionAdapter;
        this.selections = arrayList;
        this.viewHolder = regionViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ArrayList arrayList = this.selections;
        RegionViewHolder regionViewHolder = this.viewHolder;
        RegionAdapter regionAdapter = this.adapter;
        // Clears every flag and then sets only the tapped one, so one row of the level stays
        // marked.
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.set(i, false);
        }
        arrayList.set(regionViewHolder.getAdapterPosition(), true);
        regionAdapter.notifyDataSetChanged();
        // level the list shows after this pick (0 once the selection is finished)
        int nextLevel = 2;
        // The name comes from the row's TextView, not the data list, so it is exactly the text
        // shown.
        if (regionAdapter.level == 1) {
            regionAdapter.selectedProvince = regionViewHolder.nameView.getText().toString();
        } else if (regionAdapter.level == 2) {
            regionAdapter.selectedCity = regionViewHolder.nameView.getText().toString();
        } else {
            regionAdapter.selectedArea = regionViewHolder.nameView.getText().toString();
        }
        PopupHolder popupHolder = regionAdapter.listener;
        int level = regionAdapter.level;
        String province = regionAdapter.selectedProvince;
        String city = regionAdapter.selectedCity;
        String area = regionAdapter.selectedArea;
        // The adapter's listener holds the popup window, whose fields are rewritten below
        // according to the level just picked.
        RegionPopupWindow regionPopupWindow = (RegionPopupWindow) popupHolder.popup;
        // Province picked: its tab returns to the normal color and shows the name, while the city
        // tab is highlighted with a fixed string literal and its indicator shown.
        if (level == 1) {
            regionPopupWindow.selectedProvince = province;
            regionPopupWindow.selectedCity = city;
            regionPopupWindow.selectedArea = area;
            regionPopupWindow.tabProvince.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
            regionPopupWindow.tabProvince.setText(regionPopupWindow.selectedProvince);
            regionPopupWindow.provinceIndicator.setVisibility(View.GONE);
            regionPopupWindow.tabCity.setTextColor(regionPopupWindow.getContext().getResources().getColor(regionPopupWindow.selectedColor));
            regionPopupWindow.tabCity.setText("\u8bf7\u9009\u62e9");
            regionPopupWindow.cityIndicator.setVisibility(View.VISIBLE);
            regionPopupWindow.tabArea.setText(regionPopupWindow.selectedArea);
            regionPopupWindow.areaIndicator.setVisibility(View.GONE);
            // City and area are reset after the tabs are set, so the callback below and the
            // adapter reload see only the province.
            regionPopupWindow.selectedCity = "";
            regionPopupWindow.selectedArea = "";
            // With currentTab 1 the pick ends here. The callback gets the three names passed
            // through formatSelection, then the dialog closes.
            if (regionPopupWindow.currentTab == 1) {
                ClassActionDetails classActionDetails = regionPopupWindow.listener;
                String formatSelection = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedProvince);
                String formatSelection2 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedCity);
                String formatSelection3 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedArea);
                SelectorCallbackHolder selectorCallbackHolder = (SelectorCallbackHolder) classActionDetails;
                ((OnSelectorListener) selectorCallbackHolder.listener).onSelector(formatSelection, formatSelection2, formatSelection3);
                ((Dialog) selectorCallbackHolder.dialog).dismiss();
            }
        } else if (level == 2) {
            // City picked: the adapter's names are copied in, the city tab shows the name, and the
            // area tab is highlighted with the same fixed string literal.
            regionPopupWindow.selectedProvince = province;
            regionPopupWindow.selectedCity = city;
            regionPopupWindow.selectedArea = area;
            regionPopupWindow.tabCity.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
            regionPopupWindow.tabCity.setText(regionPopupWindow.selectedCity);
            regionPopupWindow.cityIndicator.setVisibility(View.GONE);
            regionPopupWindow.tabArea.setText("\u8bf7\u9009\u62e9");
            regionPopupWindow.tabArea.setTextColor(regionPopupWindow.getContext().getResources().getColor(regionPopupWindow.selectedColor));
            regionPopupWindow.areaIndicator.setVisibility(View.VISIBLE);
            // Clearing the area keeps an area of a previously chosen city from carrying over.
            regionPopupWindow.selectedArea = "";
            // With currentTab 2 the selection ends after the city pick, delivering the cleared
            // area alongside province and city.
            if (regionPopupWindow.currentTab == 2) {
                ClassActionDetails classActionDetails2 = regionPopupWindow.listener;
                String formatSelection4 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedProvince);
                String formatSelection5 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedCity);
                String formatSelection6 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedArea);
                SelectorCallbackHolder selectorCallbackHolder2 = (SelectorCallbackHolder) classActionDetails2;
                ((OnSelectorListener) selectorCallbackHolder2.listener).onSelector(formatSelection4, formatSelection5, formatSelection6);
                ((Dialog) selectorCallbackHolder2.dialog).dismiss();
            }
            // After a city pick the list moves on to the areas of that city.
            nextLevel = 3;
        } else {
            // Only level 3 delivers here. Any other level stores nothing and still leaves
            // nextLevel at 0.
            if (level == 3) {
                regionPopupWindow.selectedProvince = province;
                regionPopupWindow.selectedCity = city;
                regionPopupWindow.selectedArea = area;
                regionPopupWindow.tabArea.setText(area);
                // Each empty name falls back to the current text of its matching tab before the
                // result is delivered.
                if (TextUtils.isEmpty(regionPopupWindow.selectedProvince)) {
                    regionPopupWindow.selectedProvince = regionPopupWindow.tabProvince.getText().toString();
                }
                if (TextUtils.isEmpty(regionPopupWindow.selectedCity)) {
                    regionPopupWindow.selectedCity = regionPopupWindow.tabCity.getText().toString();
                }
                if (TextUtils.isEmpty(regionPopupWindow.selectedArea)) {
                    regionPopupWindow.selectedArea = regionPopupWindow.tabArea.getText().toString();
                }
                ClassActionDetails classActionDetails3 = regionPopupWindow.listener;
                String formatSelection7 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedProvince);
                String formatSelection8 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedCity);
                String formatSelection9 = RegionPopupWindow.formatSelection(regionPopupWindow, regionPopupWindow.selectedArea);
                SelectorCallbackHolder selectorCallbackHolder3 = (SelectorCallbackHolder) classActionDetails3;
                ((OnSelectorListener) selectorCallbackHolder3.listener).onSelector(formatSelection7, formatSelection8, formatSelection9);
                ((Dialog) selectorCallbackHolder3.dialog).dismiss();
            }
            // 0 matches none of updateSelection's branches, so the flag lists keep their contents
            // and the rows rebind as the area level.
            nextLevel = 0;
        }
        // Reloads the adapter from the popup's regions and its updated names, which also
        // recomputes the indices for the new level.
        regionPopupWindow.adapter.updateSelection(regionPopupWindow.regions, nextLevel, regionPopupWindow.selectedProvince, regionPopupWindow.selectedCity, regionPopupWindow.selectedArea);
        // Passes 0 to setSelectedIndex after every pick, whatever the new level.
        regionPopupWindow.setSelectedIndex(0);
    }
}
