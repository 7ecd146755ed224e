package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

import y5.d_2;

/** Stand-in for Play Billing's internal helper (minified): logging and reading service bundles. */
public final class zzb {
    public static void zzn(String tag, String message) {
        Log.v(tag, message);
    }

    public static void zzo(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzp(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }

    /** The response code of a service answer; 6 (error) when there is none. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzo(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            zzn(tag, "getResponseCodeFromBundle() got null response code, assuming OK");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        zzo(tag, "Unexpected type for bundle response code: " + code.getClass().getName());
        return 6;
    }

    public static String zzk(Bundle bundle, String tag) {
        if (bundle == null) {
            zzo(tag, "Unexpected null bundle received!");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }

    /** The extra params of a buy intent: library version, pending purchases and the buyer's ids. */
    public static Bundle zzf(d_2 params, boolean obfuscatedIds, boolean pendingPurchases, boolean prorationMode, String version) {
        Bundle bundle = new Bundle();
        bundle.putString("playBillingLibraryVersion", version);
        if (pendingPurchases) {
            bundle.putBoolean("enablePendingPurchases", true);
        }
        if (obfuscatedIds && params.b != null) {
            bundle.putString("accountId", params.b);
        }
        if (obfuscatedIds && params.c != null) {
            bundle.putString("obfuscatedProfileId", params.c);
        }
        if (params.g) {
            bundle.putBoolean("vr", true);
        }
        if (prorationMode && params.d.b != 0) {
            bundle.putInt("prorationMode", params.d.b);
        }
        return bundle;
    }
}
