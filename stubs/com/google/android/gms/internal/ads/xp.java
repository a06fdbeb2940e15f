package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

/** Stand-in for the ads SDK's parcel helper. */
public final class xp {
    public static void f(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
