/*
 * Registers one video decoder with Robolectric's shadow codec list so that codec queries made
 * inside the sandbox find a match. installDecoders builds a MediaFormat holding only the AVC mime
 * type. It places that format, one profile-level pair and one color format into a capabilities
 * record and adds the codec under a fixed name. profileLevel fills the two public fields of a
 * CodecProfileLevel. The call has to happen inside the sandbox, before the activity is built.
 */
package host;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * What the device the host stands for has and Robolectric's does not: the H.264 (AVC) video
 * decoder that every Android device ships, which the app looks up before it plays (AppUtils
 * .getCodecSupport). Robolectric forgets it after each test, so each start and test installs it.
 */
public final class Device {
    private Device() {
    }

    public static void installDecoders() {
        MediaFormat avc = new MediaFormat();
        // Only the mime key is set, so the advertised format has no width, height or frame rate.
        avc.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_VIDEO_AVC);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder()
                .setName("c2.android.avc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(avc)
                        .setProfileLevels(new MediaCodecInfo.CodecProfileLevel[] {profileLevel(
                                MediaCodecInfo.CodecProfileLevel.AVCProfileHigh,
                                MediaCodecInfo.CodecProfileLevel.AVCLevel41)})
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible})
                        .build())
                .build());
    }

    private static MediaCodecInfo.CodecProfileLevel profileLevel(int profile, int level) {
        MediaCodecInfo.CodecProfileLevel profileLevel = new MediaCodecInfo.CodecProfileLevel();
        profileLevel.profile = profile;
        profileLevel.level = level;
        return profileLevel;
    }
}
