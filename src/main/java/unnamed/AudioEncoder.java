/*
 * Contract for a PCM frame encoder and the sample buffer it takes; encode writes into a byte array
 * the caller owns and returns how much of it holds output.
 */
package unnamed;

/**
 * Encodes frames of 16-bit PCM samples.
 */
public interface AudioEncoder {

    void init();

    /**
     * @return the number of bytes written to encodedBuf
     */
    int encode(AudioBuffer buffer, byte[] encodedBuf);

    void release();

    AudioBuffer getBuffer();

    /**
     * A frame of samples; length is how many of them are in use.
     */
    class AudioBuffer {
        public short[] samples;
        public int length;

        /**
         * The new buffer counts every slot as in use; for example, of(160) gives 160 zeroed
         * samples with length 160, and length is lowered for a shorter frame.
         */
        public static AudioBuffer of(int size) {
            AudioBuffer buffer = new AudioBuffer();
            buffer.samples = new short[size];
            buffer.length = size;
            return buffer;
        }
    }
}
