package barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

/**
 * Writer that accepts only the AZTEC format and returns the symbol scaled into a bitmap at least
 * as large as the encoded code.
 */
public final class AztecEncoder implements Writer {
    private static BitMatrix encodeAztec(String contents, BarcodeFormat format, int width, int height, Charset charset, int eccPercent, int layers) {
        // The format is checked before any encoding, so a wrong format fails with
        // IllegalArgumentException without doing encoding work.
        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        } else {
            AztecCode code = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
            return renderMatrix(code, width, height);
        }
    }

    // Scales the code by the largest whole factor that fits the requested size and centers it.
    private static BitMatrix renderMatrix(AztecCode code, int width, int height) {
        BitMatrix originalMatrix = code.getMatrix();
        if (originalMatrix == null) {
            throw new IllegalStateException();
        } else {
            int codeWidth = originalMatrix.getWidth();
            int codeHeight = originalMatrix.getHeight();
            // Clamping to the code size keeps multiple at least 1, so a requested size of 0 or
            // less gives the unscaled code. Example: a 23x23 code into 100x80 gives multiple
            // min(4, 3) = 3, a 69x69 symbol, padding 15 left and 5 top.
            int outputWidth = Math.max(width, codeWidth);
            int outputHeight = Math.max(height, codeHeight);
            int multiple = Math.min(outputWidth / codeWidth, outputHeight / codeHeight);
            // Integer halving leaves any odd leftover pixel on the right or bottom edge.
            int leftPadding = (outputWidth - codeWidth * multiple) / 2;
            int topPadding = (outputHeight - codeHeight * multiple) / 2;
            BitMatrix newMatrix = new BitMatrix(outputWidth, outputHeight);
            int outputY = topPadding;

            for (int inputY = 0; inputY < codeHeight; ++inputY) {
                int outputX = leftPadding;

                for (int inputX = 0; inputX < codeWidth; ++inputX) {
                    if (originalMatrix.get(inputX, inputY)) {
                        newMatrix.setRegion(outputX, outputY, multiple, multiple);
                    }

                    outputX += multiple;
                }

                outputY += multiple;
            }

            return newMatrix;
        }
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        // Defaults apply when hints is null or lacks a key. Hint values are read through toString,
        // so an unknown charset name or a non-numeric value throws rather than falling back.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }

        return encodeAztec(contents, format, width, height, charset, eccPercent, layers);
    }
}
