// Stands in for Fragmentation's me.yokeyword.fragmentation.SupportFragment (library not served):
// a plain androidx Fragment that SupportActivity adds, shows and hides in a container.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
}
