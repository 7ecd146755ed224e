/*
 * Inflates the landscape player layout without a parent and checks, in a fixed order, that five
 * views with known ids exist under its root. Only the PlayerView and the ProgressBar are kept as
 * fields. A missing view aborts inflation with a NullPointerException that names the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bellarix.video.R;

public final class LandscapePlayerBinding {
    public final ConstraintLayout rootView;
    public final PlayerView playerView;
    public final ProgressBar progressBar;

    public LandscapePlayerBinding(ConstraintLayout constraintLayout, PlayerView playerView, ProgressBar progressBar) {
        this.rootView = constraintLayout;
        this.playerView = playerView;
        this.progressBar = progressBar;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }


    /**
     * missingId always holds the id being checked when a check fails, so the exception names the
     * first id whose lookup returned null.
     */
    public static LandscapePlayerBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.activity_landscape_player_layout, null, false);
        int missingId = R.id.card_overlay;
        // card_overlay, dynamic_genre and rating_text are only checked for presence; no field
        // keeps them.
        if (((LinearLayout) androidx.appcompat.widget.l_2.K(R.id.card_overlay, root)) != null) {
            missingId = R.id.dynamic_genre;
            if (((TextView) androidx.appcompat.widget.l_2.K(R.id.dynamic_genre, root)) != null) {
                missingId = R.id.player_view;
                PlayerView playerView = (PlayerView) androidx.appcompat.widget.l_2.K(R.id.player_view, root);
                if (playerView != null) {
                    missingId = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) androidx.appcompat.widget.l_2.K(R.id.progress_bar, root);
                    if (progressBar != null) {
                        if (((TextView) androidx.appcompat.widget.l_2.K(R.id.rating_text, root)) != null) {
                            return new LandscapePlayerBinding((ConstraintLayout) root, playerView, progressBar);
                        }
                        missingId = R.id.rating_text;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }
}
