package region.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yingjie.addressselector.api.CYJAdSelector;
import com.yingjie.addressselector.core.RegionPopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J47 (school region), J32/J35 (address): the picker walks province -> city (-> area) and reports the names. */
@RunWith(RobolectricTestRunner.class)
public class RegionPickerTest {

    private static void tapRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void pickEndsAtTheSelectLevelAndReportsTheNames() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        new CYJAdSelector().setSelectColor(android.R.color.black).setBottomLineColor(android.R.color.black)
                .setSelectLevel(2).build()
                .showSelector(activity, 0, "", "", "", (p, c, a) -> { picked.add(p); picked.add(c); picked.add(a); });
        Dialog dialog = ShadowDialog.getLatestDialog();
        RegionPopupWindow popup = find(dialog);

        assertEquals(1, popup.adapter.level);
        tapRow(popup.list, 2);                       // 广东省
        assertEquals(2, popup.adapter.level);
        assertEquals("广东省", ((TextView) popup.tabProvince).getText().toString());
        tapRow(popup.list, 1);                       // 深圳市: level 2 ends the pick

        assertEquals(List.of("广东省", "深圳市", ""), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void areaTabListsTheAreasOfThePickedCity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        new CYJAdSelector().setSelectColor(android.R.color.black).setBottomLineColor(android.R.color.black)
                .build().showSelector(activity, 0, "", "", "", (p, c, a) -> picked.add(p + "-" + c + "-" + a));
        RegionPopupWindow popup = find(ShadowDialog.getLatestDialog());
        tapRow(popup.list, 3);                       // 浙江省
        tapRow(popup.list, 0);                       // 杭州市
        assertEquals(3, popup.adapter.level);
        assertEquals(4, popup.adapter.getItemCount());
        assertEquals(1, popup.adapter.findAreaIndex("浙江省", "杭州市", "拱墅区"));
        tapRow(popup.list, 2);                       // 西湖区
        assertEquals(List.of("浙江省-杭州市-西湖区"), picked);
    }

    private static RegionPopupWindow find(Dialog dialog) {
        android.view.ViewGroup content = dialog.findViewById(android.R.id.content);
        return (RegionPopupWindow) content.getChildAt(0);
    }
}
