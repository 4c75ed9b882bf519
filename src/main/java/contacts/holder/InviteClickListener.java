/*
 * On a tap, starts an InviteContinuation in the owning holder's scope, passing it the stored
 * entity, the tapped view and the invite button.
 */
package contacts.holder;

import android.view.View;
import android.widget.TextView;

import com.ixtalio.qzhuli.entity.ContactsEntity;

import app.coroutine.CoroutineLauncher;

public final class InviteClickListener implements View.OnClickListener {
    public final ContactsEntity entity;
    public final InviteHeaderHolder owner;
    public final TextView button;

    public InviteClickListener(InviteHeaderHolder owner, ContactsEntity entity, TextView button) {
        this.owner = owner;
        this.entity = entity;
        this.button = button;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Null is passed as the completion; the copy that runs gets its own continuation through
        // create when invoke is called.
        InviteContinuation continuation = new InviteContinuation(this.entity, view, this.button, null);
        CoroutineLauncher.launch(this.owner.scope, continuation);
    }
}
