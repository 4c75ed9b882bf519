/*
 * Client-side binder proxy for WrapperService. Each call writes the constructor's descriptor as
 * the interface token, sends a transaction, reads the reply and then recycles it. Code 1 returns
 * an object-wrapper binder and code 2 returns an int version.
 */
package app.ipc.stubs;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BinderProxy;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapperProxy;

public final class WrapperProxy extends BinderProxy implements WrapperService {
    public WrapperProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        Parcel parcelTransact = transact(parcelObtain, 2);
        int i5 = parcelTransact.readInt();
        parcelTransact.recycle();
        return i5;
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        parcelObtain.writeInterfaceToken(this.descriptor);
        Parcel parcelTransact = transact(parcelObtain, 1);
        IBinder iBinderReadStrongBinder = parcelTransact.readStrongBinder();
        IObjectWrapper objectWrapperProxy = null;
        // A null binder in the reply yields null rather than a proxy.
        if (iBinderReadStrongBinder != null) {
            String interfaceDescriptor = "com.google.android.gms.dynamic.IObjectWrapper";
            IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface(interfaceDescriptor);
            // A same-process binder is used directly through its local interface; a remote one is
            // wrapped in an ObjectWrapperProxy under the same descriptor.
            objectWrapperProxy = iInterfaceQueryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) iInterfaceQueryLocalInterface : new ObjectWrapperProxy(iBinderReadStrongBinder, interfaceDescriptor);
        }
        parcelTransact.recycle();
        return objectWrapperProxy;
    }
}
