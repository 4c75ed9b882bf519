package svgparse;

import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import java.util.ArrayList;

import javax.xml.parsers.SAXParserFactory;

/**
 * This class can parse SVG path strings to a Android {@link Path} object.
 * 将svg中path路径数据（animated path data）转换为x,y坐标数据
 */
public abstract class SvgPathParser {

    static {
        SAXParserFactory.newInstance();
    }

    /**
     * Constructs and returns a Path object from animated path data.
     */
    public static Path parsePath(String pathData) {
        // Throws NullPointerException on null pathData and returns an empty Path for an empty
        // string. x and y track the absolute current point so relative arguments can be resolved
        // for curves and arcs.
        final int length = pathData.length();//获取path数据的长度
        PathTokenizer tokenizer = new PathTokenizer(pathData);
        tokenizer.skipSeparators();//跳过","和空格

        // Starts as a letter no case handles, so numbers before the first command letter reach the
        // default branch and are logged.
        char cmd = 'x';

        Path path = new Path();
        RectF arcRect = new RectF();
        float x = 0;
        float y = 0;
        // Last control point of a curve command. After any other command it equals the current
        // point, so a following S or T reflects onto the current point itself.
        float controlX = 0;
        float controlY = 0;
        // Start of the current subpath; Z returns the current point here.
        float contourInitialX = 0;
        float contourInitialY = 0;
        while (tokenizer.position < length) {
            char ch = pathData.charAt(tokenizer.position);
            // A number where a command letter could stand repeats the previous command with the
            // next group of arguments.
            if (Character.isDigit(ch) || ch == '.' || ch == '-') {
                // If three sequential numeric coordinates are
                // specified, the command repeats implicitly.
                // The formal definition is that if a new command
                // letter is not found, and the previous command
                // was M, assume that the implicit command is L.
                // If the previous command was m, then the
                // implicit command is l.
                if (cmd == 'M') {
                    cmd = 'L';
                }
                else if (cmd == 'm') {
                    cmd = 'l';
                }
            } else {
                tokenizer.currentCommand = tokenizer.findNextCommand();
                cmd = ch;
            }
            // Reset on every pass and set only by C, S, T and Q, so the stored control point is
            // reflected by at most the next command.
            boolean wasCurve = false;
            path.computeBounds(arcRect, true);
            switch (cmd) {
                case 'M':
                case 'm': {
                    float px = tokenizer.nextFloat();
                    float py = tokenizer.nextFloat();
                    if (cmd == 'm') {
                        // Relative moveto (lowercase 'm')
                        path.rMoveTo(px, py);
                        x += px;
                        y += py;
                    } else {
                        // Absolute moveto (uppercase 'M')
                        path.moveTo(px, py);
                        x = px;
                        y = py;
                    }
                    // Taken after the move, so for m this is the resolved absolute point and not
                    // the offset.
                    contourInitialX = x;
                    contourInitialY = y;
                    break;
                }

                case 'Z':
                case 'z': {
                    // Close contour
                    path.close();
                    x = contourInitialX;
                    y = contourInitialY;
                    break;
                }

                case 'L':
                case 'l': {
                    float px = tokenizer.nextFloat();
                    float py = tokenizer.nextFloat();
                    if (cmd == 'l') {
                        // Relative lineto (lowercase 'l')
                        path.rLineTo(px, py);
                        x += px;
                        y += py;
                    } else {
                        // Absolute lineto (uppercase 'L')
                        path.lineTo(px, py);
                        x = px;
                        y = py;
                    }
                    break;
                }

                case 'H':
                case 'h': {
                    float px = tokenizer.nextFloat();
                    if (cmd == 'h') {
                        // Relative horizontal lineto (lowercase 'h')
                        path.rLineTo(px, 0);
                        x += px;
                    } else {
                        // Absolute horizontal lineto (uppercase 'H')
                        path.lineTo(px, y);
                        x = px;
                    }
                    break;
                }

                case 'V':
                case 'v': {
                    float py = tokenizer.nextFloat();
                    if (cmd == 'v') {
                        // Relative vertical lineto (lowercase 'v')
                        path.rLineTo(0, py);
                        y += py;
                    } else {
                        // Absolute vertical lineto (uppercase 'V')
                        path.lineTo(x, py);
                        y = py;
                    }
                    break;
                }

                case 'C':
                case 'c': {
                    // Cubic Bézier curve
                    wasCurve = true;
                    float px1 = tokenizer.nextFloat();
                    float py1 = tokenizer.nextFloat();
                    float px2 = tokenizer.nextFloat();
                    float py2 = tokenizer.nextFloat();
                    float px = tokenizer.nextFloat();
                    float py = tokenizer.nextFloat();

                    if (cmd == 'c') {
                        // Relative curveto (lowercase 'c')
                        px1 += x;
                        py1 += y;
                        px2 += x;
                        py2 += y;
                        px += x;
                        py += y;
                    }

                    path.cubicTo(px1, py1, px2, py2, px, py);

                    x = px;
                    y = py;
                    // Kept so a following S can reflect it.
                    controlX = px2;
                    controlY = py2;
                    break;
                }

                case 'S':
                case 's': {
                    // Shorthand cubic Bézier curveto
                    wasCurve = true;
                    // The first control point is the reflection of the
                    // previous control point relative to the current point.
                    float px1 = x * 2 - controlX;
                    float py1 = y * 2 - controlY;

                    float px2 = tokenizer.nextFloat();
                    float py2 = tokenizer.nextFloat();
                    float px = tokenizer.nextFloat();
                    float py = tokenizer.nextFloat();

                    if (cmd == 's') {
                        // Relative curveto (lowercase 's')
                        px2 += x;
                        py2 += y;
                        px += x;
                        py += y;
                    }

                    path.cubicTo(px1, py1, px2, py2, px, py);
                    x = px;
                    y = py;
                    controlX = px2;
                    controlY = py2;
                    break;
                }

                case 'A':
                case 'a': {
                    // Elliptic arc
                    float rx = tokenizer.nextFloat();
                    float ry = tokenizer.nextFloat();
                    float theta = tokenizer.nextFloat();
                    // Flags are read as numbers and truncated; below, only exactly 1 counts as
                    // set.
                    int largeArc = (int) tokenizer.nextFloat();
                    int sweepArc = (int) tokenizer.nextFloat();
                    float px = tokenizer.nextFloat();
                    float py = tokenizer.nextFloat();

                    if (cmd == 'a') {
                        // Relative arcto (lowercase 'a')
                        px += x;
                        py += y;
                    }

                    // Draw the arc segment: convert from endpoint to center parameterization
                    boolean largeArcFlag = largeArc == 1;
                    boolean sweepFlag = sweepArc == 1;
                    double startX = x;
                    double startY = y;
                    double endX = px;
                    double endY = py;
                    // Half the chord, rotated by -theta into the ellipse's own axes, gives (x1,y1)
                    // for the endpoint-to-centre conversion.
                    double dx2 = (startX - endX) / 2.0;
                    double dy2 = (startY - endY) / 2.0;
                    // theta is in degrees. Java's % keeps the sign, so -450 becomes -90.
                    double angle = Math.toRadians((double) theta % 360.0);
                    double cosAngle = Math.cos(angle);
                    double sinAngle = Math.sin(angle);
                    double x1 = sinAngle * dy2 + cosAngle * dx2;
                    double y1 = dy2 * cosAngle + -sinAngle * dx2;
                    double radiusX = Math.abs((double) rx);
                    double radiusY = Math.abs((double) ry);
                    double rxSq = radiusX * radiusX;
                    double rySq = radiusY * radiusY;
                    double x1Sq = x1 * x1;
                    double y1Sq = y1 * y1;
                    // Scale the radii up when they are too small to reach the end point
                    double radiiCheck = y1Sq / rySq + x1Sq / rxSq;
                    if (radiiCheck > 1.0) {
                        radiusX *= Math.sqrt(radiiCheck);
                        radiusY *= Math.sqrt(radiiCheck);
                        rxSq = radiusX * radiusX;
                        rySq = radiusY * radiusY;
                    }
                    // There are two possible centres. Equal flags pick the one on the negative
                    // side of the chord.
                    double sign = largeArcFlag == sweepFlag ? -1.0 : 1.0;
                    double rxSqY1Sq = rxSq * y1Sq;
                    double rySqX1Sq = rySq * x1Sq;
                    double sq = (rxSq * rySq - rxSqY1Sq - rySqX1Sq) / (rxSqY1Sq + rySqX1Sq);
                    // After the radii are scaled up, rounding can leave sq slightly negative.
                    // Clamping keeps sqrt from returning NaN, and zero puts the centre on the
                    // chord midpoint.
                    if (sq < 0.0) {
                        sq = 0.0;
                    }
                    double coef = Math.sqrt(sq) * sign;
                    double cx1 = radiusX * y1 / radiusY * coef;
                    double cy1 = coef * -(radiusY * x1 / radiusX);
                    double cx = cosAngle * cx1 - sinAngle * cy1 + (startX + endX) / 2.0;
                    double cy = cosAngle * cy1 + sinAngle * cx1 + (startY + endY) / 2.0;
                    double ux = (x1 - cx1) / radiusX;
                    double uy = (y1 - cy1) / radiusY;
                    double vx = (-x1 - cx1) / radiusX;
                    double vy = (-y1 - cy1) / radiusY;
                    double uLengthSq = uy * uy + ux * ux;
                    double uLength = Math.sqrt(uLengthSq);
                    // acos only yields 0 to 180 degrees; the sign of uy picks the half, so
                    // angleStart spans -180 to 180.
                    double startSign = uy < 0.0 ? -1.0 : 1.0;
                    double angleStart = Math.toDegrees(Math.acos(ux / uLength) * startSign);
                    double lengthProduct = Math.sqrt((vy * vy + vx * vx) * uLengthSq);
                    double dot = uy * vy + ux * vx;
                    // The sign of the cross product of u and v gives the turning direction from
                    // start to end.
                    double extentSign = ux * vy - uy * vx < 0.0 ? -1.0 : 1.0;
                    double angleExtent = Math.toDegrees(Math.acos(dot / lengthProduct) * extentSign);
                    // Makes the extent's sign agree with sweepFlag: set means positive, clear
                    // means negative. An extent of 90 with sweepFlag clear becomes -270.
                    if (!sweepFlag && angleExtent > 0.0) {
                        angleExtent -= 360.0;
                    } else if (sweepFlag && angleExtent < 0.0) {
                        angleExtent += 360.0;
                    }
                    angleExtent %= 360.0;
                    angleStart %= 360.0;
                    // arcTo takes the ellipse bounds around the centre, plus start and sweep
                    // angles in degrees.
                    path.arcTo(new RectF((float) (cx - radiusX), (float) (cy - radiusY), (float) (cx + radiusX),
                            (float) (cy + radiusY)), (float) angleStart, (float) angleExtent, false);

                    x = px;
                    y = py;

                    break;
                }

                case 'T':
                case 't':
                    // Shorthand quadratic Bézier curveto
                    wasCurve = true;

                    // Calculate control point
                    // The control point is assumed to be the reflection of
                    // the control point on the previous command relative
                    // to the current point.
                    float px1, py1;
                    px1 = x * 2 - controlX;
                    py1 = y * 2 - controlY;

                    float px = tokenizer.nextFloat();
                    float py = tokenizer.nextFloat();

                    if (cmd == 't') {
                        // Relative curveto (lowercase 't')
                        px += x;
                        py += y;
                    }

                    path.quadTo(px1, py1, px, py);

                    x = px;
                    y = py;
                    controlX = px1;
                    controlY = py1;
                    break;

                case 'Q':
                case 'q':
                    // Quadratic Bézier curveto
                    wasCurve = true;

                    px1 = tokenizer.nextFloat();
                    py1 = tokenizer.nextFloat();

                    px = tokenizer.nextFloat();
                    py = tokenizer.nextFloat();

                    if (cmd == 'q') {
                        // Relative curveto (lowercase 'q')
                        px1 += x;
                        py1 += y;
                        px += x;
                        py += y;
                    }

                    path.quadTo(px1, py1, px, py);
                    x = px;
                    y = py;
                    controlX = px1;
                    controlY = py1;
                    break;

                default:
                    Log.w("SVG", "Invalid path command: " + cmd);
                    tokenizer.currentCommand = tokenizer.findNextCommand();
            } //end for switch

            // Non-curve commands move the reflection point onto the current point.
            if (!wasCurve) {
                controlX = x;
                controlY = y;
            }
            tokenizer.skipSeparators();
        } //end while
        return path;
    }

