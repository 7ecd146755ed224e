/*
 * A plain holder for manufacturer, model, OS version, locale, screen density and timezone, with no
 * logic or equality override.
 */
package app.model;

/** A subcategory: one row of subcategory_table (_id, title, localisationKey, description, rank, categoryId). */
public class DeviceProfile {
    public String manufacturer;
    public String model;
    public String osVersion;
    public String locale;
    public int screenDensity;
    public String timezone;
}
