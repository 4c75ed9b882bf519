/*
 * Server-side base for a Binder interface. It registers itself as the local implementation of its
 * descriptor and routes incoming calls to handleTransaction, which by default reports every code
 * as unhandled.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String interfaceDescriptor) {
        this.attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean handleTransaction(Parcel reply, int code) {
        return false;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range go to the system handler first
        if (code > 16777215) {
            // Codes the system handler leaves unclaimed still reach handleTransaction, without the
            // descriptor check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller wrote a different descriptor, before any
            // handler runs.
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.handleTransaction(reply, code);
    }
}
