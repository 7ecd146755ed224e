package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.MutableLiveData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The binding runtime the app's bindings rest on: a change of a registered observable or LiveData
 * re-runs the bindings on the main looper, LiveData follows the lifecycle owner, and a user edit
 * reaches the two-way listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ViewDataBindingTest {

    /** Binds a field and a LiveData to two texts, in the shape Data Binding generates. */
    static final class TextsBinding extends ViewDataBinding {
        final TextView fieldText;
        final TextView liveText;
        ObservableField<String> field;
        MutableLiveData<String> live;
        long dirtyFlags;

        TextsBinding(TextView fieldText, TextView liveText, android.view.View root) {
            super(null, root, 2);
            this.fieldText = fieldText;
            this.liveText = liveText;
        }

        @Override
        public void invalidateAll() {
            dirtyFlags = 1;
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            return dirtyFlags != 0;
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return false;
        }

        @Override
        protected void executeBindings() {
            dirtyFlags = 0;
            updateRegistration(0, field);
            updateLiveDataRegistration(1, live);
            k3.g_2.b(fieldText, field.get());
            k3.g_2.b(liveText, live.getValue());
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            dirtyFlags |= 1;
            return true;
        }
    }

    @Test
    public void changesRebindOnTheMainLooperWhileTheOwnerIsStarted() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        android.widget.LinearLayout root = new android.widget.LinearLayout(activity);
        TextsBinding binding = new TextsBinding(new TextView(activity), new TextView(activity), root);
        root.addView(binding.fieldText);
        root.addView(binding.liveText);
        activity.setContentView(root);
        binding.field = new ObservableField<>("first");
        binding.live = new MutableLiveData<>("one");
        binding.setLifecycleOwner(activity);
        binding.invalidateAll();
        idle();
        assertEquals("", binding.fieldText.getText().toString());

        controller.start().resume().visible();
        idle();
        assertEquals("first", binding.fieldText.getText().toString());
        assertEquals("one", binding.liveText.getText().toString());

        binding.field.set("second");
        assertEquals("first", binding.fieldText.getText().toString());
        idle();
        assertEquals("second", binding.fieldText.getText().toString());

        controller.pause().stop();
        binding.live.setValue("two");
        idle();
        assertEquals("one", binding.liveText.getText().toString());
        controller.start();
        idle();
        assertEquals("two", binding.liveText.getText().toString());
    }

    @Test
    public void aUserEditReachesTheTwoWayListenerAndTheCallback() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        EditText input = new EditText(activity);
        ObservableField<String> value = new ObservableField<>();
        StringBuilder edits = new StringBuilder();
        k3.g_2.c(input, text -> edits.append(text).append(';'), (h_2) () -> value.e(k3.g_2.a(input)));

        input.setText("typed");
        assertEquals("typed", value.get());
        assertEquals("typed;", edits.toString());

        k3.g_2.c(input, null, null);
        input.setText("again");
        assertEquals("typed", value.get());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
