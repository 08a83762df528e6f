/*
 * Full-screen capture Activity. onCreate opens one camera and wires up the preview surface and the
 * buttons. The surface callbacks start and stop the preview, and onDestroy releases the camera
 * opened in onCreate. A shutter press tells CaptureHolder's listener before and after the shot,
 * writes the JPEG under the app's files directory and returns its absolute path in the extra
 * "path". The album button is shown only when the intent asks for it, and it forwards the picked
 * image's Uri as the result data.
 */
package com.bailongma.camera;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.alverel.driver.R;
import com.autonavi.gdtaojin.camera.CameraConst;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.CaptureHolder;
import unnamed.Logger;

/**
 * The capture screen that CameraHelper starts: returns a photo's path, or a picked image's Uri.
 * Back leaves the default RESULT_CANCELED.
 */
public class CameraSourceActivity extends Activity implements SurfaceHolder.Callback {

    private static final String TAG = "CameraSourceActivity";
    private static final int REQUEST_ALBUM = 1;

    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_source);
        int facing = getIntent().getBooleanExtra("frontCamera", false)
                ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        // Falls back to camera 0 when no camera has the wanted facing; for example, frontCamera
        // true on a device with only a back camera opens that back camera.
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        // Opened here and released only in onDestroy, so the camera stays held while the screen is
        // paused.
        camera = Camera.open(id);
        ((SurfaceView) findViewById(R.id.camera_preview)).getHolder().addCallback(this);
        findViewById(R.id.camera_take).setOnClickListener(v -> take());
        View album = findViewById(R.id.camera_album);
        if (getIntent().getBooleanExtra("isShowAlbumAccess", false)) {
            album.setOnClickListener(v -> startActivityForResult(
                    new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM));
        } else {
            album.setVisibility(View.GONE);
        }
    }

    private void take() {
        if (CaptureHolder.listener != null) {
            CaptureHolder.listener.onCapture();
        }
        // The third callback receives the JPEG bytes; it runs after the shot and closes the screen
        // whether or not the file was written.
        camera.takePicture(null, null, (data, c) -> {
            File dir = new File(getFilesDir(), CameraConst.FOLDER_NAME);
            dir.mkdirs();
            // The folder is read from CameraConst at shot time, so a changed FOLDER_NAME applies
            // to the next photo; the millisecond timestamp names each shot.
            File file = new File(dir, System.currentTimeMillis() + ".jpg");
            boolean written = false;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
                written = true;
            } catch (IOException e) {
                Logger.warn(TAG, "photo not written: " + e);
            }
            // onCaptureEnd fires even after a failed write, so every onCapture is paired with it.
            if (CaptureHolder.listener != null) {
                CaptureHolder.listener.onCaptureEnd();
            }
            // After a failed write no result is set, so the caller sees RESULT_CANCELED, as after
            // Back.
            if (written) {
                setResult(RESULT_OK, new Intent().putExtra("path", file.getAbsolutePath()));
            }
            finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or missing data leaves the capture screen open for another try.
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            setResult(RESULT_OK, new Intent().setData(data.getData()));
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Logger.warn(TAG, "no preview: " + e);
        }
    }

    /**
     * Size changes are ignored; the preview keeps running as it was started.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops drawing into the surface before it goes away; the camera itself stays open until
        // onDestroy.
        camera.stopPreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        camera.release();
    }
}
