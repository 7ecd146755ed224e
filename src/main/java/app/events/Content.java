/*
 * Describes one catalog title: its text, category link, poster ids, filters, counts and, for
 * titles with seasons, the Season entries that hold Episode entries. Data nests as Content to
 * seasons to Season to episodes to Episode, all plain public fields with no behaviour.
 * HomeResponse.HomeData carries a list of these.
 */
package app.events;

import java.util.List;

public final class Content {

    /**
     * Names _id as the key with userId and userID as alternates; LoginResponse.LoginData.userId
     * lists the same names the other way round.
     */
    @wi.b_2(value = "_id",alternate = { "userId", "userID" })
    public String id;

    @wi.b_2("title")
    public String title;
    @wi.b_2("censor")
    public boolean censor;

    @wi.b_2("description")
    public String description;

    /**
     * Kept as the raw string; nothing in this class turns it into a date.
     */
    @wi.b_2("releaseDate")
    public String releaseDate;

    @wi.b_2("categoryName")
    public String categoryName;

    @wi.b_2("categoryCode")
    public int categoryCode;

    /**
     * Boxed Boolean, unlike censor or published, so it can be null; using it directly in a
     * condition then throws NullPointerException on unboxing.
     */
    @wi.b_2("trailer_hide")
    public Boolean trailerHide;

    @wi.b_2("categoryId")
    public String categoryId;

    @wi.b_2("landscapePosterIdNormal")
    public String landscapePosterIdNormal;

    @wi.b_2("landscapePosterIdSmall")
    public String landscapePosterIdSmall;

    @wi.b_2("portraitPosterIdSmall")
    public String portraitPosterIdSmall;

    @wi.b_2("portraitPosterIdNormal")
    public String portraitPosterIdNormal;

    @wi.b_2("awsStaticResourcePath")
    public String awsStaticResourcePath;

    @wi.b_2("videoAvailable")
    public boolean videoAvailable;

    @wi.b_2("ratings")
    public List<String> ratings;

    @wi.b_2("tags")
    public List<String> tags;

    @wi.b_2("comments")
    public List<String> comments;

    @wi.b_2("numComments")
    public int numComments;

    @wi.b_2("genre")
    public List<String> genre;

    @wi.b_2("published")
    public boolean published;

    /**
     * Each Season holds its own episodes list, so one episode is reached as
     * seasons.get(i).episodes.get(j), and either list can be null.
     */
    @wi.b_2("seasons")
    public List<Season> seasons;

    @wi.b_2("ageGroup")
    public String ageGroup;

    @wi.b_2("subcategory")
    public List<String> subcategories;

    @wi.b_2("deviceFiltered")
    public List<String> deviceFiltered;

    @wi.b_2("countryFiltered")
    public List<String> countryFiltered;

    @wi.b_2("director")
    public String director;

    @wi.b_2("production")
    public String production;

    /**
     * freelyAvailable and authenticationNeeded are boxed too, so each may be null and throws on
     * unboxing in a plain if.
     */
    @wi.b_2("freelyAvailable")
    public Boolean freelyAvailable;

    @wi.b_2("authenticationNeeded")
    public Boolean authenticationNeeded;

    @wi.b_2("actors")
    public List<String> actors;

    @wi.b_2("numClicked")
    public int numClicked;

    @wi.b_2("trailerFileUrl")
    public List<String> trailerFileUrls;

    /**
     * Season and Episode are inner classes, so each instance needs an enclosing Content instance.
     */
    public final class Season {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("seasonName")
        public String seasonName;

        @wi.b_2("localizationKey")
        public String localizationKey;

        @wi.b_2("episodes")
        public List<Episode> episodes;
    }

    public final class Episode {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("name")
        public String name;

        @wi.b_2("description")
        public String description;

        @wi.b_2("landscapePosterId")
        public String landscapePosterId;

        @wi.b_2("cast")
        public List<String> cast;

        /**
         * Held as text; this class sets no unit and does no arithmetic on it.
         */
        @wi.b_2("duration")
        public String duration;
    }
}
