/*
 * Holds a price list reply: a list of SubscriptionPackage entries, each with benefits, platforms,
 * status, name, period and a list of PriceDetails. Each price carries an id, a currency, an
 * integer value, a country, a currency description and a country code. The reply also echoes the
 * requested country code and platform. Each of the three types has a toString, so printing the
 * response prints packages and their prices nested.
 */
package app.events;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;

public final class PriceListResponse extends ApiResponse {

    public final class PriceDetails implements Serializable {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("currency")
        public String currency;

        /**
         * An int; this class sets no unit or scale for it.
         */
        @wi.b_2("value")
        public int value;

        @wi.b_2("country")
        public String country;

        @wi.b_2("currencyDescription")
        public String currencyDescription;

        @wi.b_2("countryCode")
        public String countryCode;


        @NonNull
        @Override
        public String toString() {
            // Prints value first and id last, in a different order from the field declarations.
            return "PriceDetails{" +
                    "value=" + value +
                    ", country='" + country + '\'' +
                    ", currency='" + currency + '\'' +
                    ", currencyDescription='" + currencyDescription + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }
    }

    public final class SubscriptionPackage implements Serializable {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("benefits")
        public List<String> benefits;

        /**
         * A single String, not a list like benefits.
         */
        @wi.b_2("platforms")
        public String platforms;

        @wi.b_2("status")
        public String status;

        @wi.b_2("name")
        public String name;

        @wi.b_2("period")
        public String period;

        @wi.b_2("price")
        public List<PriceDetails> prices;

        @NonNull
        @Override
        public String toString() {
            // prices is printed through List.toString, which calls PriceDetails.toString for each
            // entry, and the platforms field is labelled platform.
            return "SubscriptionPackage{" +
                    "id='" + id + '\'' +
                    ", benefits=" + benefits +
                    ", platform='" + platforms + '\'' +
                    ", status='" + status + '\'' +
                    ", name='" + name + '\'' +
                    ", period='" + period + '\'' +
                    ", price=" + prices + '\'' +
                    '}';
        }
    }

    @wi.b_2("data")
    public List<SubscriptionPackage> subscriptionPackages;

    @wi.b_2("requestedCountryCode")
    public String requestedCountryCode;

    @wi.b_2("requestedPlatform")
    public String requestedPlatform;


    @NonNull
    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so a missing package list
        // prints as subscriptionPackages=null.
        return "PriceListResponse{" +
                "subscriptionPackages=" + subscriptionPackages +
                ", requestedCountryCode='" + requestedCountryCode + '\'' +
                ", requestedPlatform='" + requestedPlatform + '\'' +
                '}';
    }


}
