/*
 * Holds a list of UpcomingData entries under data, each with release date, text, category, share
 * links, a landscape image name, a MediaUrls trio of common, mobile and web URLs, filters and
 * notification flags. UpcomingData is static and not final, which lets UpcomingItem extend it and
 * add a VideoInfo and a resource path. All four nested types are static, so none of them needs a
 * response instance to be created.
 */
package app.events;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public final class UpcomingResponse extends ApiResponse {

    public static final class MediaUrls implements Serializable {

        @wi.b_2("common")
        public String common;

        @wi.b_2("mobile")
        public String mobile;

        @wi.b_2("web")
        public String web;
    }

    public static class UpcomingData implements Serializable {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("title")
        public String title;

        /**
         * A long here, whereas Content.releaseDate is a string.
         */
        @wi.b_2("releaseDate")
        public long releaseDate;

        @wi.b_2("description")
        public String description;

        @wi.b_2("ageRating")
        public String ageRating;

        @wi.b_2("categoryName")
        public String categoryName;

        /**
         * A String here, whereas Content.categoryCode is an int.
         */
        @wi.b_2("categoryCode")
        public String categoryCode;

        @wi.b_2("categoryId")
        public String categoryId;

        @wi.b_2("shareLink")
        public List<String> shareLink;

        @wi.b_2("landscapeNormal")
        public String landscapeNormal;

        @wi.b_2("mediaUrl")
        public MediaUrls mediaUrl;

        @wi.b_2("trailer_hide")
        public boolean trailerHide;

        @wi.b_2("genre")
        public List<String> genre;

        @wi.b_2("cast")
        public List<String> cast;

        @wi.b_2("countryFiltered")
        public List<String> countryFiltered;

        @wi.b_2("deviceFiltered")
        public List<String> deviceFiltered;

        @wi.b_2("resourcePath")
        public String resourcePath;

        @wi.b_2("dateAdded")
        public String dateAdded;

        /**
         * Has no key annotation, unlike the fields around it, and its type is declared only by
         * name here.
         */
        public androidx.databinding.j_2 bindable;

        @wi.b_2("notificationEnabled")
        public boolean notificationEnabled;

        @wi.b_2("isReleasePlanned")
        public boolean isReleasePlanned;

@NonNull
        @Override
        public String toString() {
            // Prints most fields, with mediaUrl under the label mediaFileUrl. ageRating,
            // trailerHide, isReleasePlanned and bindable are left out. mediaUrl prints as class
            // name and hash, or as null, because MediaUrls has no toString override.
            return "UpcomingData{" +
                    "_id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", releaseDate=" + releaseDate +
                    ", landscapeNormal='" + landscapeNormal + '\'' +
                    ", description='" + description + '\'' +
                    ", shareLink=" + shareLink +
                    ", categoryName='" + categoryName + '\'' +
                    ", categoryCode='" + categoryCode + '\'' +
                    ", categoryId='" + categoryId + '\'' +
                    ", genre=" + genre +
                    ", mediaFileUrl=" + mediaUrl +
                    ", cast=" + cast +
                    ", resourcePath='" + resourcePath + '\'' +
                    ", countryFiltered=" + countryFiltered +
                    ", deviceFiltered=" + deviceFiltered +
                    ", dateAdded='" + dateAdded + '\'' +
                    ", notificationEnabled=" + notificationEnabled +
                    '}';
        }
    }

    @wi.b_2("data")
    public List<UpcomingData> upcoming;

    /**
     * An upcoming title as a push message describes it (MyFirebaseMessagingService): an entry the
     * player's list takes, with the message's video URLs and resource path.
     */
    public static final class UpcomingItem extends UpcomingData {
        /**
         * Groups the two URLs in one VideoInfo and is null until assigned.
         */
        public VideoInfo video;
        /**
         * Declared here, while UpcomingData has resourcePath, so an item carries both fields.
         */
        public String awsStaticResourcePath;
    }

    /** The video and stream URLs that a push message gives for an upcoming title. */
    public static final class VideoInfo implements Serializable {
        /**
         * Neither field has a key annotation, and both start null.
         */
        public String videoUrl;
        public String streamUrl;
    }
}
