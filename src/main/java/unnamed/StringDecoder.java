/*
 * Decodes byte arrays to strings with a named charset, or with the platform default when none was
 * given.
 */
package unnamed;

import java.io.IOException;

/**
 * 自定义的解码方法，支持utf-8、utf-16等字符编码的解码<br />
 *
 */
public class StringDecoder implements ByteArrayDecoder {
    public final String charset;

    /**
     * 默认方式解码
     */
    public StringDecoder() {
        this.charset = null;
    }

    /**
     * 用指定的解码方法解码
     *
     * @param charset 字符集
     */
    public StringDecoder(String charset) {
        this.charset = charset;
    }

    @Override
    public String decode(byte[] bytes) throws IOException {
        // An unsupported charset name fails here with an IOException, not at construction.
        return (charset == null) ? new String(bytes) : new String(bytes, charset);
    }
}
