/*
 * Adapts AmrEncoder to the AudioEncoder interface: init, then encode frames of exactly 160 samples
 * in MR122 mode, then release.
 */
package unnamed;

import io.kvh.media.amr.AmrEncoder;

public class AmrAudioEncoder implements AudioEncoder {

    // 每帧 160 个采样
    public AudioEncoder.AudioBuffer buffer = AudioEncoder.AudioBuffer.of(160);

    @Override
    public void init() {
        AmrEncoder.init(0);
    }

    @Override
    public int encode(AudioEncoder.AudioBuffer buffer, byte[] encodedBuf) {
        // Frames of any other length return 0 encoded bytes; accepted samples are copied into a
        // fresh array before encoding.
        if (buffer.length != 160) {
            return 0;
        }
        short[] output = new short[buffer.length];
        System.arraycopy(buffer.samples, 0, output, 0, buffer.length);
        int encodeSize = 0;
        if (encodedBuf.length > 0 && output.length > 0) {
            encodeSize = AmrEncoder.encode(AmrEncoder.Mode.MR122.ordinal(), output, encodedBuf);
        }
        return encodeSize;
    }

    @Override
    public void release() {
        AmrEncoder.exit();
    }

    @Override
    public AudioEncoder.AudioBuffer getBuffer() {
        return buffer;
    }
}
