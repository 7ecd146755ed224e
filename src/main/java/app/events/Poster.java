/*
 * Describes one promotional poster held in HomeData: ids, name, type, age rating, star count,
 * tags, url, source, click count and link. numStars and numClicks are ints, so they are 0 when not
 * set.
 */
package app.events;

import java.util.List;

public final class Poster {

    @wi.b_2("_id")
    public String id;

    @wi.b_2("name")
    public String name;

    @wi.b_2("type")
    public String type;

    @wi.b_2("ageRating")
    public String ageRating;

    @wi.b_2("numStars")
    public int numStars;

    @wi.b_2("tag")
    public List<String> tags;

    @wi.b_2("url")
    public String url;

    @wi.b_2("source")
    public String source;

    @wi.b_2("numClicks")
    public int numClicks;

    @wi.b_2("internalId")
    public String internalId;

    @wi.b_2("awsResourceId")
    public String awsResourceId;

    @wi.b_2("link")
    public String link;
}
