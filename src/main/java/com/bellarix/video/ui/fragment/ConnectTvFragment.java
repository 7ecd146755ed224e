/*
 * Declares an empty fragment that adds nothing to the base Fragment.
 */
package com.bellarix.video.ui.fragment;

import androidx.fragment.app.Fragment;

public class ConnectTvFragment extends Fragment {
}
