/*
 * Shows a static music screen by inflating a layout, with no binding, view model or observers, and
 * reports false from isRequired.
 */
package com.bellarix.video.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.observers.BaseFragment;

import com.bellarix.video.R;

public class MusicFragment extends BaseFragment {

    @Override
    public boolean isRequired() {
        return false;
    }


    @NonNull @Override public View onCreateView(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_music_layout, container, false);
        // Throws a NullPointerException named "rootView" if inflation yields null. The cast below
        // throws ClassCastException if the layout root is not a ConstraintLayout.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return (ConstraintLayout) view;
    }
}
