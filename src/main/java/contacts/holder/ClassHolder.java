/*
 * Binds a class entry: the name line shows the class name, the remark line shows either the plain
 * remark or a built summary of year, adviser and monitor, and taps go to ContactClickListener.
 */
package contacts.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.dao.ContactsDao;
import com.ixtalio.qzhuli.entity.ContactsEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ClassHolder extends BaseContactHolder {
    public ClassHolder(ViewGroup viewGroup, int i) {
        super(viewGroup, i);
    }

    @Override // contacts.holder.BaseContactHolder
    public void bind(ContactsEntity item) {
        View findView = findView(R.id.contact_name);
        ((TextView) findView).setText(item.getClassName());
        // Entries of ALONE_TYPE show their own remark; every other class type gets the built
        // summary.
        if (item.getClassType() == ContactsDao.Companion.getALONE_TYPE()) {
            ((TextView) findView(R.id.contact_remark)).setText(item.getRemark());
        } else {
            String classYear = item.getClassYear();
            String adviser = item.getAdviser();
            String monitor = item.getMonitor();
            // Values are appended as they are, so a null year, adviser or monitor shows up as the
            // text null.
            StringBuilder sb = new StringBuilder("入学年份：");
            sb.append(classYear);
            sb.append("年      班主任：");
            sb.append(adviser);
            sb.append("      班长：");
            sb.append(monitor);
            ((TextView) findView(R.id.contact_remark)).setText(sb.toString());
        }
        // Type 1 makes ContactClickListener open class screens instead of starting a conversation.
        findView(R.id.contact_click_area).setOnClickListener(new ContactClickListener(item, 1));
    }

    @Override // contacts.holder.BaseContactHolder
    public void setHeader(String str) {
        Intrinsics.checkNotNullParameter(str, "header");
        // An empty header hides the header and shows the divider, otherwise the reverse, so
        // exactly one of the two is visible.
        if (TextUtils.isEmpty(str)) {
            this.headerView.setVisibility(View.GONE);
            this.divider.setVisibility(View.VISIBLE);
        } else {
            this.headerView.setText(str);
            this.headerView.setVisibility(View.VISIBLE);
            this.divider.setVisibility(View.GONE);
        }
    }
}
