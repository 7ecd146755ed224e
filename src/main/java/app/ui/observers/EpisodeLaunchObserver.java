/*
 * When a successful result carries an episode list, it finds the episode whose id equals the
 * fragment's subtitleField value. It then launches the landscape player at that episode, passing
 * the fragment's adapterHelper, selectedContent and ratingField value along with the user id and
 * access token from homeViewModel. If no episode matches, it shows a reload toast. A null result,
 * a failed result or a null list does nothing.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;

import com.bellarix.video.LandscapePlayerAndCastPayerActivity;
import com.bellarix.video.ui.fragment.HomeFragment;

import java.io.Serializable;
import java.util.List;

import app.model.EpisodesEntity;
import app.util.event.ResultHolder;

public final class EpisodeLaunchObserver implements Observer {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(Object o) {
        HomeFragment homeFragment = this.fragment;
        ResultHolder resultHolder = (ResultHolder) o;
        if (resultHolder != null && resultHolder.isSuccess()) {
            List list = (List) resultHolder.value;
            if (list != null) {
                ObservableField field = homeFragment.subtitleField;
                // Linear search that leaves i at the first matching index, or -1 when none match.
                // For ids [a, b, c] and a field value of "b", i ends at 1; for "z" it ends at -1.
                int i = 0;
                while (true) {
                    if (i >= list.size()) {
                        i = -1;
                        break;
                    }
                    // equals is called on each element's id, so a null field value never matches.
                    if (((EpisodesEntity) list.get(i)).id.equals(field.get())) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    HomeFragment homeFragment2 = this.fragment;
                    homeFragment2.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isTrailer", false);
                    bundle.putInt("episodeIndex", i);
                    // The season index is always 0, whatever episode is found.
                    bundle.putInt("seasonIndex", 0);
                    bundle.putSerializable("content", homeFragment2.adapterHelper);
                    bundle.putSerializable("season", homeFragment2.selectedContent);
                    // The ratingField value is cast to Serializable, so a value that is not
                    // Serializable throws ClassCastException here.
                    bundle.putSerializable("position", (Serializable) homeFragment2.ratingField.get());
                    Intent intent = new Intent(homeFragment2.context, LandscapePlayerAndCastPayerActivity.class);
                    intent.putExtra("userId", (String) homeFragment2.homeViewModel.userId.get());
                    intent.putExtra("accessToken", (String) homeFragment2.homeViewModel.accessToken.get());
                    intent.putExtras(bundle);
                    homeFragment2.startActivity(intent);
                    return;
                }
                Toast.makeText(this.fragment.getActivity(), "Something went wrong reload", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public EpisodeLaunchObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
