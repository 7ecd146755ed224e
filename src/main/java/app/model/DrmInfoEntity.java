package app.model;

/** The DRM key of a download: one row of drminfo (Room entity; id is the download's videoId). */
public class DrmInfoEntity {
    public String id;
    public String name;
    public String iv;
    public String key;
}
