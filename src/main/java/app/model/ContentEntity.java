/*
 * A Serializable record of one catalogue title. Its fields are public and set directly, list-like
 * values use the app.data wrapper types, and identity rests only on id.
 */
package app.model;

import app.data.Cast;
import app.data.Genres;
import app.data.StringList;
import app.data.Subcategories;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/** A title of the catalogue: one row of content_table (Room entity). */
public class ContentEntity implements Serializable {
    public String id;
    public String title;
    public Date releaseDate;
    public int published;
    public StringList countryFiltered;
    public StringList tags;
    public String description;
    public StringList deviceFiltered;
    public String categoryName;
    public Subcategories subcategory;
    public int categoryCode;
    public String categoryId;
    public int censor;
    public int videoAvailable;
    public String ageGroup;
    public Genres genre;
    public String director;
    public String production;
    public int freelyAvailable;
    public int authenticationNeeded;
    public String portraitPosterIdSmall;
    public String portraitPosterIdNormal;
    public String landscapePosterIdSmall;
    public String landscapePosterIdNormal;
    public StringList trailerFileUrl;
    public Cast actors;
    public int trailerHide;
    public int numClicked;
    public int numComments;
    public StringList ratings;
    public StringList comments;
    public String awsStaticResourcePath;

    /** Two titles are the same title when their ids are equal. */
    @Override
    public boolean equals(Object other) {
        // Only id is compared, so two instances with different titles or counts still count as
        // equal; two null ids are equal too.
        return other instanceof ContentEntity && Objects.equals(id, ((ContentEntity) other).id);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: hashing id alone keeps equal titles in the same hash
        // bucket, and a null id hashes to 0.
        return Objects.hashCode(id);
    }
}
