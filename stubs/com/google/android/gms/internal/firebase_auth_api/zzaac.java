package com.google.android.gms.internal.firebase_auth_api;

/** Stand-in for Firebase Auth's account info (minified name): user id, type, name and credential. */
public class zzaac {
    private final long userId;
    private final String type;
    private final String name;
    private final String credential;

    public zzaac(long userId, String type, String name, String credential) {
        this.userId = userId;
        this.type = type;
        this.name = name;
        this.credential = credential;
    }

    public long zza() {
        return userId;
    }

    public String zzc() {
        return type;
    }

    public String zzd() {
        return name;
    }

    public Object zze() {
        return credential;
    }
}
