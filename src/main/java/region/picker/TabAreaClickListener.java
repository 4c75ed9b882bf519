/*
 * Switches the picker to the area tab. The area tab takes selectedColor and shows its indicator,
 * while the province and city tabs return to the normal color with their indicators hidden. The
 * adapter is then reloaded at level 3 from the province, city and area stored on the popup.
 */
package region.picker;

import android.view.View;

import com.ixtalio.qzhuli.R;
import com.yingjie.addressselector.core.RegionPopupWindow;

public final class TabAreaClickListener implements View.OnClickListener {
    public final RegionPopupWindow popupWindow;

    public TabAreaClickListener(RegionPopupWindow regionPopupWindow) {
        this.popupWindow = regionPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RegionPopupWindow regionPopupWindow = this.popupWindow;
        regionPopupWindow.tabProvince.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
        regionPopupWindow.provinceIndicator.setVisibility(View.GONE);
        regionPopupWindow.tabCity.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
        regionPopupWindow.cityIndicator.setVisibility(View.GONE);
        regionPopupWindow.tabArea.setTextColor(regionPopupWindow.getContext().getResources().getColor(regionPopupWindow.selectedColor));
        regionPopupWindow.areaIndicator.setVisibility(View.VISIBLE);
        // updateSelection must run before findAreaIndex, because it stores regions on the adapter.
        // The resulting index, -1 when no area matches, goes to setSelectedIndex.
        regionPopupWindow.adapter.updateSelection(regionPopupWindow.regions, 3, regionPopupWindow.selectedProvince, regionPopupWindow.selectedCity, regionPopupWindow.selectedArea);
        regionPopupWindow.setSelectedIndex(regionPopupWindow.adapter.findAreaIndex(regionPopupWindow.selectedProvince, regionPopupWindow.selectedCity, regionPopupWindow.selectedArea));
    }
}
