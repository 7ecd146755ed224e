/*
 * Sets app-wide Glide defaults: an f_2 disk cache and RGB_565 decoding for every request.
 */
package com.bellarix.video;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import h6.f_2;

@GlideModule
public class BellarixGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(@NonNull final Context context, @NonNull final GlideBuilder builder) {
        builder.setDiskCache(new f_2(context));
        // RGB_565 stores 2 bytes per pixel instead of 4, halving bitmap memory at the cost of
        // colour depth.
        final RequestOptions requestOptions = new RequestOptions().format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(requestOptions);
    }
}
