/*
 * Drives the single list that shows the picker's provinces, cities or areas, depending on level.
 * updateSelection must run before the list is shown or switched: it stores the region tree,
 * resolves the chosen names to indices with the three find methods, and rebuilds the Boolean list
 * for that level, one flag per row with the matched row set true. getItemCount and
 * onBindViewHolder walk the same tree through provinceIndex and cityIndex, and each row's flag
 * decides its color and indicator. A tap hands the shared flag list to RegionItemClickListener,
 * which updates the popup window.
 */
package region.picker;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtalio.qzhuli.R;
import com.yingjie.addressselector.core.RegionBean;

import app.text.format.PopupHolder;

import java.util.ArrayList;
import java.util.List;

public final class RegionAdapter extends RecyclerView.Adapter {
    /**
     * Boolean flags for the rows of the area level. citySelections and provinceSelections play the
     * same role for their levels.
     */
    public ArrayList areaSelections;
    /**
     * Position of the chosen area inside the chosen city's areas, or -1 when not found.
     * provinceIndex and cityIndex follow the same rule within their own lists.
     */
    public int areaIndex;
    public ArrayList citySelections;
    public int cityIndex;
    public Context context;
    /**
     * 1 means provinces and 2 means cities. Any other value is treated like areas by getItemCount
     * and onBindViewHolder.
     */
    public int level;
    /**
     * When null, rows get no click listener. RegionItemClickListener reads its popup field as the
     * RegionPopupWindow to update.
     */
    public PopupHolder listener;
    public int provinceIndex;
    /**
     * Color resource id, resolved with getColor for the text of the selected row.
     */
    public int selectedColor;
    public String selectedProvince;
    public String selectedCity;
    public String selectedArea;
    public ArrayList provinceSelections;
    /**
     * List of RegionBean provinces, each holding citys, each holding areas. A null list makes
     * every level empty.
     */
    public List regions;

