/*
 * Three plain public fields with no behaviour or equality override.
 */
package app.model;

import app.data.Cast;

/** A search suggestion read from ContentsFts: title, director and actors of a matching title. */
public class SeasonSummary {
    public String seasonId;
    public String seasonTitle;
    public Cast episode;
}
