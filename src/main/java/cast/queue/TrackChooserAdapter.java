/*
 * Lists media tracks as single-choice rows, each with a label and a radio button. getView builds
 * or reuses a row through a TrackViewHolder, tags the radio button with its position and checks it
 * when that position equals selectedIndex. Clicking a row reads the tag back, stores it in
 * selectedIndex and refreshes the list, so only that row shows as checked.
 */
package cast.queue;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaTrack;

import java.util.ArrayList;
import java.util.Locale;

import app.cast.framework.CastIds;
import app.cast.framework.CastLayouts;
import app.cast.framework.CastStrings;
import common.Preconditions;

public final class TrackChooserAdapter extends ArrayAdapter<MediaTrack> implements View.OnClickListener {
    
    public final Context context;
    public int selectedIndex;

    public TrackChooserAdapter(FragmentActivity context, ArrayList<MediaTrack> tracks, int selectedIndex) {
        super(context, CastLayouts.cast_tracks_chooser_dialog_row_layout,
                tracks == null ? new ArrayList<>() : tracks);
        this.context = context;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TrackViewHolder viewHolder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            Preconditions.checkNotNull(inflater);
            convertView = inflater.inflate(CastLayouts.cast_tracks_chooser_dialog_row_layout,
                    parent, false);
            viewHolder = new TrackViewHolder(
                    (TextView) convertView.findViewById(CastIds.text),
                    (RadioButton) convertView.findViewById(CastIds.radio)
            );
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TrackViewHolder) convertView.getTag();
            Preconditions.checkNotNull(viewHolder);
        }
        // The position tag is rewritten on every bind because recycled rows move to other
        // positions.
        viewHolder.radioButton.setTag(position);
        viewHolder.radioButton.setChecked(selectedIndex == position);
        // The row itself, not the radio button, gets the click listener, and the row's tag is the
        // view holder that onClick reads.
        convertView.setOnClickListener(this);

        MediaTrack mediaTrack = getItem(position);
        Preconditions.checkNotNull(mediaTrack);

        String name = mediaTrack.e;
        Locale locale = TextUtils.isEmpty(mediaTrack.f) ? null
                : Locale.forLanguageTag(mediaTrack.f);
        // Label fallback: use e when it is non-empty; else the closed captions string when g is 2;
        // else the display language of the tag in f; else a numbered default, so the third row
        // shows 3.
        if (TextUtils.isEmpty(name)) {
            if (mediaTrack.g == 2) {
                name = context.getString(CastStrings.cast_tracks_chooser_dialog_closed_captions);
            } else if (locale != null) {
                name = locale.getDisplayLanguage();
                if (TextUtils.isEmpty(name)) {
                    name = context.getString(CastStrings.cast_tracks_chooser_dialog_default_track_name,
                            position + 1);
                }
            } else {
                name = context.getString(CastStrings.cast_tracks_chooser_dialog_default_track_name,
                        position + 1);
            }
        }
        viewHolder.textView.setText(name);

        return convertView;
    }

    @Override
    public final void onClick(View view) {
        TrackViewHolder viewHolder = (TrackViewHolder) view.getTag();
        Preconditions.checkNotNull(viewHolder);

        Object tag = viewHolder.radioButton.getTag();
        Preconditions.checkNotNull(tag);
        // Only selectedIndex changes; notifyDataSetChanged rebinds every row, so the previously
        // checked button is cleared.
        selectedIndex = (Integer) tag;
        notifyDataSetChanged();
    }

}
