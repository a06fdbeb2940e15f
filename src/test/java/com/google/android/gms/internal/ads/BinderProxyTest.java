/*
 * A local Binder plays the other side of o00's call: it records the transaction code and the
 * binder read from the parcel, and writes an empty reply. The test expects F2 to send transaction
 * 1 with the exact callback binder.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {
    @Test
    public void f2SendsCallbackBinderAsTransactionOne() {
        Binder callback = new Binder();
        int[] code = {0};
        IBinder[] received = {null};
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int transaction, Parcel data, Parcel reply, int flags) {
                code[0] = transaction;
                // Throws if the parcel does not start with this interface token.
                data.enforceInterface("com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
                received[0] = data.readStrongBinder();
                reply.writeNoException();
                return true;
            }
        };
        new o00(remote).F2(() -> callback);
        assertEquals(1, code[0]);
        assertSame(callback, received[0]);
    }
}
