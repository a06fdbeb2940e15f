package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for the ads SDK's flag-retriever callback interface. */
public interface hf0 extends IInterface {
}
