/*
 * Extends the role-aware holder with a name label, a secondary text view and a reference to the
 * bound message record.
 */
package adapter;

import android.view.View;
import android.widget.TextView;

import app.core2.AppUtils;
import app.teen.Stores;
import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.ui.view.SubTextView;
import kotlin.jvm.internal.Intrinsics;
import messagedb.MessageRecord;

public abstract class MessageHeaderHolder extends RoleMessageHolder {
    public final TextView nameText;
    public final SubTextView subText;

    public MessageRecord message;

    public MessageHeaderHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        // Both views must exist in the item layout; a missing id makes checkNotNull throw during
        // construction.
        View findViewById = this.itemView.findViewById(R.id.nameText);
        Intrinsics.checkNotNull(findViewById);
        this.nameText = (TextView) findViewById;
        View findViewById2 = this.itemView.findViewById(R.id.subText);
        Intrinsics.checkNotNull(findViewById2);
        this.subText = (SubTextView) findViewById2;
        // The name label is shown when either the store reports a development environment or IM
        // debugging is enabled, and hidden otherwise.
        if (!Stores.DEFAULT.isDevEnv() && !AppUtils.isImDebugEnabled()) {
            this.nameText.setVisibility(View.GONE);
        } else {
            this.nameText.setVisibility(View.VISIBLE);
        }
    }
}
