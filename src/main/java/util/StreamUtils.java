package util;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.annotation.Nullable;

@Deprecated
public final class StreamUtils {
  /** Closes {@code closeable} if it is not null, ignoring any {@link IOException}. */
  public static void closeQuietly(@Nullable Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // ignore
      }
    }
  }

  /**
   * Copies the contents of {@code input} to {@code output}.
   *
   * @param input the input stream whose contents we want to copy
   * @param output the output stream to which we want to copy the contents of {@code input}
   * @param closeStreams true to close both {@code input} and {@code output}; false to close neither
   * @param copyBufferSize the buffer size to use when copying
   * @return the number of bytes copied
   * @throws IOException if an I/O error occurs
   */
  @Deprecated
  public static long copyStream(InputStream input, OutputStream output, boolean closeStreams,
                                int copyBufferSize) throws IOException {
    byte[] buffer = new byte[copyBufferSize];
    long byteCount = 0L;
    try {
      int read;
      while ((read = input.read(buffer, 0, copyBufferSize)) != -1) {
        byteCount += read;
        output.write(buffer, 0, read);
      }
      return byteCount;
    } finally {
      if (closeStreams) {
        closeQuietly(input);
        closeQuietly(output);
      }
    }
  }

  /**
   * Returns the contents of an {@code InputStream} as a byte[] and closes the stream.
   *
   * @param inputStream the stream to read from.
   * @return the requested bytes.
   * @throws IOException if an I/O error occurs.
   */
  @Deprecated
  public static byte[] readBytes(InputStream inputStream) throws IOException {
    return readBytesOptionallyClosing(inputStream, true);
  }

  /**
   * Returns the contents of an {@code InputStream} as a byte[].
   *
   * @param inputStream the stream to read from.
   * @param closeInputStream whether to close {@code inputStream} after reading.
   * @return the requested bytes.
   * @throws IOException if an I/O error occurs.
   */
  @Deprecated
  public static byte[] readBytesOptionallyClosing(InputStream inputStream,
                                                  boolean closeInputStream) throws IOException {
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    copyStream(inputStream, outputStream, closeInputStream, 1024);
    return outputStream.toByteArray();
  }
}
