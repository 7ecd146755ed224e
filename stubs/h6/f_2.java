package h6;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

/** Glide's InternalCacheDiskCacheFactory under its minified name (h6.f_2), handing on to the real one. */
public final class f_2 implements DiskCache.Factory {

    private final InternalCacheDiskCacheFactory factory;

    public f_2(Context context) {
        this.factory = new InternalCacheDiskCacheFactory(context);
    }

    @Override
    public DiskCache build() {
        return factory.build();
    }
}
