/*
 * Generated once at class initialisation, so every call returns the same id until the process
 * restarts.
 */
package unnamed;

import java.util.UUID;

/**
 * The device id sent with requests: one random id for the life of the process.
 */
public class DeviceIdentity {

    private static final String DEVICE_ID = UUID.randomUUID().toString();

    public static String getDeviceId() {
        return DEVICE_ID;
    }
}
