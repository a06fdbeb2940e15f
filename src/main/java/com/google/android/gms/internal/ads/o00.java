/*
 * Wraps a binder under a fixed interface descriptor. F2 writes its callback into a parcel from m0
 * and hands it to M0 with code 1.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class o00 extends vp {
    o00(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.flags.IFlagRetrieverSupplierProxy");
    }

    public final void F2(hf0 callback) {
        Parcel parcel = m0();
        xp.f(parcel, callback);
        M0(1, parcel);
    }
}
