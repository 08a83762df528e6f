/*
 * Pluggable bytes-to-string step whose failures surface as IOException.
 */
package unnamed;

import java.io.IOException;

/**
 * Turns raw bytes into a string.
 */
public interface ByteArrayDecoder {
    String decode(byte[] bytes) throws IOException;
}
