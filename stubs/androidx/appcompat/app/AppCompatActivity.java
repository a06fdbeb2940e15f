package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

/** Stand-in for AndroidX's AppCompatActivity, on the framework's action bar and fragments. */
public class AppCompatActivity extends Activity {
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar I() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager z() {
        return new FragmentManager(getFragmentManager());
    }
}
