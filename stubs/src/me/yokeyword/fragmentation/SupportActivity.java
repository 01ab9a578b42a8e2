// Stands in for Fragmentation's me.yokeyword.fragmentation.SupportActivity (library not served):
// an AppCompatActivity that loads several root fragments into one container and switches between
// them by showing one and hiding the others through the FragmentManager.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class SupportActivity extends AppCompatActivity {

    /** Adds every fragment to the container (tagged by class name); only the one at showPosition stays visible. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... toFragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = toFragments[i];
            if (f == null) continue;
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) ft.hide(f);
        }
        ft.commitAllowingStateLoss();
    }

    /** The fragment of this class added through loadMultipleRootFragment (also after a restore), or null. */
    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Shows the fragment and hides every other fragment shown in its container. */
    public void showHideFragment(SupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows showFragment and hides hideFragment, or, when that is null, every other fragment shown in its container. */
    public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
        if (showFragment == null || showFragment == hideFragment) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show(showFragment);
        if (hideFragment != null) {
            ft.hide(hideFragment);
        } else {
            for (Fragment f : fm.getFragments()) {
                if (f != showFragment && f.getId() == showFragment.getId() && !f.isHidden()) ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
