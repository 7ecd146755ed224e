package androidx.databinding;

import android.view.ViewStub;

/**
 * Stand-in for AndroidX Data Binding's ViewStubProxy, under its minified name: holds a ViewStub of
 * a binding layout ({@code a}) and, once the stub is inflated, the binding of the inflated layout
 * ({@code b}). {@code d} is the binding that contains the stub; its component is used for the
 * inflated one.
 */
public class s_2 {

    public final ViewStub a;

    public ViewDataBinding b;

    public ViewDataBinding d;

    public s_2(ViewStub viewStub) {
        a = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> {
            Object component = d == null ? null : d.bindingComponent;
            // Unlike ViewStubProxy, this listener keeps a after inflating and does not rebind d.
            b = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
        });
    }
}
