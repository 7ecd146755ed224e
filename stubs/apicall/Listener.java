package apicall;

import android.os.RemoteException;

import support.LongFieldOps;

/**
 * Stand-in for an interface of a shrinker-merged class (CryptoUtils): a remote call that takes the
 * client and the result to set. NATURAL is the 224-bit arithmetic (Bouncy Castle's Nat224) the
 * same merged class uses.
 */
public interface Listener {
    LongFieldOps.Nat224Ops NATURAL = new LongFieldOps.Nat224Ops();

    void accept(Object client, Object result) throws RemoteException;
}
