package drawable;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.Resource;

/** Stand-in for Glide's LazyBitmapDrawableResource: a bitmap resource seen as a BitmapDrawable, made when first asked for. */
public class DrawableResource implements Resource<BitmapDrawable> {
    private final Resources resources;
    private final Resource bitmapResource;

    public DrawableResource(Resources resources, Resource bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Override
    public BitmapDrawable get() {
        return new BitmapDrawable(resources, (Bitmap) bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }
}
