// Stand-in for the Cast SDK's MediaInfo: a content id, b stream type, c content type, d metadata,
// k entity.
package com.google.android.gms.cast;

import java.util.List;

public class MediaInfo {
    public final String a;
    public int b;
    public String c;
    public bc.l_2 d;
    public long e;
    public String k;

    public MediaInfo(String contentId, int streamType, String contentType, bc.l_2 metadata, long streamDuration,
                     List mediaTracks, Object textTrackStyle, String customData, List adBreaks, List adBreakClips,
                     String entity, Object vmapAdsRequest, long startAbsoluteTime, String contentUrl,
                     String hlsSegmentFormat, String hlsVideoSegmentFormat, Object mediaInfoWriter) {
        // Tracks, styles, custom data, ad breaks and URLs are dropped, whereas the Cast SDK keeps
        // them.
        this.a = contentId;
        this.b = streamType;
        this.c = contentType;
        this.d = metadata;
        this.e = streamDuration;
        this.k = entity;
    }
}
