/*
 * Reads a Data Matrix symbol from a binarized bitmap and returns its text, raw bytes, corner
 * points and metadata. When the PURE_BARCODE hint is present, the code assumes an upright,
 * unskewed symbol and samples module centres straight off the black matrix. Otherwise it takes
 * four points from a ResultPointsProvider and orders and corrects them using crossing counts from
 * countLineCrossings. It then estimates the row and column counts and resamples the image through
 * a perspective transform. Both paths pass the resulting module grid to the same Decoder instance.
 */
package barcode.datamatrix.decoder;

import com.google.zxing.BarcodeFormat;
import barcode.BarcodeReader;
import barcode.BinaryBitmap;
import errors.DecodeException;
import com.google.zxing.DecodeHintType;
import barcode.DecodeResult;
import barcode.DetectionException;
import barcode.ReaderException;
import com.google.zxing.ResultMetadataType;
import barcode.ResultPoint;

import app.imaging.BitMatrix;
import app.imaging.ScanResult;
import app.imaging.PerspectiveTransform;

import barcode.datamatrix.codec.Decoder;

import app.detector.ResultPointsProvider;

import app.core4.MultiRoleHolder;
import app.log.PushUtils;

import java.util.ArrayList;
import java.util.EnumMap;

public final class DataMatrixDecoder implements BarcodeReader {
    /**
     * A shared empty array reported as the result points for the pure-barcode path, so no array is
     * allocated on each decode.
     */
    public static final ResultPoint[] emptyResultPoints = new ResultPoint[0];
    public final Decoder detector = new Decoder(0);

