package cast.queue;

import cast.remote.BinderResult;
import cast.remote.DiscoveryResult;

/** Stand-in for the Cast SDK's image picker served over its binder: getImage wraps the picker itself. */
public class ImagePickerImpl extends ImagePickerStub {
    @Override
    public DiscoveryResult getImage() {
        return new BinderResult(asBinder());
    }
}
