/*
 * An empty Fragment with no layout, state or overridden lifecycle methods.
 */
package com.bellarix.video.ui.fragment;

import androidx.fragment.app.Fragment;

public class RateUsFragment extends Fragment {
}
