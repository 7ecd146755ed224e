/*
 * Carries a list of DownloadItem entries under data, each with a url, key details and key type,
 * two ids, a content size and a streaming type.
 */
package app.events;

import java.util.ArrayList;

public final class DownloadResponse extends ApiResponse {

    public final class DownloadItem {

        @wi.b_2("url")
        public String url;

        @wi.b_2("keyDetails")
        public String keyDetails;
        @wi.b_2("remoteId")
        public String remoteId;

        @wi.b_2("videoDownloadId")
        public String videoDownloadId;

        @wi.b_2("keyType")
        public String keyType;

        /**
         * A long, so sizes above Integer.MAX_VALUE fit.
         */
        @wi.b_2("contentSize")
        public long contentSize;

        @wi.b_2("streamingType")
        public String streamingType;
    }

    /**
     * Starts null and stays null until a list is assigned.
     */
    @wi.b_2("data")
    public ArrayList<DownloadItem> downloads = null;
}
