/*
 * Inflates fragment_first, requires its button and text view, and bundles them with the root
 * layout in a FragmentFirstBinding. The button navigates to SecondFragment. The binding is valid
 * only from onCreateView until onDestroyView.
 */
package com.bellarix.video;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.viewbinding.FragmentFirstBinding;

public class FirstFragment extends Fragment {

    public FragmentFirstBinding binding;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        View view = inflater.inflate(R.layout.fragment_first, container, false);
        // Remembers which view is being looked up for the error message below
        int missingId = R.id.button_first;
        Button button = (Button) androidx.appcompat.widget.l_2.K(R.id.button_first, view);
        if (button != null) {
            missingId = R.id.textview_first;
            TextView textView = (TextView) androidx.appcompat.widget.l_2.K(R.id.textview_first, view);
            if (textView != null) {
                // The layout's root must be a ConstraintLayout; any other root type throws
                // ClassCastException here.
                ConstraintLayout layout = (ConstraintLayout) view;
                binding = new FragmentFirstBinding(layout, button, textView);
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // Failing in onCreateView means onViewCreated never runs with a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((Button) binding.buttonFirst).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
            }
        });
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the view references along with the destroyed view. binding stays null until the
        // next onCreateView rebuilds it.
        binding = null;
    }

}
