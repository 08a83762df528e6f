// Stand-in for the JNI AMR-NB codec that no registry serves: it hands the work on to Debian's
// AMR-NB encoder library (libopencore-amrnb0) through JNA.
package io.kvh.media.amr;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

public class AmrEncoder {

    /**
     * The AMR-NB modes in their standard order, so that ordinal() is the library's mode number.
     */
    public enum Mode {
        MR475, MR515, MR59, MR67, MR74, MR795, MR102, MR122, MRDTX
    }

    interface OpenCoreAmrNb extends Library {
        Pointer Encoder_Interface_init(int dtx);

        int Encoder_Interface_Encode(Pointer state, int mode, short[] speech, byte[] out, int forceSpeech);

        void Encoder_Interface_exit(Pointer state);
    }

    static final OpenCoreAmrNb LIB = Native.load("libopencore-amrnb.so.0", OpenCoreAmrNb.class);

    static Pointer state;

    public static void init(int dtx) {
        state = LIB.Encoder_Interface_init(dtx);
    }

    public static int encode(int mode, short[] in, byte[] out) {
        return LIB.Encoder_Interface_Encode(state, mode, in, out, 0);
    }

    public static void exit() {
        LIB.Encoder_Interface_exit(state);
        state = null;
    }
}
