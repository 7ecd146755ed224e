/*
 * Hosts a navigation graph and opens the destination named by the menuid extra, both on first
 * creation and for each new intent. The toolbar is tied to the controller: toolbarHelper, built
 * from the toolbar and an app-bar configuration, receives destination changes, and navigation
 * clicks go to a c_2 listener built from the same configuration.
 */
package com.bellarix.video.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.fragment.NavHostFragment;

import com.bellarix.video.R;

import java.util.HashSet;

import k4.b_2;
import k4.c_2;
import k4.e_2;

public class NavigationActionRootActivity extends AppCompatActivity {

    /**
     * Null until onCreate has found the controller of the nav_host_container fragment.
     */
    public NavHostController navController = null;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navigation_action_root);
        NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_container);
        navController = (NavHostController) host.getNavController();
        if (navController == null) {
            throw new IllegalStateException("NavController is not available before onCreate()");
        }
        NavDestination graph = navController.getGraph();
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        HashSet hashSet = new HashSet();
        NavDestination graph2 = graph;
        // Follows start destinations through nested graphs down to a plain destination, whose id
        // is the only entry in the configuration set. For example, a root graph starting at nested
        // graph B, which starts at fragment F, yields {F}.
        while (graph2 instanceof NavGraph) {
            NavGraph navGraph = (NavGraph) graph2;
            graph2 = navGraph.findNode(navGraph.getStartDestination());
        }
        hashSet.add(Integer.valueOf(graph2.getId()));
        b_2 appBarConfiguration = new b_2(hashSet);
        Toolbar toolbar = findViewById(R.id.toolbar);

        final NavController navController = this.navController;
        final e_2 toolbarHelper = new e_2(toolbar, appBarConfiguration);
        // When the back stack has entries, its last entry is passed to toolbarHelper straight
        // away, before toolbarHelper is added as a destination listener.
        if (navController.getCurrentBackStackEntry() != null) {
            NavBackStackEntry entry = navController.getCurrentBackStackEntry();
            toolbarHelper.a(navController, entry.getDestination(), entry.getArguments());
        }
        navController.addOnDestinationChangedListener(toolbarHelper);
        toolbar.setNavigationOnClickListener(new c_2(navController, appBarConfiguration));
        // Navigates only on first creation, so a recreated activity keeps its restored back stack.
        // A missing menuid becomes -1.
        if (savedInstanceState == null) navController.navigate(getIntent().getIntExtra("menuid",-1));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Every new intent navigates again using its menuid, with -1 when the extra is absent.
        navController.navigate(intent.getIntExtra("menuid",-1));
    }
}
