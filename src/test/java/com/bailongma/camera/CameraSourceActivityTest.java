/*
 * Tests CameraSourceActivity under Robolectric with two fake cameras. The screen is opened either
 * straight from an intent holding the isShowAlbumAccess and frontCamera extras, or from the intent
 * that CameraHelper.startCameraForResult starts. The take button must call the helper's capture
 * listener and return a saved photo path. The album button must start an image pick whose Uri
 * becomes the screen's own result.
 */
package com.bailongma.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.alverel.driver.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;

import unnamed.CameraHelper;

@RunWith(RobolectricTestRunner.class)
public class CameraSourceActivityTest {

    @Before
    public void cameras() {
        // ShadowCamera knows no cameras until described here. Each camera id is made equal to its
        // facing value, so the id opened reveals which side was chosen.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing; // 0 back, 1 front
            ShadowCamera.addCameraInfo(facing, info);
        }
    }

    private static Activity screen(boolean album, boolean front) {
        // Builds the screen straight from its extras, without going through CameraHelper.
        Intent intent = new Intent().putExtra("isShowAlbumAccess", album).putExtra("frontCamera", front);
        return Robolectric.buildActivity(CameraSourceActivity.class, intent).setup().get();
    }

    /** A take from the helper's screen: both listener calls, the photo in the set folder, its path back. */
    @Test
    public void takesPhotoForResult() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The folder name and listener are set on CameraHelper itself, not on the intent. Even so,
        // the photo must land in the shots folder and the listener must be called.
        CameraHelper.setFolderName("shots");
        CameraHelper.setCaptureListener(new CameraHelper.CaptureListener() {
            public void onCapture() {
                calls.add("capture");
            }

            public void onCaptureEnd() {
                calls.add("end");
            }
        });
        // Request code 7 must come back on the started intent. The screen that intent opens must
        // use camera 1 and show the album button.
        CameraHelper.startCameraForResult(true, host, 7, true);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);
        // Robolectric only records the start without launching anything, so the screen is built by
        // hand from the captured intent.
        Activity screen = Robolectric.buildActivity(CameraSourceActivity.class, started.intent).setup().get();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.camera_album).getVisibility());

        screen.findViewById(R.id.camera_take).performClick();
        // One click must call onCapture and then onCaptureEnd, once each and in that order.
        assertEquals(Arrays.asList("capture", "end"), calls);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        File photo = new File(shadowOf(screen).getResultIntent().getStringExtra("path"));
        // The returned path's parent must be the shots folder directly under the app's internal
        // files directory.
        assertEquals(new File(screen.getFilesDir(), "shots"), photo.getParentFile());
        assertTrue(photo.isFile());
        assertTrue(screen.isFinishing());
    }

    /** The album button is only there when asked for, and returns the picked image's Uri. */
    @Test
    public void albumButton() {
        assertEquals(View.GONE, screen(false, false).findViewById(R.id.camera_album).getVisibility());
        // With frontCamera false, camera 0 is the one opened.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());

        Activity screen = screen(true, false);
        screen.findViewById(R.id.camera_album).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri picked = Uri.parse("content://media/external/images/media/5");
        // receiveResult hands the picker's answer to the screen. Its data Uri must come back
        // unchanged as the screen's result before the screen finishes.
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(picked, shadowOf(screen).getResultIntent().getData());
        assertTrue(screen.isFinishing());
    }
}
