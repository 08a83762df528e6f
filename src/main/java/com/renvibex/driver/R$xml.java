package com.renvibex.driver;

/**
 * <p>
 * Class into which the resource IDs for this package are stored.
 * </p>
 */
public final class R$xml
{
    private R$xml()
    {
    }

    /**
     * Type byte 0x11 marks these XML entries. Their indexes run 0 to 6 in name order.
     */
    public static final int authenticator = 0x7f110000;
    public static final int file_paths = 0x7f110001;
    public static final int image_picker = 0x7f110002;
    public static final int network_security_config_debug = 0x7f110003;
    public static final int network_security_config_release = 0x7f110004;
    public static final int sg_apk_path = 0x7f110005;
    public static final int sync = 0x7f110006;
}
