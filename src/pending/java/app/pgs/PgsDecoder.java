/*
 * Decodes PGS-style bitmap subtitle samples into ExoPlayer cues. decode wraps the sample in buffer
 * and inflates it first if it starts with the zlib header byte. It then walks sections of one type
 * byte and a two-byte length. Palette, object and window sections accumulate in a shared
 * PgsImageState, and each end section turns that state into at most one bitmap cue and resets it.
 * All cues from one sample go into a PgsSubtitle that returns them at every time.
 */
package app.pgs;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

public final class PgsDecoder extends SimpleSubtitleDecoder {

  private static final int SECTION_TYPE_PALETTE = 0x14;
  private static final int SECTION_TYPE_BITMAP_PICTURE = 0x15;
  private static final int SECTION_TYPE_IDENTIFIER = 0x16;
  private static final int SECTION_TYPE_END = 0x80;

  private final ParsableByteArray buffer;
  private final ParsableByteArray inflatedBuffer;
  private final PgsImageState imageState;

  /**
   * Created on the first compressed sample and reused for later ones.
   */
  private Inflater inflater;

  public PgsDecoder() {
    super("PgsDecoder");
    buffer = new ParsableByteArray();
    inflatedBuffer = new ParsableByteArray();
    imageState = new PgsImageState();
  }

  @Override
  protected Subtitle decode(byte[] data, int size, boolean reset) {
    buffer.reset(data, size);

    // Inflate the payload if it is zlib-compressed
    inflateSegment(buffer);

    // The state is reset for each sample so partial data is never carried over from an earlier
    // sample.
    imageState.reset();

    List<Cue> cues = new ArrayList<>();
    // Each section header takes 3 bytes, so 1 or 2 trailing bytes are ignored.
    while (buffer.bytesLeft() >= 3) {
      Cue cue = readSegment(buffer, imageState);
      if (cue != null) {
        cues.add(cue);
      }
    }

    return new PgsSubtitle(Collections.unmodifiableList(cues));
  }

