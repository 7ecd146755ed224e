package ui;

/** Stand-in for Compose UI's view tag ids, pointed at the app's own (res/values/leftovers.xml). */
public final class ViewIds {
    public static final int androidx_compose_ui_view_composition_context = com.bellarix.video.R.id.androidx_compose_ui_view_composition_context;

    private ViewIds() {
    }
}
