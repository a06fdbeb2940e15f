package androidx.fragment.app;

/** Stand-in for AndroidX's FragmentManager and its transaction, over the framework's. */
public class FragmentManager {
    private final android.app.FragmentManager manager;
    private android.app.FragmentTransaction transaction;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /** beginTransaction: b, f and g act on it. */
    public FragmentManager j() {
        // One transaction is shared, unlike AndroidX's separate transaction objects: a second j
        // drops an uncommitted one, and b, f or g before any j throw.
        transaction = manager.beginTransaction();
        return this;
    }

    public int i0() {
        return manager.getBackStackEntryCount();
    }

    public void Q0() {
        manager.popBackStack();
    }

    public FragmentManager b(int containerId, e_2 fragment, String tag) {
        transaction.add(containerId, fragment, tag);
        return this;
    }

    public FragmentManager f(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int g() {
        return transaction.commit();
    }
}
