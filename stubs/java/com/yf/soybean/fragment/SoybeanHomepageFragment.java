// Stand-in for the soybean module's home page: an empty fragment.
package com.yf.soybean.fragment;

import android.support.v4.app.Fragment;

public class SoybeanHomepageFragment extends Fragment {
    public static SoybeanHomepageFragment newInstance() {
        return new SoybeanHomepageFragment();
    }
}
