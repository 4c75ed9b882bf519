/*
 * Switches the picker back to the province tab. The province tab takes selectedColor and shows its
 * indicator, while the city and area tabs return to the normal color with their indicators hidden.
 * The adapter is then reloaded at level 1 with the popup's stored names.
 */
package region.picker;

import android.view.View;

import com.ixtalio.qzhuli.R;
import com.yingjie.addressselector.core.RegionPopupWindow;

public final class TabProvinceClickListener implements View.OnClickListener {
    public final RegionPopupWindow popupWindow;

    public TabProvinceClickListener(RegionPopupWindow regionPopupWindow) {
        this.popupWindow = regionPopupWindow;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        RegionPopupWindow regionPopupWindow = this.popupWindow;
        regionPopupWindow.tabProvince.setTextColor(regionPopupWindow.getContext().getResources().getColor(regionPopupWindow.selectedColor));
        regionPopupWindow.provinceIndicator.setVisibility(View.VISIBLE);
        regionPopupWindow.tabCity.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
        regionPopupWindow.cityIndicator.setVisibility(View.GONE);
        regionPopupWindow.tabArea.setTextColor(regionPopupWindow.getContext().getResources().getColor(R.color.region_tab_normal));
        regionPopupWindow.areaIndicator.setVisibility(View.GONE);
        // Runs before findProvinceIndex, which reads the regions this call stores. The index
        // passed to setSelectedIndex is -1 when no province is chosen or none matches.
        regionPopupWindow.adapter.updateSelection(regionPopupWindow.regions, 1, regionPopupWindow.selectedProvince, regionPopupWindow.selectedCity, regionPopupWindow.selectedArea);
        regionPopupWindow.setSelectedIndex(regionPopupWindow.adapter.findProvinceIndex(regionPopupWindow.selectedProvince));
    }
}
