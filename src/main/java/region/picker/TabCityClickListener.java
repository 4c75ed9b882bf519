/*
 * Switches the picker to the city tab. The city tab takes selectedColor and shows its indicator,
 * while the province and area tabs return to the normal color with their indicators hidden. The
 * adapter is then reloaded at level 2 from the names stored on the popup.
 */
package region.picker;

import android.view.View;

import com.ixtalio.qzhuli.R;
import com.yingjie.addressselector.core.RegionPopupWindow;

public final class TabCityClickListener implements View.OnClickListener {
    public final RegionPopupWindow popupWindow;

    public TabCityClickListener(RegionPopupWindow regionPopupWindow) {
        this.popupWindow = regionPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RegionPopupWindow regionPopupWindow = this.popupWindow;
        regionPopupWindow.tabProvince.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
        regionPopupWindow.provinceIndicator.setVisibility(View.GONE);
        regionPopupWindow.tabCity.setTextColor(regionPopupWindow.getContext().getResources().getColor(regionPopupWindow.selectedColor));
        regionPopupWindow.cityIndicator.setVisibility(View.VISIBLE);
        regionPopupWindow.tabArea.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
        regionPopupWindow.areaIndicator.setVisibility(View.GONE);
        // Runs before findCityIndex, which reads the regions this call stores. The index passed to
        // setSelectedIndex is -1 when the stored city is not found in the stored province.
        regionPopupWindow.adapter.updateSelection(regionPopupWindow.regions, 2, regionPopupWindow.selectedProvince, regionPopupWindow.selectedCity, regionPopupWindow.selectedArea);
        regionPopupWindow.setSelectedIndex(regionPopupWindow.adapter.findCityIndex(regionPopupWindow.selectedProvince, regionPopupWindow.selectedCity));
    }
}
