/*
 * Renders text as a Data Matrix (ECC 200) bit matrix using ZXing's encoder pieces. encode
 * validates the input and reads optional shape and size hints. It then turns the text into
 * codewords, picks a symbol, adds error correction and places the bits into a grid of the data
 * regions only. buildSymbolMatrix frames each data region with its edge patterns, and scaleMatrix
 * enlarges the result by a whole-number factor and centres it in the requested size.
 */
package barcode.writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
    /**
     * Scales each module by the largest whole factor that fits both dimensions and centres the
     * result with integer padding. Example: a 12x12 symbol in 100x100 gives factor min(8, 8) = 8
     * and padding (100 - 96) / 2 = 2. If either requested side is smaller than the symbol, the
     * output is the bare symbol at factor 1 with no padding.
     */
    private static BitMatrix scaleMatrix(ByteMatrix input, int width, int height) {
        int inputWidth = input.getWidth();
        int inputHeight = input.getHeight();
        int qrWidth = inputWidth;
        int qrHeight = inputHeight;
        int outputWidth = Math.max(width, qrWidth);
        int outputHeight = Math.max(height, qrHeight);
        int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
        int leftPadding = (outputWidth - (qrWidth * multiple)) / 2;
        int topPadding = (outputHeight - (qrHeight * multiple)) / 2;
        BitMatrix output;
        if (height < qrHeight || width < qrWidth) {
            output = new BitMatrix(qrWidth, qrHeight);
            leftPadding = 0;
            topPadding = 0;
        } else {
            output = new BitMatrix(width, height);
        }
        output.clear();
        int inputY = 0;
        int outputY = topPadding;
        while (inputY < inputHeight) {
            int inputX = 0;
            int outputX = leftPadding;
            while (inputX < inputWidth) {
                if (input.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            outputY += multiple;
        }
        return output;
    }

    /**
     * Expands the placed data grid to the full symbol by surrounding each data region with four
     * edges: a top row alternating dark and light, a solid left column, a right column alternating
     * by row, and a solid bottom row. Example: a 10x10 symbol with one 8x8 region gives rows of 1
     * + 8 + 1 modules and 1 + 8 + 1 rows.
     */
    private static BitMatrix buildSymbolMatrix(DefaultPlacement placement, SymbolInfo symbolInfo, int width, int height) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int matrixY = 0;
        for (int y = 0; y < symbolHeight; y++) {
            if (y % symbolInfo.matrixHeight == 0) {
                int matrixX = 0;
                for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
                    matrix.set(matrixX, matrixY, x % 2 == 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX2 = 0;
            for (int x2 = 0; x2 < symbolWidth; x2++) {
                if (x2 % symbolInfo.matrixWidth == 0) {
                    matrix.set(matrixX2, matrixY, true);
                    matrixX2++;
                }
                matrix.set(matrixX2, matrixY, placement.getBit(x2, y));
                int matrixX3 = matrixX2 + 1;
                if (x2 % symbolInfo.matrixWidth == symbolInfo.matrixWidth - 1) {
                    matrix.set(matrixX3, matrixY, y % 2 == 0);
                    matrixX3++;
                }
                matrixX2 = matrixX3;
            }
            matrixY++;
            if (y % symbolInfo.matrixHeight == symbolInfo.matrixHeight - 1) {
                int matrixX4 = 0;
                for (int x3 = 0; x3 < symbolInfo.getSymbolWidth(); x3++) {
                    matrix.set(matrixX4, matrixY, true);
                    matrixX4++;
                }
                matrixY++;
            }
        }
        return scaleMatrix(matrix, width, height);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    /**
     * Throws IllegalArgumentException for empty text, any format other than DATA_MATRIX, or
     * negative dimensions. Zero sizes are allowed and yield the unscaled symbol. Without hints the
     * shape is unrestricted and no size bounds apply.
     */
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + 'x' + height);
        } else {
            SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
            Dimension minSize = null;
            Dimension maxSize = null;
            if (hints != null) {
                SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
                if (requestedShape != null) {
                    shape = requestedShape;
                }
                minSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
                if (minSize == null) {
                    minSize = null;
                }
                maxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
                if (maxSize == null) {
                    maxSize = null;
                }
            }
            // The codeword count from the high-level encoding selects a symbol within the shape
            // and size limits. Error-correction codewords are then appended, and DefaultPlacement
            // lays out the bits over the data-region area only.
            String encoded = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
            SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);
            DefaultPlacement matrixWriter = new DefaultPlacement(ErrorCorrection.encodeECC200(encoded, symbolInfo), symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
            matrixWriter.place();
            return buildSymbolMatrix(matrixWriter, symbolInfo, width, height);
        }
    }
}
