/*
 * Holds the mutable photo folder name shared by the capture code.
 */
package com.autonavi.gdtaojin.camera;

public class CameraConst {

    // Folder under the app's files dir that photos go into; CameraHelper.setFolderName changes it.
    public static String FOLDER_NAME = "camera";
}
