/*
 * Encodes text as a PDF417 barcode bit matrix for the ZXing Writer interface. encode checks the
 * format, starts from error-correction level 2 and a margin of 30, and lets hints override these
 * and other encoder settings. It then calls bitMatrixFromEncoder, which generates the symbol and
 * turns it a quarter turn when its orientation differs from the requested one. That method scales
 * it by the largest whole factor above one that fits, then copies it into a BitMatrix surrounded
 * by the margin.
 */
package pd;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {

   // Copies the bars into a bit matrix with the margin on every side; the input rows are written from the bottom up.
   private static BitMatrix bitMatrixFromBitArray(final byte[][] input, final int margin) {
      // Width is the column count plus two margins, and height is the row count plus two margins.
      // For 3 rows, 5 columns and margin 2, the result is 9 wide and 7 high.
      final BitMatrix output = new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
      output.clear();
      // Starting at height minus margin minus 1 puts input row 0 on the lowest row inside the
      // margin. In the 3-row, margin 2 example, y runs 4, 3, 2.
      for ( int i = 0, y = output.getHeight() - margin - 1; i < input.length; i++, y-- ) {
         final byte[] bits = input[i];
         for ( int j = 0; j < input[0].length; j++ )
            if ( bits[j] == 1 )
               output.set(j + margin, y);
      }
      return output;
   }

   private static BitMatrix bitMatrixFromEncoder(final PDF417 encoder, final String contents, final int errorCorrection, final int width, final int height,
                              final int margin) throws WriterException {
      encoder.generateBarcodeLogic(contents, errorCorrection);

      // Each module is first taken at one unit wide and four units tall. This gives the unscaled
      // shape used for the orientation and scale checks.
      byte[][] matrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
      // A matrix is tall when it has more rows than columns. It is rotated only when its tallness
      // differs from that of the requested width and height.
      final boolean rotated = (height > width) != (matrix[0].length < matrix.length);
      if ( rotated )
         matrix = rotateArray(matrix);

      // largest whole scale that still fits the requested size
      final int scale = Math.min(width / matrix[0].length, height / matrix.length);
      // A scale of 0 or 1 means the requested size is no larger than the barcode. The unscaled
      // matrix is then returned, so the output can exceed the requested size.
      if ( scale <= 1 )
         return bitMatrixFromBitArray(matrix, margin);

      // Example: a 100-column by 40-row matrix asked for at 400 by 200 is not rotated. The scale
      // is min(4, 5) = 4, and regenerating at 4 by 16 gives 400 by 160, which becomes 460 by 220
      // with the default margin. Regenerating instead of enlarging keeps the four-to-one module
      // height.
      byte[][] matrixZoom = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if ( rotated )
         matrixZoom = rotateArray(matrixZoom);
      return bitMatrixFromBitArray(matrixZoom, margin);
   }

   /**
    * Turns the array a quarter turn: the cell at row i, column j moves to row j, column rows minus
    * 1 minus i. A 2 by 3 input becomes 3 by 2, with input[0][0] landing at output[0][1].
    */
   private static byte[][] rotateArray(final byte[][] input) {
      final byte[][] output = new byte[input[0].length][input.length];
      for ( int i = 0; i < input.length; i++ ) {
         final int xWriteLevel = input.length - i - 1;
         for ( int j = 0; j < input[0].length; j++ )
            output[j][xWriteLevel] = input[i][j];
      }
      return output;
   }

   @Override
   public BitMatrix encode(final String contents, final BarcodeFormat barcodeFormat, final int width, final int height) throws WriterException {
      // Passing null hints keeps every default.
      return encode(contents, barcodeFormat, width, height, null);
   }

   @Override
   public BitMatrix encode(final String contents, final BarcodeFormat barcodeFormat, final int width, final int height,
                           final Map<EncodeHintType, ?> hints) throws WriterException {
      // Any other format is rejected before an encoder is created.
      if ( barcodeFormat != BarcodeFormat.PDF_417 )
         throw new IllegalArgumentException("Can only encode PDF_417, but got " + barcodeFormat);

      final PDF417 encoder = new PDF417();
      int errorCorrection = 2;
      int margin = 30;
      if ( hints != null ) {
         // Hint values are read through toString. Boolean.valueOf treats anything but "true" (any
         // case) as false, and Compaction.valueOf throws IllegalArgumentException for an unknown
         // name.
         if ( hints.containsKey(EncodeHintType.PDF417_COMPACT) )
            encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));

         if ( hints.containsKey(EncodeHintType.PDF417_COMPACTION) )
            encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));

         if ( hints.containsKey(EncodeHintType.PDF417_DIMENSIONS) ) {
            // This hint must hold a Dimensions object, or the cast throws ClassCastException.
            final Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
            encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
         }

         // Margin and error-correction hints may be numbers or numeric strings. Other text makes
         // Integer.parseInt throw NumberFormatException.
         if ( hints.containsKey(EncodeHintType.MARGIN) )
            margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());

         if ( hints.containsKey(EncodeHintType.ERROR_CORRECTION) )
            errorCorrection = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());

         if ( hints.containsKey(EncodeHintType.CHARACTER_SET) )
            encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
      return bitMatrixFromEncoder(encoder, contents, errorCorrection, width, height, margin);
   }

}
