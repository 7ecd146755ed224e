package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for AndroidX Data Binding's ViewDataBinding (databinding-runtime is not served here):
 * the base of the generated bindings. mapBindings finds the bound views of a layout by their
 * "binding_N" tags and by id, and binds included layouts; a binding registered on an observable or
 * a LiveData is told of each change (onFieldChange) and, when that makes it dirty, runs
 * executeBindings on the main looper once its root is attached. With a lifecycle owner, LiveData
 * is observed through that owner and rebinding waits until the owner is started.
 */
public abstract class ViewDataBinding extends BaseObservable {

    private static final Map<View, ViewDataBinding> ROOT_BINDINGS =
            Collections.synchronizedMap(new WeakHashMap<>());

    final Object bindingComponent;
    private final View root;
    private final Registration[] registrations;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = this::rebind;
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private StartObserver startObserver;
    private boolean pendingRebind;
    private boolean executing;
    private boolean registeringLiveData;

    /**
     * The library's constructor throws IllegalStateException on a thread with no Looper and
     * rejects a non-null component that is not a DataBindingComponent. This one checks neither and
     * keeps the component as given.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.registrations = new Registration[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) {
                startObserver = new StartObserver(this);
            }
            owner.getLifecycle().addObserver(startObserver);
        }
        for (Registration registration : registrations) {
            if (registration != null) {
                registration.setLifecycleOwner(owner);
            }
        }
    }

    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The rebind is posted to a main-looper Handler, where the library, on the API levels it
        // supports, waits for the next Choreographer frame callback.
        mainHandler.post(rebindRunnable);
    }

    private void rebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!root.isAttachedToWindow()) {
            root.removeOnAttachStateChangeListener(attachListener);
            root.addOnAttachStateChangeListener(attachListener);
            return;
        }
        executePendingBindings();
    }

    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        // executeBindings runs directly. The library first notifies the callbacks added with
        // addOnRebindCallback, and those may halt the rebind; this class has no such callbacks.
        executeBindings();
        executing = false;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        // The binding is kept in a static weak map, not as the view's R.id.dataBinding tag as in
        // the library, so view.getTag(R.id.dataBinding) does not return it.
        ROOT_BINDINGS.put(view, this);
    }

    static ViewDataBinding getBinding(View view) {
        return ROOT_BINDINGS.get(view);
    }

    public void unbind() {
        for (int id = 0; id < registrations.length; id++) {
            unregisterFrom(id);
        }
    }

    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, false);
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        registeringLiveData = true;
        boolean changed = updateRegistration(localFieldId, liveData, true);
        registeringLiveData = false;
        return changed;
    }

    private boolean updateRegistration(int localFieldId, Object target, boolean liveData) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        Registration current = registrations[localFieldId];
        if (current != null && current.target == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        Registration registration = liveData
                ? new LiveDataRegistration(this, localFieldId, (LiveData<?>) target)
                : new PropertyRegistration(this, localFieldId, (Observable) target);
        registrations[localFieldId] = registration;
        registration.setLifecycleOwner(lifecycleOwner);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        Registration registration = registrations[localFieldId];
        if (registration == null) {
            return false;
        }
        registration.unregister();
        registrations[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (registeringLiveData) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, component(bindingComponent));
    }

    static DataBindingComponent component(Object bindingComponent) {
        // Any object that is not a DataBindingComponent turns into null here, where the library
        // throws IllegalArgumentException for such a non-null object.
        return bindingComponent instanceof DataBindingComponent ? (DataBindingComponent) bindingComponent : null;
    }

    /**
     * Walks the layout from its root and returns its bound views by index: the root (tag
     * "layout/..._0") at 0, a view tagged "binding_N" at N, a view whose id viewsWithIds holds at
     * that index, and at the indexes the includes name, the bindings of the layouts included in
     * an indexed view.
     */
    protected static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            i includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, i includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : "";
        int index = -1;
        // Only a root tag that starts with "layout/" gets index 0. The library accepts any tag
        // that starts with "layout" and takes the index from the number after the last underscore,
        // so a root tagged from a qualified folder such as layout-land gets no index here.
        if (isRoot && tagText.startsWith("layout/")) {
            index = 0;
        } else if (tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int child = 0; child < group.getChildCount(); child++) {
            View childView = group.getChildAt(child);
            if (index < 0 || includes == null || !includes.bind(bindingComponent, index, childView, bindings)) {
                mapBindings(bindingComponent, childView, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** The minified name of IncludedLayouts: the layouts included in indexed views. */
    public static class i {
        final String[][] layouts;
        final int[][] indexes;
        final int[][] layoutIds;

        public i(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /** The layouts included in the view at index, bound to the given binding indexes. */
        public void a(int index, int[] includeIndexes, int[] includeLayoutIds, String[] includeLayouts) {
            layouts[index] = includeLayouts;
            indexes[index] = includeIndexes;
            layoutIds[index] = includeLayoutIds;
        }

        boolean bind(Object bindingComponent, int parentIndex, View child, Object[] bindings) {
            String[] names = layouts[parentIndex];
            if (names == null) {
                return false;
            }
            for (int include = 0; include < names.length; include++) {
                int bindingIndex = indexes[parentIndex][include];
                // Only a child tagged exactly "layout/" plus the name plus "_0" matches. The
                // library also matches tags from qualified layout folders such as layout-land.
                if (("layout/" + names[include] + "_0").equals(child.getTag()) && bindings[bindingIndex] == null) {
                    bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, child, layoutIds[parentIndex][include]);
                    return true;
                }
            }
            return false;
        }
    }

    public static class IncludedLayouts extends i {
        public IncludedLayouts(int bindingCount) {
            super(bindingCount);
        }
    }

    private abstract static class Registration {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        Registration(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void setLifecycleOwner(LifecycleOwner owner);

        abstract void unregister();

        void changed(int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
            } else {
                owner.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static final class PropertyRegistration extends Registration {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        PropertyRegistration(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
            target.addOnPropertyChangedCallback(callback);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
        }

        @Override
        void unregister() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataRegistration extends Registration implements Observer<Object> {
        LiveDataRegistration(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) target;
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            liveData().removeObserver(this);
            if (owner != null) {
                liveData().observe(owner, this);
            }
        }

        @Override
        void unregister() {
            liveData().removeObserver(this);
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    private static final class StartObserver implements DefaultLifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            ViewDataBinding started = binding.get();
            if (started != null) {
                started.executePendingBindings();
            }
        }
    }
}
