package app.inapp;

/** Stand-in for Firebase In-App Messaging's impression/campaign cache: cached holds the last value read (none at first). */
public class CampaignCache {
    public Object cached;
}
