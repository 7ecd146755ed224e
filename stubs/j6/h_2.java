package j6;

import com.bumptech.glide.load.model.LazyHeaderFactory;

/** Glide's LazyHeaderFactory under its minified name (j6.h_2): builds one header value. */
public interface h_2 extends LazyHeaderFactory {
}
