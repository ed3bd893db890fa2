/*
 * Renders text as a PDF417 barcode bit matrix using ZXing's PDF417 encoder. encode checks the
 * format, applies optional hints to the encoder, the margin and the error-correction level, and
 * then calls encodeBarcode. encodeBarcode generates the codeword matrix, rotates it when its
 * orientation does not match the requested size, and picks the largest whole-number scale that
 * fits. buildBitMatrix then copies the result into a BitMatrix with a margin on every side.
 */
package pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitMatrix}.
 */
public final class Pdf417Writer implements Writer {

  private static BitMatrix buildBitMatrix(byte[][] matrix, int margin) {

    BitMatrix bitMatrix =
        new BitMatrix(matrix[0].length + margin * 2, matrix.length + margin * 2);
    bitMatrix.clear();
    // Rows are written bottom-up: with 3 matrix rows and margin 30 the BitMatrix is 63 high, and
    // matrix rows 0, 1 and 2 land at y = 32, 31 and 30.
    for (int y = bitMatrix.getHeight() - margin - 1, matrixY = 0; matrixY < matrix.length; y--, matrixY++) {
      byte[] matrixRow = matrix[matrixY];
      for (int x = 0; x < matrix[0].length; x++) {
        if (matrixRow[x] == 1) {
          bitMatrix.set(x + margin, y);
        }
      }
    }
    return bitMatrix;
  }
  
  private static BitMatrix encodeBarcode(PDF417 encoder,
      String contents, int errorCorrectionLevel, int width, int height, int margin)
      throws WriterException {
    encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
    // Each module is 1 pixel wide and 4 high, the base size used to test orientation and fit.
    byte[][] matrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    boolean rotated = false;
    // Rotate when the requested orientation differs from the matrix's own
    if ((height > width) ^ (matrix[0].length < matrix.length)) {
      matrix = rotateMatrix(matrix);
      rotated = true;
    }

    // Integer division rounds the scale down and ignores the margin: a 100 by 40 matrix in a 400
    // by 200 area gives scaleX 4, scaleY 5 and scale 4.
    int scaleX = width / matrix[0].length;
    int scaleY = height / matrix.length;
    int scale = scaleX < scaleY ? scaleX : scaleY;
    if (scale > 1) {
      // Regenerates from the encoder at the chosen scale, keeping the 1:4 module ratio, and
      // rotates again so its shape matches the one the scale was computed for.
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale << 2);
      if (rotated) {
        scaledMatrix = rotateMatrix(scaledMatrix);
      }
      return buildBitMatrix(scaledMatrix, margin);
    } else {
      return buildBitMatrix(matrix, margin);
    }
  }
  
  // Rotates the matrix by 90 degrees clockwise
  private static byte[][] rotateMatrix(byte[][] matrix) {
    byte[][] temp = new byte[matrix[0].length][matrix.length];
    for (int ii = 0; ii < matrix.length; ii++) {
      // Row ii becomes column inverseii, so the top row of a 2 by 3 matrix ends up as the last
      // column of the 3 by 2 result.
      int inverseii = matrix.length - ii - 1;
      for (int jj = 0; jj < matrix[0].length; jj++) {
        temp[jj][inverseii] = matrix[ii][jj];
      }
    }
    return temp;
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
      throws WriterException {
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) throws WriterException {


    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();
    // Defaults used when no hint overrides them: error-correction level 2 and a margin of 30 units
    // on each side.
    int errorCorrectionLevel = 2;
    int margin = 30;

    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        // Hint values are read through toString, so typed values and strings both work;
        // Boolean.valueOf gives true only for "true" in any letter case.
        encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(
            hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        // This hint is cast rather than parsed, so it must be a Dimensions object or a
        // ClassCastException follows.
        Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(dimensions.getMinCols(),
                              dimensions.getMaxCols(),
                              dimensions.getMinRows(),
                              dimensions.getMaxRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        // parseInt throws NumberFormatException for a non-numeric margin or error-correction hint.
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if(hints.containsKey(EncodeHintType.CHARACTER_SET)) {
      	encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }

    return encodeBarcode(encoder, contents, errorCorrectionLevel, width, height, margin);
  }
}
