/*
 * Holds a login reply as one LoginData under data: contact details, login type, subscription type,
 * package and dates, an upgrade flag, permission, access token, user id and profile picture data.
 * LoginData is an inner class, so serializing it also writes its enclosing LoginResponse, which is
 * Serializable through ApiResponse.
 */
package app.events;

import java.io.Serializable;

public final class LoginResponse extends ApiResponse {

    public final class LoginData implements Serializable {
        @wi.b_2("email")
        public String email;

        /**
         * The mobile key is tied to a field named phone.
         */
        @wi.b_2("mobile")
        public String phone;

        @wi.b_2("address")
        public String address;

        @wi.b_2("loginType")
        public String loginType;


        @wi.b_2("subscription_type")
        public String subscriptionType;

        /**
         * Start and end are longs; this class sets no unit for them.
         */
        @wi.b_2("subscription_startdate")
        public long subscriptionStartDate;

        @wi.b_2("subscription_enddate")
        public long subscriptionEndDate;

        @wi.b_2("isUpgradable")
        public boolean upgradable;

        @wi.b_2("subscription_package")
        public String subscriptionPackage;

        @wi.b_2("permission")
        public String permission;

        @wi.b_2("accessToken")
        public String accessToken;

        /**
         * Takes userId as the main key with _id, userID and userid as alternates, the reverse of
         * Content.id.
         */
        @wi.b_2(value = "userId", alternate = {"_id", "userID", "userid"})
        public String userId;

        @wi.b_2("profilePic")
        public String profilePic;

        @wi.b_2("profileImageLastUpdatedTime")
        public long profileImageLastUpdatedTime;

        @wi.b_2("name")
        public String name;
    }

    @wi.b_2("data")
    public LoginData data;
}
