package com.google.android.gms.internal.wallet;

import android.os.RemoteException;

import results.ResultCallback;
import wallet.WalletCardInfo;

/**
 * Stand-in for Play services' wallet service interface (zzab, a payment service): zzr asks it
 * whether the user can pay with the cards the request names, and the answer goes to the callback.
 * No wallet service is bound here, so nothing implements it.
 */
public interface zzab {
    void zzr(WalletCardInfo request, ResultCallback callback) throws RemoteException;
}
