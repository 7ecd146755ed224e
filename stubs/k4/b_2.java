package k4;

import androidx.navigation.ui.AppBarConfiguration;

import java.util.Set;

/** The shrunk AppBarConfiguration: the top-level destinations, where no up arrow is shown. */
public final class b_2 {
    public final AppBarConfiguration configuration;

    public b_2(Set<Integer> topLevelDestinationIds) {
        configuration = new AppBarConfiguration.Builder(topLevelDestinationIds).build();
    }
}
