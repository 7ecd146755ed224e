package app.model;

/** The DRM key of a download: one row of drminfo (Room entity; its adapters bind no field of it). */
public class DrmInfoEntity {
}