  private void inflateSegment(ParsableByteArray buffer) {
    if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 0x78 /* zlib magic 'x' */) {
      if (inflater == null) {
        inflater = new Inflater();
      }

      // If inflation fails, parsing continues on the original bytes.
      if (Util.inflate(buffer, inflatedBuffer, inflater)) {
        buffer.reset(inflatedBuffer.data, inflatedBuffer.limit());
      }
    }
  }

  private static Cue readSegment(ParsableByteArray buffer, PgsImageState imageState) {
    int limit = buffer.limit();
    int sectionType = buffer.readUnsignedByte();
    int sectionLength = buffer.readUnsignedShort();

    // For example, a header read at positions 0–2 with a length of 10 puts the next section at 13.
    int nextSectionPosition = buffer.getPosition() + sectionLength;

    // A section that runs past the end moves to the limit, which stops the loop in decode without
    // adding a cue.
    if (nextSectionPosition > limit) {
      buffer.setPosition(limit);
      return null;
    }

    Cue cue = null;
    switch (sectionType) {
      case SECTION_TYPE_PALETTE:
        imageState.readPaletteData(buffer, sectionLength);
        break;
      case SECTION_TYPE_BITMAP_PICTURE:
        imageState.readObjectData(buffer, sectionLength);
        break;
      case SECTION_TYPE_IDENTIFIER:
        imageState.readWindowInfo(buffer, sectionLength);
        break;
      case SECTION_TYPE_END:
        // Reset right after building so the next display set starts empty.
        cue = imageState.buildBitmap();
        imageState.reset();
        break;
      default:
        break;
    }

    // Always continue at the start of the next section
    buffer.setPosition(nextSectionPosition);
    return cue;
  }

  private static final class PgsImageState {
    private final ParsableByteArray objectBuffer = new ParsableByteArray();
    private int videoWidth;
    private int videoHeight;
    private int windowX;
    private int windowY;
    private int objectWidth;
    private int objectHeight;
    /**
     * The palette has one ARGB entry for each possible byte index.
     */
    private final int[] palette = new int[256];
    private boolean hasPalette;

    /**
     * Object data may span several sections. The first one (flag bit 0x80) carries the total
     * length, width and height and sizes objectBuffer; later ones append at its current position
     * until it is full.
     */
    private void readObjectData(ParsableByteArray buffer, int size) {
      // Needs at least the 3 skipped id and version bytes plus the flags byte.
      if (size < 4) {
        return;
      }

      buffer.skipBytes(3); // id, version
      int flags = buffer.readUnsignedByte();

      boolean firstSequence = (flags & 0x80) != 0;
      int bytesLeft = size - 4;

      if (firstSequence) {
        // 7 bytes are the 3-byte total length plus the 2-byte width and the 2-byte height.
        if (bytesLeft < 7) {
          return;
        }

        int totalLength = buffer.readUnsignedInt24();
        if (totalLength < 4) {
          return;
        }

        objectWidth = buffer.readUnsignedShort();
        objectHeight = buffer.readUnsignedShort();

        // The total length includes the 4 bytes of width and height, so 1004 leaves 1000 bytes for
        // run-length data.
        objectBuffer.reset(totalLength - 4);
        bytesLeft -= 7;
      }

      int position = objectBuffer.getPosition();
      int limit = objectBuffer.limit();

      // This also returns when no first section has been seen since reset, because the limit is
      // then 0.
      if (position >= limit || bytesLeft <= 0) {
        return;
      }

      // Bytes beyond the declared total are dropped: with 600 of 1000 bytes filled, a 500-byte
      // payload reads only 400.
      int toRead = Math.min(bytesLeft, limit - position);
      buffer.readBytes(objectBuffer.data, position, toRead);
      objectBuffer.setPosition(position + toRead);
    }

    private void readWindowInfo(ParsableByteArray buffer, int size) {
      // 19 bytes cover two 2-byte sizes, 11 skipped bytes and two 2-byte coordinates.
      if (size < 19) {
        return;
      }

      videoWidth = buffer.readUnsignedShort();
      videoHeight = buffer.readUnsignedShort();

      buffer.skipBytes(11);

      windowX = buffer.readUnsignedShort();
      windowY = buffer.readUnsignedShort();
    }

    private void readPaletteData(ParsableByteArray buffer, int size) {
      // A 2-byte header plus 5-byte entries gives a remainder of 2; a size of 12 passes and yields
      // 12 / 5 = 2 entries.
      if (size % 5 != 2) {
        return;
      }

      buffer.skipBytes(2); // palette_id, version
      // Indexes not listed in this section become 0, which is fully transparent.
      Arrays.fill(palette, 0);

      int entryCount = size / 5;

      for (int i = 0; i < entryCount; i++) {
        int index = buffer.readUnsignedByte();
        int y = buffer.readUnsignedByte();
        int cr = buffer.readUnsignedByte();
        int cb = buffer.readUnsignedByte();
        int a = buffer.readUnsignedByte();

        // Converts YCrCb to RGB with each channel clamped to 0–255; y=128, cr=128, cb=128 gives
        // grey (128, 128, 128).
        double yd = y;
        double crd = cr - 128;
        double cbd = cb - 128;

        int r = Util.constrainValue((int) (yd + 1.402 * crd), 0, 255);
        int g = Util.constrainValue((int) (yd - 0.34414 * cbd - 0.71414 * crd), 0, 255);
        int b = Util.constrainValue((int) (yd + 1.772 * cbd), 0, 255);

        // Packs the value as ARGB with alpha in the top byte.
        palette[index] = (a << 24) | (r << 16) | (g << 8) | b;
      }

      hasPalette = true;
    }

    public Cue buildBitmap() {
      // No cue is made until the sizes are known, the object data is complete (position equals
      // limit) and a palette has been read.
      if (videoWidth == 0
          || videoHeight == 0
          || objectWidth == 0
          || objectHeight == 0
          || objectBuffer.limit() == 0
          || objectBuffer.getPosition() != objectBuffer.limit()
          || !hasPalette) {
        return null;
      }

      // Rewinds so the run-length data is decoded from its start.
      objectBuffer.setPosition(0);

      int[] pixels = new int[objectWidth * objectHeight];
      int x = 0;

      while (x < pixels.length) {
        int value = objectBuffer.readUnsignedByte();

        // A non-zero byte is one pixel of that palette index.
        if (value != 0) {
          pixels[x++] = palette[value];
          continue;
        }

        int flags = objectBuffer.readUnsignedByte();

        // A zero flag byte marks the end of a line and writes no pixels; rows follow from the
        // width alone.
        if (flags == 0) {
          continue; // end of line
        }

        // Bit 0x40 selects a 14-bit length that uses the next byte: flags 0x45 followed by 0x10
        // gives (5 << 8) | 16 = 1296. Otherwise the length is the low 6 bits.
        int runLength =
            (flags & 0x40) == 0
                ? (flags & 0x3F)
                : ((flags & 0x3F) << 8) | objectBuffer.readUnsignedByte();

        // Bit 0x80 takes the run's color from the next palette index; without it the run is
        // transparent 0.
        int color = (flags & 0x80) == 0 ? 0 : palette[objectBuffer.readUnsignedByte()];
        // Runs are clipped at the end of the pixel array.
        int runEnd = Math.min(x + runLength, pixels.length);
        Arrays.fill(pixels, x, runEnd, color);
        x = runEnd;
      }

      Bitmap bitmap = Bitmap.createBitmap(pixels, objectWidth, objectHeight, Bitmap.Config.ARGB_8888);
      // Position and size are fractions of the video size; for example, windowX 960 with a video
      // width of 1920 gives 0.5.
      return new Cue(bitmap, (float) windowX / videoWidth, 0, (float) windowY / videoHeight, 0,
          (float) objectWidth / videoWidth, (float) objectHeight / videoHeight);
    }

    /**
     * The palette array keeps its values, but clearing hasPalette blocks a cue until a new palette
     * arrives.
     */
    public void reset() {
      videoWidth = 0;
      videoHeight = 0;
      windowX = 0;
      windowY = 0;
      objectWidth = 0;
      objectHeight = 0;
      objectBuffer.reset(0);
      hasPalette = false;
    }
  }
}
