package androidx.fragment.app;

/**
 * Adapter for the shrunk BackStackRecord the app creates directly: it keeps a real BackStackRecord
 * (package-private, hence this class in its package) and forwards the shrunk names to it:
 * f = replace, e = doAddOp, c = addToBackStack, q = hide, u = show, j = commit,
 * k = commitAllowingStateLoss.
 */
public final class a_2 {
    final BackStackRecord record;

    public a_2(FragmentManager manager) {
        record = new BackStackRecord(manager);
    }

    public a_2 f(int containerViewId, Fragment fragment, String tag) {
        record.replace(containerViewId, fragment, tag);
        return this;
    }

    public a_2 e(int containerViewId, Fragment fragment, String tag, int command) {
        record.doAddOp(containerViewId, fragment, tag, command);
        return this;
    }

    public a_2 doAddOp(int containerViewId, Fragment fragment, String tag, int command) {
        return e(containerViewId, fragment, tag, command);
    }

    public a_2 c(String name) {
        record.addToBackStack(name);
        return this;
    }

    public a_2 q(Fragment fragment) {
        record.hide(fragment);
        return this;
    }

    public a_2 u(Fragment fragment) {
        record.show(fragment);
        return this;
    }

    public int j() {
        return record.commit();
    }

    public int k() {
        return record.commitAllowingStateLoss();
    }
}
