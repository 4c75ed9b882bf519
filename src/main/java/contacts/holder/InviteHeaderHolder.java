/*
 * Row holder for a contact who can be invited: bind shows the nickname and sets the invite button
 * from the contact's status, and a tap launches the invite in this holder's own IO scope through
 * InviteClickListener.
 */
package contacts.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixtalio.qzhuli.R;
import com.ixtalio.qzhuli.entity.ContactsEntity;

import app.coroutine.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InviteHeaderHolder extends BaseContactHolder {
    /**
     * One scope per holder on the IO dispatcher, because InviteContinuation calls the network API
     * directly.
     */
    public final CoroutineScope scope = CoroutineLauncher.createScope(Dispatchers.getIO());
    // Statuses for which the contact counts as already invited
    public final int statusPending = 1;
    public final int statusInvited = 2;

    public InviteHeaderHolder(ViewGroup viewGroup) {
        // The layout id is fixed here, while the other contact holders take it as an argument.
        super(viewGroup, R.layout.item_contact_invite);
    }

    @Override // contacts.holder.BaseContactHolder
    public void bind(ContactsEntity item) {
        this.nicknameView.setText(item.getUserNickName());
        View findView = findView(R.id.btn_invite_contact);
        TextView textView2 = (TextView) findView;
        // The listener is replaced on every bind, so a reused holder sends the invite for its
        // current entity and not an earlier one.
        textView2.setOnClickListener(new InviteClickListener(this, item, textView2));
        // Status 1 or 2 shows the button as invited and disabled; any other value, for example 0,
        // re-enables it with the invite label.
        if (item.getStatus() == this.statusPending || item.getStatus() == this.statusInvited) {
            textView2.setText("已邀请");
            textView2.setEnabled(false);
        } else {
            textView2.setEnabled(true);
            textView2.setText("邀请");
        }
    }

    @Override // contacts.holder.BaseContactHolder
    public void setHeader(String str) {
        Intrinsics.checkNotNullParameter(str, "header");
        // An empty header hides the header and shows the divider, otherwise the reverse.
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
