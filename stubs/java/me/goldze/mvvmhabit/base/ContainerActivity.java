// Stand-in for mvvmhabit's ContainerActivity: a screen that shows one fragment, named by class, with its arguments.
package me.goldze.mvvmhabit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

public class ContainerActivity extends AppCompatActivity {
    /** Extra: canonical class name of the fragment to show. */
    public static final String FRAGMENT = "fragment";
    /** Extra: Bundle passed to the fragment as its arguments. */
    public static final String BUNDLE = "bundle";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After re-creation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            String name = getIntent().getStringExtra(FRAGMENT);
            Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), name);
            Bundle args = getIntent().getBundleExtra(BUNDLE);
            if (args != null) {
                fragment.setArguments(args);
            }
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, fragment)
                    .commit();
        }
    }
}
