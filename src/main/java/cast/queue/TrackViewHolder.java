/*
 * Holds one track row's label and radio button so TrackChooserAdapter can reuse inflated rows
 * without looking the views up again.
 */
package cast.queue;

import android.widget.RadioButton;
import android.widget.TextView;

public final class TrackViewHolder {

    public TrackViewHolder(TextView textView, RadioButton radioButton) {
        this.textView = textView;
        this.radioButton = radioButton;
    }

    public final RadioButton radioButton;
    public final TextView textView;

}
