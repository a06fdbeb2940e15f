package androidx.fragment.app;

/** Stand-in for AndroidX's Fragment: the framework's. */
public class e_2 extends android.app.Fragment {
}
