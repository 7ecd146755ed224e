package y6;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;

/** Glide's ObjectKey under its minified name (y6.b_2): a signature made of one value, handing on to the real key. */
public final class b_2 implements Key {

    private final ObjectKey key;

    public b_2(Long value) {
        this.key = new ObjectKey(value);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof b_2 && key.equals(((b_2) other).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