    /**
     * Nothing is reset here; the only field the decoder holds is the final Decoder.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final DecodeResult decode(BinaryBitmap binaryBitmap, EnumMap hints) throws DetectionException, DecodeException, ReaderException {
        Decoder decoder = this.detector;
        ScanResult detectorResult;
        ResultPoint[] resultPoints;
        // Only the presence of the hint matters; its value is never read.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix blackMatrix = binaryBitmap.getBlackMatrix();
            int[] topLeftOnBit = blackMatrix.getTopLeftOnBit();
            int[] bottomRightOnBit = blackMatrix.getBottomRightOnBit();
            // With no set pixel at all, there is nothing to measure, so detection fails.
            if (topLeftOnBit == null || bottomRightOnBit == null) {
                throw DetectionException.getInstance();
            }
            int width = blackMatrix.width;
            int x = topLeftOnBit[0];
            int y = topLeftOnBit[1];
            // Walk along the first row until the first module ends.
            while (x < width && blackMatrix.get(x, y)) {
                x++;
            }
            // If the first row stays black up to the image edge, the module width cannot be
            // measured.
            if (x == width) {
                throw DetectionException.getInstance();
            }
            // The module size is the length of the first black run. For example, a top-left pixel
            // at x=10 with the first white at x=14 gives 4.
            int moduleSize = x - topLeftOnBit[0];
            if (moduleSize == 0) {
                throw DetectionException.getInstance();
            }
            int top = topLeftOnBit[1];
            int bottom = bottomRightOnBit[1];
            // Integer division truncates. For example, a bounding box spanning x 10..89 is 80
            // pixels wide and, at 4 pixels per module, gives 20 columns.
            int matrixWidth = ((bottomRightOnBit[0] - topLeftOnBit[0]) + 1) / moduleSize;
            int matrixHeight = ((bottom - top) + 1) / moduleSize;
            if (matrixWidth <= 0 || matrixHeight <= 0) {
                throw DetectionException.getInstance();
            }
            // Samples are taken at module centres. With a module size of 4, the nudge is 2, so
            // column c is read at x = 12 + 4c when the symbol starts at 10.
            int nudge = moduleSize / 2;
            int startY = top + nudge;
            int startX = topLeftOnBit[0] + nudge;
            BitMatrix bitMatrix = new BitMatrix(matrixWidth, matrixHeight);
            for (int row = 0; row < matrixHeight; row++) {
                int sampleY = (row * moduleSize) + startY;
                for (int column = 0; column < matrixWidth; column++) {
                    if (blackMatrix.get((column * moduleSize) + startX, sampleY)) {
                        bitMatrix.set(column, row);
                    }
                }
            }
            detectorResult = decoder.decode(bitMatrix);
            resultPoints = emptyResultPoints;
        } else {
            BitMatrix image = binaryBitmap.getBlackMatrix();
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(image);
            // Indices 3 and 2 are swapped, so A, B, C and D follow the order in which the four
            // sides AB, BC, CD and DA are measured below.
            ResultPoint[] points = ((ResultPointsProvider) multiRoleHolder.secondary).getPoints();
            ResultPoint pointA = points[0];
            ResultPoint pointB = points[1];
            ResultPoint pointC = points[3];
            ResultPoint pointD = points[2];
            int crossingsAB = multiRoleHolder.countLineCrossings(pointA, pointB);
            int crossingsBC = multiRoleHolder.countLineCrossings(pointB, pointC);
            int crossingsCD = multiRoleHolder.countLineCrossings(pointC, pointD);
            int crossingsDA = multiRoleHolder.countLineCrossings(pointD, pointA);
            // The chain below rotates the points so that the side with the fewest crossings lies
            // between ordered[1] and ordered[2]. The defaults are D, A, B, C for side AB, then A,
            // B, C, D for BC, B, C, D, A for CD, and C, D, A, B for DA. Ties keep the earlier
            // side, because each test uses a strict >. For example, with AB=10, BC=3, CD=5 and
            // DA=8, side BC wins and the order is A, B, C, D.
            ResultPoint[] ordered = {pointD, pointA, pointB, pointC};
            int minCrossings = crossingsAB;
            if (crossingsAB > crossingsBC) {
                ordered[0] = pointA;
                ordered[1] = pointB;
                ordered[2] = pointC;
                ordered[3] = pointD;
                minCrossings = crossingsBC;
            }
            if (minCrossings > crossingsCD) {
                ordered[0] = pointB;
                ordered[1] = pointC;
                ordered[2] = pointD;
                ordered[3] = pointA;
            } else {
                // crossingsCD is reused to carry the running minimum into the last comparison.
                crossingsCD = minCrossings;
            }
            if (crossingsCD > crossingsDA) {
                ordered[0] = pointC;
                ordered[1] = pointD;
                ordered[2] = pointA;
                ordered[3] = pointB;
            }
            ResultPoint first = ordered[0];
            ResultPoint second = ordered[1];
            ResultPoint third = ordered[2];
            ResultPoint fourth = ordered[3];
            // Both ends of the chosen side are moved toward each other by interpolatePoint. The
            // amount is four times one more than the crossing count between first and fourth.
            int shift = (multiRoleHolder.countLineCrossings(first, fourth) + 1) * 4;
            ResultPoint shiftedSecond = MultiRoleHolder.interpolatePoint(second, third, shift);
            ResultPoint shiftedThird = MultiRoleHolder.interpolatePoint(third, second, shift);
            // When the moved second point has fewer crossings to first than the moved third point
            // has to fourth, the order is kept. Otherwise, including on a tie, the order rotates
            // one step so that second becomes first.
            if (multiRoleHolder.countLineCrossings(shiftedSecond, first) < multiRoleHolder.countLineCrossings(shiftedThird, fourth)) {
                ordered[0] = first;
                ordered[1] = second;
                ordered[2] = third;
                ordered[3] = fourth;
            } else {
                ordered[0] = second;
                ordered[1] = third;
                ordered[2] = fourth;
                ordered[3] = first;
            }
            ResultPoint cornerA = ordered[0];
            ResultPoint cornerB = ordered[1];
            ResultPoint cornerC = ordered[2];
            ResultPoint cornerD = ordered[3];
            int crossingsAD = multiRoleHolder.countLineCrossings(cornerA, cornerD);
            // The shift amounts for A and C each come from the crossing count of a different
            // diagonal or side, plus one, times four.
            ResultPoint shiftedA = MultiRoleHolder.interpolatePoint(cornerA, cornerB, (multiRoleHolder.countLineCrossings(cornerB, cornerD) + 1) * 4);
            ResultPoint shiftedC = MultiRoleHolder.interpolatePoint(cornerC, cornerB, (crossingsAD + 1) * 4);
            int crossingsFromA = multiRoleHolder.countLineCrossings(shiftedA, cornerD);
            int crossingsFromC = multiRoleHolder.countLineCrossings(shiftedC, cornerD);
            float divisorA = crossingsFromA + 1;
            // The first candidate for the fourth corner is D plus (C minus B) divided by
            // (crossings from shifted A, plus one). For example, with C minus B = (40, 0) and 9
            // crossings, the candidate is D plus (4, 0). The alternative below uses (A minus B)
            // and the crossing count from shifted C.
            ResultPoint corrected = new ResultPoint((cornerC.x - cornerB.x) / divisorA + cornerD.x, (cornerC.y - cornerB.y) / divisorA + cornerD.y);
            float divisorC = crossingsFromC + 1;
            float alternativeY = (cornerA.y - cornerB.y) / divisorC + cornerD.y;
            ResultPoint alternative = new ResultPoint((cornerA.x - cornerB.x) / divisorC + cornerD.x, alternativeY);
            // A candidate outside the image is dropped. When both candidates are in bounds, the
            // alternative replaces the first candidate whenever the first one's total crossings to
            // the two shifted points is less than or equal to the alternative's.
            if (!multiRoleHolder.isInBounds(corrected)) {
                corrected = multiRoleHolder.isInBounds(alternative) ? alternative : null;
            } else if (multiRoleHolder.isInBounds(alternative)) {
                int crossingsToCorrected = multiRoleHolder.countLineCrossings(shiftedA, corrected);
                int correctedTotal = multiRoleHolder.countLineCrossings(shiftedC, corrected) + crossingsToCorrected;
                int crossingsToAlternative = multiRoleHolder.countLineCrossings(shiftedA, alternative);
                if (correctedTotal <= multiRoleHolder.countLineCrossings(shiftedC, alternative) + crossingsToAlternative) {
                    corrected = alternative;
                }
            }
            // The chosen corner is stored before the null check. If neither candidate is in
            // bounds, detection fails.
            ordered[3] = corrected;
            if (corrected == null) {
                throw DetectionException.getInstance();
            }
            ResultPoint startCorner = ordered[0];
            ResultPoint pivotCorner = ordered[1];
            ResultPoint endCorner = ordered[2];
            int startCrossings = multiRoleHolder.countLineCrossings(startCorner, corrected) + 1;
            ResultPoint shiftedStart = MultiRoleHolder.interpolatePoint(startCorner, pivotCorner, (multiRoleHolder.countLineCrossings(endCorner, corrected) + 1) * 4);
            ResultPoint shiftedEnd = MultiRoleHolder.interpolatePoint(endCorner, pivotCorner, startCrossings * 4);
            int startTransitions = multiRoleHolder.countLineCrossings(shiftedStart, corrected);
            int dimensionTop = startTransitions + 1;
            int endTransitions = multiRoleHolder.countLineCrossings(shiftedEnd, corrected);
            int dimensionRight = endTransitions + 1;
            // Dimensions are rounded up to an even count.
            int evenTop = (dimensionTop & 1) == 1 ? startTransitions + 2 : dimensionTop;
            int evenRight = (dimensionRight & 1) == 1 ? endTransitions + 2 : dimensionRight;
            // The centre is the plain average of the four corners. Each corner is passed with this
            // centre to nudgePointAway before the corners are refined.
            float centerX = (startCorner.x + pivotCorner.x + endCorner.x + corrected.x) / 4.0F;
            float centerY = (startCorner.y + pivotCorner.y + endCorner.y + corrected.y) / 4.0F;
            ResultPoint movedStart = MultiRoleHolder.nudgePointAway(startCorner, centerX, centerY);
            ResultPoint movedPivot = MultiRoleHolder.nudgePointAway(pivotCorner, centerX, centerY);
            ResultPoint movedEnd = MultiRoleHolder.nudgePointAway(endCorner, centerX, centerY);
            ResultPoint movedCorrected = MultiRoleHolder.nudgePointAway(corrected, centerX, centerY);
            // Each shift is four times the even dimension measured along the other direction.
            int rightShift = evenRight * 4;
            ResultPoint shiftedMovedStart = MultiRoleHolder.interpolatePoint(movedStart, movedPivot, rightShift);
            int topShift = evenTop * 4;
            // Each refined corner is built by two interpolatePoint steps: first along one
            // neighbouring edge by rightShift, then toward the other neighbour by topShift.
            ResultPoint[] refined = {MultiRoleHolder.interpolatePoint(shiftedMovedStart, movedCorrected, topShift),
                    MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedPivot, movedStart, rightShift), movedEnd, topShift),
                    MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedEnd, movedCorrected, rightShift), movedPivot, topShift),
                    MultiRoleHolder.interpolatePoint(MultiRoleHolder.interpolatePoint(movedCorrected, movedEnd, rightShift), movedStart, topShift)};
            ResultPoint refined0 = refined[0];
            ResultPoint refined1 = refined[1];
            ResultPoint refined2 = refined[2];
            ResultPoint refined3 = refined[3];
            // The rows and columns are measured again on the refined corners and rounded up to
            // even in the same way.
            int transitionsFrom0 = multiRoleHolder.countLineCrossings(refined0, refined3);
            int dimensionRows = transitionsFrom0 + 1;
            int transitionsFrom2 = multiRoleHolder.countLineCrossings(refined2, refined3);
            int dimensionColumns = transitionsFrom2 + 1;
            if ((dimensionRows & 1) == 1) {
                dimensionRows = transitionsFrom0 + 2;
            }
            if ((dimensionColumns & 1) == 1) {
                dimensionColumns = transitionsFrom2 + 2;
            }
            // Nearly square symbols are treated as square.
            if (dimensionRows * 4 < dimensionColumns * 6 && dimensionColumns * 4 < dimensionRows * 6) {
                dimensionRows = Math.max(dimensionRows, dimensionColumns);
                dimensionColumns = dimensionRows;
            }
            // The source quadrilateral runs over module centres, from 0.5 to dimension minus 0.5.
            // It is mapped onto the refined corners in the order 0, 3, 2, 1, with maxRow on the
            // first axis and maxColumn on the second.
            float maxRow = dimensionRows - 0.5F;
            float maxColumn = dimensionColumns - 0.5F;
            float refined1X = refined1.x;
            BitMatrix buildWarpedMesh = PushUtils.buildWarpedMesh(image, dimensionRows, dimensionColumns, PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxRow, 0.5F, maxRow, maxColumn, 0.5F, maxColumn, refined0.x, refined0.y, refined3.x, refined3.y, refined2.x, refined2.y, refined1X, refined1.y));
            // The reported points are the refined corners in their array order, not the order used
            // in the transform.
            resultPoints = new ResultPoint[]{refined0, refined1, refined2, refined3};
            detectorResult = decoder.decode(buildWarpedMesh);
        }
        DecodeResult decodeResult = new DecodeResult(detectorResult.text, detectorResult.rawBytes, resultPoints, BarcodeFormat.DATA_MATRIX);
        ArrayList byteSegments = (ArrayList) detectorResult.byteSegments;
        // Byte segments and the error-correction level are added only when present. The error
        // count and the symbology identifier, "]d" followed by the modifier, are always added.
        if (byteSegments != null) {
            decodeResult.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = detectorResult.ecLevel;
        if (ecLevel != null) {
            decodeResult.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        decodeResult.putMetadata(ResultMetadataType.ERRORS_CORRECTED, (Integer) detectorResult.errorsCorrected);
        decodeResult.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]d" + detectorResult.symbologyModifier);
        return decodeResult;
    }
}
