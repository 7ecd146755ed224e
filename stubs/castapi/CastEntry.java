package castapi;

import castclient.CastLog;

/** Stand-in for the Cast SDK's client entry: its shared logger. */
public final class CastEntry {
    public static final CastLog LOG = new CastLog("CastClient");

    private CastEntry() {
    }
}
