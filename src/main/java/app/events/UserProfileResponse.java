/*
 * Holds a profile reply: an id read at the top level under _id, and one UserProfile under data
 * with address and contact details, login types, subscription type, package and dates, credits,
 * points, date of birth, an upgrade flag, permissions and picture data. Unlike
 * LoginResponse.LoginData, this class holds loginType and permission as lists rather than single
 * strings.
 */
package app.events;

import java.io.Serializable;
import java.util.List;

public final class UserProfileResponse extends ApiResponse {

    @wi.b_2("_id")
    public String userId;

    @wi.b_2("data")
    public UserProfile profile;

    public final class UserProfile implements Serializable {
        @wi.b_2("state")
        public String state;

        @wi.b_2("city")
        public String city;

        @wi.b_2("gender")
        public String gender;

        @wi.b_2("loginType")
        public List<String> loginTypes;


        @wi.b_2("name")
        public String name;

        @wi.b_2("email")
        public String email;

        @wi.b_2("mobile")
        public String mobile;

        @wi.b_2("address")
        public String address;

        /**
         * The key string is contry while the field is country, so the two must be kept apart when
         * renaming.
         */
        @wi.b_2("contry")
        public String country;

        @wi.b_2("profilePic")
        public String profilePicUrl;

        @wi.b_2("subscription_type")
        public String subscriptionType;

        /**
         * The end and start dates are longs; this class sets no unit for them.
         */
        @wi.b_2("subscription_enddate")
        public long subscriptionEndDate;

        @wi.b_2("subscription_startdate")
        public long subscriptionStartDate;

        @wi.b_2("credits")
        public int credits;

        @wi.b_2("points")
        public int points;

        /**
         * Held as a string, while ObservableProfile.dob is a long, so moving a value between them
         * needs a conversion.
         */
        @wi.b_2("dob")
        public String dateOfBirth;

        @wi.b_2("isPackageUpgradable")
        public boolean isPackageUpgradable;

        @wi.b_2("permission")
        public List<String> permissions;

        @wi.b_2("profileImageLastUpdatedTime")
        public long profileImageLastUpdatedTime;

        /**
         * Keeps the key's own snake_case name as the field name, unlike the camelCase fields
         * beside it.
         */
        @wi.b_2("subscription_package")
        public String subscription_package;
    }
}
