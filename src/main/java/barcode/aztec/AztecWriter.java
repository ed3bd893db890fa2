/*
 * Encodes text as an Aztec barcode with ZXing and scales it into a bit matrix at least the
 * requested size. The hint-taking encode reads charset, error-correction percent and layer count
 * from the hints, falling back to defaults. encodeContents then checks the format and encodes the
 * bytes, and renderMatrix scales each module by a whole-number factor and centres the symbol.
 */
package barcode.aztec;

import com.google.zxing.aztec.encoder.AztecCode;
import com.google.zxing.aztec.encoder.Encoder;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

    /**
     * Rejects any format but AZTEC before doing work; the text becomes bytes in the chosen
     * charset, so characters it cannot represent are replaced by that charset's substitute bytes.
     */
    private static BitMatrix encodeContents(String contents,
                                           BarcodeFormat format,
                                           int width,
                                           int height,
                                           Charset charset,
                                           int eccPercent,
                                           int layers) {

        if (format != BarcodeFormat.AZTEC) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
        }
        AztecCode aztec = Encoder.encode(contents.getBytes(charset), eccPercent, layers);
        return renderMatrix(aztec, width, height);
    }

    private static BitMatrix renderMatrix(AztecCode aztec, int width, int height) {
        BitMatrix matrix = aztec.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // Output never shrinks below the symbol: a requested width or height of 0 or less yields
        // the matrix size on that axis, and a scale of 1 if it is the limiting axis.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);

        // Scale is the largest whole factor fitting both axes, and the leftover is split as
        // padding: a 15x15 symbol in 100x80 gives multiple min(6,5)=5, left padding (100-75)/2=12,
        // top padding (80-75)/2=2.
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
        int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

        BitMatrix output = new BitMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < matrixHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < matrixWidth; inputX++, outputX += multiple) {
                if (matrix.get(inputX, inputY)) {
                    // Each dark module becomes a filled multiple-by-multiple square at its scaled
                    // offset.
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        // Without hints, the defaults in the full overload apply.
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents,
                                   BarcodeFormat format,
                                   int width,
                                   int height,
                                   Map<EncodeHintType, ?> hints) {

        // Defaults are ISO-8859-1, 33 percent error correction and layers 0, which ZXing's encoder
        // treats as picking the smallest symbol that fits.
        Charset charset = StandardCharsets.ISO_8859_1;
        int eccPercent = 33;
        int layers = 0;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                // Hint values are read through toString, so an Integer or a numeric String both
                // work; a non-numeric value throws NumberFormatException and an unknown charset
                // name makes Charset.forName throw.
                charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
            }
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
                layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
            }
        }
        return encodeContents(contents, format, width, height, charset, eccPercent, layers);
    }
}
