/*
 * Binder interface carrying one-way notices that named tables changed. A Proxy writes the
 * interface token and a table-name array and sends code FIRST_CALL_TRANSACTION without waiting;
 * the receiving Stub checks the token, reads the array and calls onInvalidated. asInterface
 * returns a same-process implementation directly, or wraps a remote binder in a Proxy. Both sides
 * rely on the same descriptor string.
 */
package app.database;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMultiInstanceInvalidationCallback extends IInterface {
    void onInvalidated(String[] tables) throws RemoteException;

    abstract class Stub extends Binder implements IMultiInstanceInvalidationCallback {

        public static final int DEFAULT_IMPL_CODE = 0;

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in asInterface find this
            // object when caller and callee share a process.
            attachInterface(this, "androidx.room.IMultiInstanceInvalidationCallback");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Code 1, as the Proxy sends it, is handed to onInvalidated with the tables it carries. */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == IBinder.FIRST_CALL_TRANSACTION) {
                // enforceInterface throws SecurityException when the token written by the sender
                // differs from this descriptor.
                data.enforceInterface("androidx.room.IMultiInstanceInvalidationCallback");
                onInvalidated(data.createStringArray());
                return true;
            }
            // Any other code falls to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        public static IMultiInstanceInvalidationCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface queryLocalInterface = obj.queryLocalInterface("androidx.room.IMultiInstanceInvalidationCallback");
            if (queryLocalInterface != null && queryLocalInterface instanceof IMultiInstanceInvalidationCallback) {
                return (IMultiInstanceInvalidationCallback) queryLocalInterface;
            }
            return new Proxy(obj);
        }

        public static class Proxy implements IMultiInstanceInvalidationCallback {

            public IBinder remote;

            public Proxy(IBinder obj) {
                this.remote = obj;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onInvalidated(String[] tables) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("androidx.room.IMultiInstanceInvalidationCallback");
                    data.writeStringArray(tables);
                    // With FLAG_ONEWAY, transact returns without waiting for the receiver, so no
                    // reply parcel is used and exceptions thrown in the receiver's onInvalidated
                    // do not come back here.
                    if (!this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY)) {
                        int i = Stub.DEFAULT_IMPL_CODE;
                    }
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws RemoteException.
                    data.recycle();
                }
            }
        }
    }
}