    /**
     * Scans every province with a matching name, then every matching city inside it, and returns
     * the area's position within that city's areas. Returns -1 for an empty province or city, a
     * null regions list or no match. Example: provinces [A, B], B's cities [X, Y], Y's areas [p,
     * q]; findAreaIndex("B", "Y", "q") gives 1, the index inside Y, not a global position.
     */
    public final int findAreaIndex(String province, String city, String area) {
        if (!TextUtils.isEmpty(province) && (!TextUtils.isEmpty(city) && regions != null)) {
            for (int i = 0; i < regions.size(); i++) {
                if (((RegionBean) regions.get(i)).provinceName.equals(province) && regions.get(i) != null && ((RegionBean) regions.get(i)).citys != null) {
                    for (int i2 = 0; i2 < ((RegionBean) regions.get(i)).citys.size(); i2++) {
                        if (((RegionBean) regions.get(i)).citys.get(i2).cityName.equals(city) && ((RegionBean) regions.get(i)).citys.get(i2) != null && ((RegionBean) regions.get(i)).citys.get(i2).areas != null) {
                            for (int i3 = 0; i3 < ((RegionBean) regions.get(i)).citys.get(i2).areas.size(); i3++) {
                                if (((RegionBean) regions.get(i)).citys.get(i2).areas.get(i3).areaName.equals(area)) {
                                    return i3;
                                }
                            }
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Returns the city's index within the first matching province whose citys contain it, or -1.
     * The result is used as an index into the citys of provinceIndex.
     */
    public final int findCityIndex(String province, String city) {
        if (!TextUtils.isEmpty(province) && (!TextUtils.isEmpty(city) && regions != null)) {
            for (int i = 0; i < regions.size(); i++) {
                if (((RegionBean) regions.get(i)).provinceName.equals(province) && regions.get(i) != null && ((RegionBean) regions.get(i)).citys != null) {
                    for (int i2 = 0; i2 < ((RegionBean) regions.get(i)).citys.size(); i2++) {
                        if (((RegionBean) regions.get(i)).citys.get(i2).cityName.equals(city)) {
                            return i2;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Linear search by exact, case-sensitive name. Returns the first match, or -1 when nothing
     * matches, the list is null or the name is empty.
     */
    public final int findProvinceIndex(String province) {
        if (regions == null || TextUtils.isEmpty(province)) {
            return -1;
        }
        for (int i = 0; i < regions.size(); i++) {
            if (((RegionBean) regions.get(i)).provinceName.equals(province)) {
                return i;
            }
        }
        return -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Counts rows for the current level. A level that cannot be resolved, with an index of -1
        // or a missing sublist, yields 0 rows, so get is never called with -1 here.
        if (level == 1) {
            if (regions != null) {
                return regions.size();
            }
        } else if (level == 2) {
            if (regions != null && provinceIndex != -1 && ((RegionBean) regions.get(provinceIndex)) != null && ((RegionBean) regions.get(provinceIndex)).citys != null) {
                return ((RegionBean) regions.get(provinceIndex)).citys.size();
            }
        } else if (regions != null && provinceIndex != -1 && cityIndex != -1 && ((RegionBean) regions.get(provinceIndex)) != null && ((RegionBean) regions.get(provinceIndex)).citys != null && ((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex) != null && ((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex).areas != null) {
            return ((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex).areas.size();
        }
        return 0;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Uses getAdapterPosition rather than the passed index, both to pick the name and to read
        // the flag.
        RegionViewHolder regionViewHolder = (RegionViewHolder) holder;
        ArrayList list = new ArrayList();
        if (level == 1) {
            list = provinceSelections;
            // A row whose backing entry is null returns before any text or color is set.
            if (regions == null || regions.get(regionViewHolder.getAdapterPosition()) == null) {
                return;
            }
            regionViewHolder.nameView.setText(((RegionBean) regions.get(regionViewHolder.getAdapterPosition())).provinceName);
        } else if (level == 2) {
            list = citySelections;
            if (regions == null || provinceIndex == -1 || regions.get(provinceIndex) == null || ((RegionBean) regions.get(provinceIndex)).citys == null || ((RegionBean) regions.get(provinceIndex)).citys.get(regionViewHolder.getAdapterPosition()) == null) {
                return;
            }
            regionViewHolder.nameView.setText(((RegionBean) regions.get(provinceIndex)).citys.get(regionViewHolder.getAdapterPosition()).cityName);
        } else {
            list = areaSelections;
            if (regions == null || provinceIndex == -1 || cityIndex == -1 || regions.get(provinceIndex) == null || ((RegionBean) regions.get(provinceIndex)).citys == null || ((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex) == null || ((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex).areas == null || ((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex).areas.get(regionViewHolder.getAdapterPosition()) == null) {
                return;
            }
            regionViewHolder.nameView.setText(((RegionBean) regions.get(provinceIndex)).citys.get(cityIndex).areas.get(regionViewHolder.getAdapterPosition()).areaName);
        }
        // The flag list for this level needs at least as many entries as getItemCount reports.
        // updateSelection ensures this by building the list from the same sublist.
        boolean selected = ((Boolean) list.get(regionViewHolder.getAdapterPosition())).booleanValue();
        Context context = this.context;
        TextView textView = regionViewHolder.indicatorView;
        TextView textView2 = regionViewHolder.nameView;
        // Each bind sets both the color and the indicator in both branches, so a recycled view
        // never keeps a previous row's highlight.
        if (selected) {
            textView2.setTextColor(context.getResources().getColor(selectedColor));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView2.setTextColor(context.getResources().getColor(R.color.region_item_normal));
            textView.setVisibility(View.GONE);
        }
        // The listener gets the level's flag list itself, not a copy, so a tap edits the adapter's
        // state directly.
        if (listener != null) {
            regionViewHolder.itemView.setOnClickListener(new RegionItemClickListener(this, list, regionViewHolder));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_region, viewGroup, false);
        RegionViewHolder regionViewHolder = new RegionViewHolder(view);
        regionViewHolder.nameView = (TextView) view.findViewById(R.id.region_name);
        regionViewHolder.indicatorView = (TextView) view.findViewById(R.id.region_indicator);
        return regionViewHolder;
    }

    // Level 1 lists provinces, 2 the cities of the selected province, 3 the areas of the selected city.
    public final void updateSelection(List regionList, int newLevel, String province, String city, String area) {
        // regions and level are stored first because the three find methods below read
        // this.regions.
        this.regions = regionList;
        this.level = newLevel;
        this.selectedProvince = province;
        // Each index is computed against the new list. It is -1 whenever its own name or a parent
        // name does not resolve.
        this.provinceIndex = findProvinceIndex(province);
        this.cityIndex = findCityIndex(province, city);
        this.areaIndex = findAreaIndex(province, city, area);
        int i = 0;
        // Only the flag list of the requested level is rebuilt. A null list or an unresolved
        // parent returns early, leaving that list cleared and skipping notifyDataSetChanged.
        // Example: 3 provinces with the chosen one at index 1 gives provinceSelections [false,
        // true, false].
        if (newLevel == 1) {
            this.provinceSelections.clear();
            if (regionList == null) {
                return;
            }
            for (int i2 = 0; i2 < regionList.size(); i2++) {
                this.provinceSelections.add(false);
            }
            if (this.provinceIndex != -1) {
                this.provinceSelections.set(this.provinceIndex, true);
            }
        } else if (newLevel == 2) {
            this.citySelections.clear();
            if (regionList == null || this.provinceIndex == -1 || regionList.get(this.provinceIndex) == null || ((RegionBean) regionList.get(this.provinceIndex)).citys == null) {
                return;
            }
            while (i < ((RegionBean) regionList.get(this.provinceIndex)).citys.size()) {
                this.citySelections.add(false);
                i++;
            }
            if (this.cityIndex != -1) {
                this.citySelections.set(this.cityIndex, true);
            }
        } else if (newLevel == 3) {
            this.areaSelections.clear();
            if (regionList == null || this.provinceIndex == -1 || this.cityIndex == -1 || regionList.get(this.provinceIndex) == null || ((RegionBean) regionList.get(this.provinceIndex)).citys == null || ((RegionBean) regionList.get(this.provinceIndex)).citys.get(this.cityIndex) == null || ((RegionBean) regionList.get(this.provinceIndex)).citys.get(this.cityIndex).areas == null) {
                return;
            }
            while (i < ((RegionBean) regionList.get(this.provinceIndex)).citys.get(this.cityIndex).areas.size()) {
                this.areaSelections.add(false);
                i++;
            }
            if (this.areaIndex != -1) {
                this.areaSelections.set(this.areaIndex, true);
            }
        }
        // Also reached for a level outside 1 to 3, where no flag list is touched and the rows
        // rebind as the area level.
        notifyDataSetChanged();
    }
}
