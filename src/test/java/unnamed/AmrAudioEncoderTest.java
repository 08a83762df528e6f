/*
 * Feeds a continuous 440 Hz tone into AmrAudioEncoder for three frames and checks each encoded
 * frame's byte count and header byte. It also checks that a buffer of another length, or an empty
 * output array, gives 0 bytes. init comes before any encode, and release runs in finally even when
 * an assert fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AmrAudioEncoderTest {

    @Test
    public void encodesToneToMr122Frames() {
        AmrAudioEncoder encoder = new AmrAudioEncoder();
        encoder.init();
        AudioEncoder.AudioBuffer buffer = encoder.getBuffer();
        byte[] out = new byte[64];
        try {
            for (int frame = 0; frame < 3; frame++) {
                for (int i = 0; i < buffer.length; i++) {
                    // Sample n = frame * 160 + i of a 440 Hz sine at 8000 samples a second, with
                    // peak 8000, well inside short's range.
                    buffer.samples[i] = (short) (8000 * Math.sin(2 * Math.PI * 440 * (frame * 160 + i) / 8000.0));
                }
                assertEquals(32, encoder.encode(buffer, out));
                // Frame header: mode 7 (MR122) in bits 3-6, quality bit set.
                assertEquals(0x3c, out[0] & 0xff);
            }
        } finally {
            encoder.release();
        }
    }

    @Test
    public void otherFrameLengthOrEmptyOutputGivesZero() {
        AmrAudioEncoder encoder = new AmrAudioEncoder();
        encoder.init();
        try {
            assertEquals(0, encoder.encode(AudioEncoder.AudioBuffer.of(80), new byte[64]));
            assertEquals(0, encoder.encode(encoder.getBuffer(), new byte[0]));
        } finally {
            encoder.release();
        }
    }
}
