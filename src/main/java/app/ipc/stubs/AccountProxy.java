/*
 * Client-side binder proxy that fetches an Account from a remote service using transaction code 2,
 * with the descriptor given at construction as the interface token.
 */
package app.ipc.stubs;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import app.ipc.BinderProxy;

public final class AccountProxy extends BinderProxy implements WrapperBinder {
    public AccountProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    public final Account getAccount() throws RemoteException {
        Account account;
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        Parcel parcelTransact = transact(parcelObtain, 2);
        Parcelable.Creator<Account> creator = Account.CREATOR;
        // A leading int of 0 marks a null account; any other value means an Account parcel
        // follows.
        if (parcelTransact.readInt() == 0) {
            account = null;
        } else {
            account = creator.createFromParcel(parcelTransact);
        }
        parcelTransact.recycle();
        return account;
    }
}
