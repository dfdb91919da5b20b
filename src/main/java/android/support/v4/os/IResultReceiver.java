package android.support.v4.os;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface for sending a result code and an optional Bundle across processes.
 */
public interface IResultReceiver extends IInterface {
    abstract static class Stub extends Binder implements IResultReceiver {
        /**
         * Used when the binder belongs to another process; each call is marshalled into a Parcel.
         */
        private static class Proxy implements IResultReceiver {
            private IBinder remote;

            Proxy(IBinder binder) {
                remote = binder;
            }

            public IBinder asBinder() {
                return remote;
            }

            // One-way call, matching the transaction handled in onTransact
            @Override
            public void send(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token is checked by enforceInterface on the receiving side.
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(resultCode);
                    // The 1/0 flag tells the receiver whether a Bundle follows. The order of
                    // writes must match the reads in onTransact.
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // The call is one-way, so there is no reply Parcel and it does not wait for
                    // the receiver.
                    remote.transact(1, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Return the Parcel to the pool even if transact throws.
                    data.recycle();
                }
            }
        }

        public Stub() {
            // Registers this object so that queryLocalInterface finds it within the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public static IResultReceiver asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            // Within the same process, the object is returned directly and no marshalling happens;
            // otherwise it is wrapped in a Proxy.
            if (queryLocalInterface == null || !(queryLocalInterface instanceof IResultReceiver)) {
                return new Proxy(binder);
            }
            return (IResultReceiver) queryLocalInterface;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel parcel, Parcel parcel2, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    parcel.enforceInterface("android.support.v4.os.IResultReceiver");
                    // Reads in the order the Proxy wrote: the result code, then the flag, then the
                    // Bundle if the flag is set.
                    send(parcel.readInt(), parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null);
                    return true;
                case 1598968902:
                    // Replies with the interface descriptor string.
                    parcel2.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                default:
                    return super.onTransact(code, parcel, parcel2, flags);
            }
        }
    }

    void send(int i, Bundle bundle) throws RemoteException;
}
