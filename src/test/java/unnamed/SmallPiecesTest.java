/*
 * Checks StringDecoder's default and named charsets and the code string of ErrorCodeZ7003.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class SmallPiecesTest {

    @Test
    public void decodesWithDefaultOrNamedCharset() throws IOException {
        byte[] utf8 = "路线 route".getBytes(StandardCharsets.UTF_8);
        // The expected text is decoded with the platform default too, so this holds whatever that
        // default is.
        assertEquals(new String(utf8, Charset.defaultCharset()), new StringDecoder().decode(utf8));
        // Java's UTF-16 encoder writes a byte-order mark first, and the named UTF-16 decoder reads
        // it back.
        byte[] utf16 = "路线 route".getBytes(StandardCharsets.UTF_16);
        assertEquals("路线 route", new StringDecoder("UTF-16").decode(utf16));
    }

    @Test(expected = IOException.class)
    public void unknownCharsetThrowsIOException() throws IOException {
        new StringDecoder("no-such-charset").decode(new byte[] {65});
    }

    @Test
    public void errorCodeZ7003GivesItsCode() {
        ErrorCode code = new ErrorCodeZ7003();
        assertEquals("Z7003", code.getCode());
    }
}