    // Moves every number of "d" towards the matching number of "d2" by "factor".
    public static String scalePathData(String d, String d2, float factor){
        // Both strings must list their numbers in the same order, and d2 must hold at least as
        // many as d, or numbers.get throws IndexOutOfBoundsException. A factor of 0 keeps d's
        // values and 1 gives d2's. Moving 10 toward 20 by 0.25 gives 12.5.
        // A minus sign right after a number starts the next one, as in "10-5": a space before it
        // makes the loops below split there. One after an exponent's e follows no digit.
        d = d.replaceAll("(?<=[0-9.])-", " -");
        d2 = d2.replaceAll("(?<=[0-9.])-", " -");
        int d2End=d2.length();

        // This list will contain the floats from the d2 string
        ArrayList<Float> numbers = new ArrayList<Float>();

        // s marks the last delimiter seen; a number spans from the character after it up to the
        // next delimiter.
        int s=0;
        for(int i=0;i<d2End;++i){
            switch (d2.charAt(i)) {
                case 'M':
                case 'm':
                case 'A':
                case 'a':
                case 'L':
                case 'l':
                case 'H':
                case 'h':
                case 'V':
                case 'v':
                case 'Z':
                case 'z':
                case ' ':
                case ',':
                case ')':
                case '\n':
                case '\t':
                case 'C':
                case 'c':
                case 'S':
                case 's':
                case 'Q':
                case 'q':
                case 'T':
                case 't':
                    // The pre-increment steps past the delimiter at s. The check skips empty spans
                    // between adjacent delimiters, and s is reset to i afterwards.
                    if(i > ++s){
                        String substr=d2.substring(s,i);
                        if(substr.trim().length()>0)
                            numbers.add(Float.parseFloat(substr));
                    }
                    s=i;
            }
        }

        // The text after the last delimiter, as the tail of d is read below. A trailing letter is
        // caught and dropped.
        String lastOne=s + 1 < d2End ? d2.substring(s + 1) : "";
        if(lastOne.length()>0) {
            try {
                numbers.add(Float.parseFloat(lastOne));
            } catch (NumberFormatException ex) {
                // If the last element wasn't a number, no need to add it
            }
        }

        StringBuilder sb = new StringBuilder();
        s=0;
        // t walks d2's numbers in step with the numbers found in d.
        int t=0;
        for(int i=0;i<d.length();++i)
            switch(d.charAt(i))
            {
                case 'a':
                case 'A' : 	case 'c' : 	case 'C' :
                case 'h' : 	case 'H' : 	case 'l' : 	case 'L' :
                case 'q' : 	case 'Q' : 	case 'v' : 	case 'V' :
                case 't' : 	case 'T' : 	case ' ' : 	case ')' :
                case ',' : 	case 'z' : 	case 'Z' : 	case 'm' :
                case 'M' : 	case 's' : 	case 'S' : 	case '\n' : case '\t':
                    if(i > ++s)
                    {
                        String substr = d.substring(s, i);
                        if(substr.trim().length() > 0)
                        {
                            float number = Float.parseFloat(substr);
                            // Writes the interpolated value followed by the delimiter that ended
                            // it. A delimiter that directly follows another is written by the else
                            // branch.
                            sb.append(number + (numbers.get(t++) - number) * factor);
                            sb.append(d.charAt(i));
                        }
                    } else
                        sb.append(d.charAt(i));
                    s = i;
                    break;
            }
        if(++s < d.length())
        {
            String substr = d.substring(s);
            if(substr.trim().length() > 0)
            {
                float number = Float.parseFloat(substr);
                sb.append(number + (numbers.get(t) - number) * factor);
            }
        }
        return sb.toString();
    }

}
