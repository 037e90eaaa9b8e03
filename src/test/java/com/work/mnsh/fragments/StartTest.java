/*
 * Checks that the launcher shows the My page with every View field bound, and that destroying the
 * activity runs onDestroyView and leaves each of those fields null.
 */
package com.work.mnsh.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.work.mnsh.TestRun;
import com.work.mnsh.activity.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubserver.TaskServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherShowsTheMyPageAndDestroyingItsViewClearsTheBoundFields() throws Exception {
        // A server is needed because the page requests the summary as soon as its view is created.
        TaskServer server = TestRun.start(TaskServer.VIP_TOKEN);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MyFragmentNew fragment = (MyFragmentNew) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        assertTrue(fragment.getView().isShown());
        List<Field> bound = new ArrayList<>();
        // Collects every field whose type is a View, bound or not, and requires each to be set.
        for (Field field : MyFragmentNew.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                bound.add(field);
                assertNotNull(field.getName(), field.get(fragment));
            }
        }
        // Matches the 13 @BindView fields, so a new View field without a binding changes this
        // count.
        assertEquals(13, bound.size());
        // Destroying runs the fragment's onDestroyView, whose unbind must null every bound field.
        controller.pause().stop().destroy();
        for (Field field : bound) {
            assertNull(field.getName(), field.get(fragment));
        }
        server.stop();
        TestRun.resetGlide();
    }
}
