/*
 * Shows a dialog with the content's maturity rating, where the text after the first colon is drawn
 * in red. onCreate reads the content entity and trailer flag from the arguments. onCreateView
 * builds the message and gives this fragment to two click listeners, one for dismissing and one
 * for selecting. onStart widens the dialog window to full width, and onViewCreated stores the
 * activity-scoped PlayerViewModel in a public field.
 */
package app.ui.observers;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.bellarix.video.R;

import java.text.MessageFormat;

import app.model.ContentEntity;
import app.player.PlayerViewModel;

public class AgeRestrictedDialogFragment extends DialogFragment {
    public ContentEntity contentEntity;

    public PlayerViewModel viewModel;

    public boolean trailer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null and hold a ContentEntity under "contentEntity";
        // onCreateView reads contentEntity.ageGroup, so a missing entity fails there.
        contentEntity = (ContentEntity) getArguments().getSerializable("contentEntity");
        // Defaults to false when the key is absent.
        trailer = getArguments().getBoolean("trailer", false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_age_restricted_dialog, container, false);
        TextView textView = view.findViewById(R.id.tv_text1);
        // MessageFormat fills the pattern's placeholders with the age group, and it treats single
        // quotes in the pattern as quoting.
        String text = MessageFormat.format(getString(R.string.maturity_rating_text1), contentEntity.ageGroup);
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getColor(R.color.red_shade_2));
        // The span starts one character after the first colon. For "Rated: 18+" it starts at 6 and
        // runs to 10, colouring " 18+". With no colon, indexOf gives -1, so the span starts at 0
        // and colours the whole text.
        spannableString.setSpan(colorSpan, text.indexOf(":") + 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        TextView cancelClick = view.findViewById(R.id.tv_text4);
        cancelClick.setOnClickListener(new DialogDismissClickListener(this));
        AppCompatButton reloadButton = view.findViewById(R.id.cancel_btn);
        reloadButton.setOnClickListener(new DialogSelectClickListener(this));
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs in onStart because the dialog window exists by then; the width is set to match
        // the parent and the height wraps the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoping to the activity returns the instance the activity and its other fragments share,
        // not a new one for each dialog.
        viewModel = new ViewModelProvider(getActivity()).get(PlayerViewModel.class);
    }
}
