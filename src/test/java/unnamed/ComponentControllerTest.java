/*
 * Exercises ComponentController with a FrameLayout as its container. Components are loaded by
 * class into slots, their views are ordered by slot, and host start, resume, data binding,
 * updates, replacement and destroy must reach them in order. Part records its lifecycle calls and
 * bound data in one events list. Record acts as both load callback and data binder and records
 * what the controller reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ComponentControllerTest {

    public static class Part extends Component {
        final List<String> events = new ArrayList<>();

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container) {
            return new TextView(container.getContext());
        }

        @Override
        public void onStart() {
            events.add("start");
        }

        @Override
        public void onResume() {
            events.add("resume");
        }

        @Override
        public void onDestroy() {
            events.add("destroy");
        }
    }

    public static class Other extends Part {
    }

    /**
     * Cannot be instantiated, so loading it must end in onFailed with this class and leave the
     * host without a component.
     */
    public abstract static class Abstract extends Component {
    }

    static class Record implements LoadCallback, DataBinder {
        final List<String> calls = new ArrayList<>();

        public void onLoaded(Component component) {
            calls.add("loaded " + component.getClass().getSimpleName());
        }

        public void onFailed(Class<? extends Component> kind, Throwable cause) {
            calls.add("failed " + kind.getSimpleName());
        }

        public void onSubmitted(Object data, int count) {
            calls.add("submitted " + data + " " + count);
        }

        /**
         * Binding writes "data X" into the part's own events, so bound data and lifecycle calls
         * appear in one ordered list. A null data value shows as "data null".
         */
        public void bind(Component component, Object data) {
            ((Part) component).events.add("data " + data);
        }
    }

    FrameLayout frame;
    ComponentConfig config = new ComponentConfig();
    ComponentController controller;
    Record record = new Record();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        frame = new FrameLayout(activity);
        activity.setContentView(frame);
        controller = new ComponentController(activity, activity.getLayoutInflater(), frame, config);
    }

    Part part(int index) {
        // getComponents keeps load order: in the first test Other, loaded first into slot 2, is
        // index 0 even though its view sits after Part's.
        return (Part) controller.getHost().getComponents().get(index);
    }

    @Test
    public void loadsTwoComponentsAndCarriesThem() {
        // Slot 2 loads before slot 1, yet Part's view must end up first in the frame because views
        // are ordered by slot.
        controller.loadComponent(Other.class, 2, record, null, record);
        controller.loadComponent(Part.class, 1, record, null, record);
        Part other = part(0), part = part(1);
        assertSame(part.view, frame.getChildAt(0));
        assertSame(other.view, frame.getChildAt(1));
        controller.startHost();
        controller.resumeHost();
        // Both parts already hold "data null" from loading without a source. host.submit with
        // DataSource(null, s) binds s to both and reports s with count 2 to onSubmitted. bindData
        // for slot 1 binds p to Part alone and reports nothing. updateData binds u to both.
        controller.getHost().submit(new DataSource(null, "s"), record);
        controller.bindData(new DataSource("p", "q"), 1, record);
        controller.updateData("u");
        assertEquals(Arrays.asList("data null", "start", "resume", "data s", "data u"), other.events);
        assertEquals(Arrays.asList("data null", "start", "resume", "data s", "data p", "data u"),
                part.events);
        assertEquals(Arrays.asList("loaded Other", "loaded Part", "submitted s 2"), record.calls);
        assertSame(controller.host, part.host);
        assertEquals(Part.class, controller.getHost().getComponentClass());
        controller.destroyHost();
        // Six events came before, so destroy must be the seventh.
        assertEquals("destroy", part.events.get(6));
        assertEquals(0, frame.getChildCount());
    }

    @Test
    public void ignoresNullSourceNullClassAndOptionsWithoutMode() {
        // Several inputs must reach neither the record nor the part: a load with no binder binds
        // nothing, a null source or one with both values null does nothing, and a null class is
        // ignored without onFailed.
        controller.loadComponent(Part.class, 1, null, null, null);
        controller.bindData(null, 1, record);
        controller.submitRequest(new DataSource(null, null), record);
        controller.loadComponent(null, 1, record, null, record);
        assertTrue(record.calls.isEmpty());
        assertTrue(part(0).events.isEmpty());
        // Options without a mode give way to the config's REPLACE.
        config.positionMode = LoadOptions.PositionMode.REPLACE;
        // Taking REPLACE from the config, Other must take the place of the slot-1 Part at index 0.
        controller.loadComponent(Other.class, 1, null, new LoadOptions(null), record);
        assertEquals(Other.class, controller.getHost().getComponents().get(0).getClass());
    }

    @Test
    public void failedLoadTellsTheCallback() {
        controller.loadComponent(Abstract.class, 1, null, null, record);
        assertEquals(Arrays.asList("failed Abstract"), record.calls);
        assertNull(controller.getHost().getComponent());
    }

    @Test
    public void replaceTakesTheSlotOfTheOldComponents() {
        controller.loadComponent(Part.class, 1, null, null, null);
        controller.loadComponent(Part.class, 2, null, null, null);
        Part old = part(0), kept = part(1);
        // The host is started first, so the replacement must be brought to start but not to
        // resume, while the replaced part is destroyed.
        controller.startHost();
        controller.loadComponent(Other.class, 1, null,
                new LoadOptions(LoadOptions.PositionMode.REPLACE), null);
        // The replacement is appended after the kept slot-2 component in the list. Its view still
        // goes first in the frame because of its slot.
        Part other = part(1);
        assertEquals(Arrays.asList("start", "destroy"), old.events);
        assertEquals(Arrays.asList(kept, other), controller.getHost().getComponents());
        assertEquals(Arrays.asList("start"), other.events);
        assertSame(other.view, frame.getChildAt(0));
        assertSame(kept.view, frame.getChildAt(1));
    }
}
