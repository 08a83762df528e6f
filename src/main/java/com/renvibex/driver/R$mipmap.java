/*
 * Holds the integer identifiers of the package's mipmap image resources as compile-time constants,
 * one per image, so other code can pass them wherever an int resource ID is expected. The class
 * only exposes static final fields and cannot be instantiated, so there is no shared state or call
 * order to manage.
 */
package com.renvibex.driver;

/**
 * <p>
 * Class into which the resource IDs for this package are stored.
 * </p>
 */
public final class R$mipmap
{
    /**
     * Private and empty so no instance can be created; all access goes through the static fields,
     * and because the class is final it cannot be subclassed either.
     */
    private R$mipmap()
    {
    }

    /**
     * Values rise in steps of one from 0x7f0c0000, following the alphabetical order of the names,
     * so every constant is distinct; as static final int literals they are inlined into callers at
     * compile time, so changing a value here requires recompiling every class that reads it.
     */
    public static final int comm_backward_icon = 0x7f0c0000;
    public static final int comm_ocr_close = 0x7f0c0001;
    public static final int comm_ocr_loading = 0x7f0c0002;
    public static final int comm_stage_finish_icon = 0x7f0c0003;
    public static final int comm_stage_gray_icon = 0x7f0c0004;
    public static final int comm_stage_icon = 0x7f0c0005;
    public static final int face_black_close = 0x7f0c0006;
    public static final int face_nothing = 0x7f0c0007;
    public static final int ic_arrow_drop_down_white_24dp = 0x7f0c0008;
    public static final int ic_launcher = 0x7f0c0009;
    public static final int ic_launcher_round = 0x7f0c000a;
    public static final int icon_actionbar_back = 0x7f0c000b;
    public static final int icon_album_index = 0x7f0c000c;
    public static final int icon_gif = 0x7f0c000d;
    public static final int icon_image_camera = 0x7f0c000e;
    public static final int icon_image_check = 0x7f0c000f;
    public static final int icon_image_checked = 0x7f0c0010;
    public static final int icon_image_default = 0x7f0c0011;
    public static final int icon_image_folder = 0x7f0c0012;
    public static final int icon_image_folder_checked = 0x7f0c0013;
    public static final int icon_video = 0x7f0c0014;
    public static final int icon_video_play = 0x7f0c0015;
    public static final int ocr_black_close = 0x7f0c0016;
    public static final int ocr_close_shark = 0x7f0c0017;
    public static final int ocr_do_take_picture = 0x7f0c0018;
    public static final int ocr_guide_face = 0x7f0c0019;
    public static final int ocr_idcad_back_default = 0x7f0c001a;
    public static final int ocr_idcard_front_default = 0x7f0c001b;
    public static final int ocr_open_shark = 0x7f0c001c;
    public static final int ocr_photo_close = 0x7f0c001d;
    public static final int ocr_photo_rect = 0x7f0c001e;
    public static final int ocr_take_photo_confirm = 0x7f0c001f;
    public static final int ocr_take_photo_icon = 0x7f0c0020;
    public static final int ocr_take_photo_require = 0x7f0c0021;
    public static final int ocr_take_photo_retry = 0x7f0c0022;
    public static final int qrcode_default_grid_scan_line = 0x7f0c0023;
    public static final int qrcode_default_scan_line = 0x7f0c0024;
    public static final int toyger_title_bar_cancel = 0x7f0c0025;
    /**
     * The fourteen wbcf_ constants take the consecutive values 0x7f0c0026 through 0x7f0c0033.
     */
    public static final int wbcf_back = 0x7f0c0026;
    public static final int wbcf_change_camera_facing = 0x7f0c0027;
    public static final int wbcf_custom_result_fail_icon = 0x7f0c0028;
    public static final int wbcf_custom_result_success_icon = 0x7f0c0029;
    public static final int wbcf_protocal = 0x7f0c002a;
    public static final int wbcf_protocal_b = 0x7f0c002b;
    public static final int wbcf_protocol_checked = 0x7f0c002c;
    public static final int wbcf_protocol_checked_b = 0x7f0c002d;
    public static final int wbcf_protocol_uncheck = 0x7f0c002e;
    public static final int wbcf_protocol_uncheck_b = 0x7f0c002f;
    public static final int wbcf_verify_fail = 0x7f0c0030;
    public static final int wbcf_verify_fail_white = 0x7f0c0031;
    public static final int wbcf_verify_success = 0x7f0c0032;
    public static final int wbcf_verify_success_white = 0x7f0c0033;
    /**
     * Last entry, 0x7f0c0034, which is 52 above the first value, matching the 53 constants
     * declared.
     */
    public static final int wish_circle_done = 0x7f0c0034;
}
