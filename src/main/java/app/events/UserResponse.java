/*
 * Holds one User under data with id, name, email, points, credits, subscription type, end date and
 * package, and profile picture data. Apart from _id, these fields are all among the fields of
 * UserProfileResponse.UserProfile.
 */
package app.events;

import java.io.Serializable;

public final class UserResponse extends ApiResponse {

    public final class User implements Serializable {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("points")
        public int points;

        @wi.b_2("name")
        public String name;

        @wi.b_2("email")
        public String email;

        @wi.b_2("subscription_type")
        public String subscriptionType;

        @wi.b_2("subscription_enddate")
        public long subscriptionEndDate;

        @wi.b_2("subscription_package")
        public String subscriptionPackage;

        @wi.b_2("credits")
        public int credits;

        @wi.b_2("profilePic")
        public String profilePic;

        /**
         * Goes with profilePic; as a long it is 0 when not set.
         */
        @wi.b_2("profileImageLastUpdatedTime")
        public long profileImageLastUpdatedTime;
    }

    @wi.b_2("data")
    public User data;
}
