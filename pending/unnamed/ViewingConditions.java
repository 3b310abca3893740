/*
 * Computes, once in a static initializer, a DEFAULT set of colour-appearance viewing parameters
 * for the D65 white point, following the CIECAM02-style setup. The white is mapped through the
 * CAT02 matrix, then a degree of adaptation and per-channel gains are derived. After that come the
 * luminance factors and the white's weighted response. The constructor only stores its ten
 * arguments, and instances carry no behaviour.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float c;
    public final float ajz;
    public final float n;
    public final float nbb;
    public final float nbc;
    public final float nc;
    public final float fl;
    public final float[] rgbD;
    public final float fLRoot;
    public final float nj;

    static {
        float[] whitePoint = ColorMath.D65_WHITE_POINT;
        float la = (float) ((ColorMath.labEpsilonCubed() * 63.66197723675813) / 100.0);
        float[][] matrix = ColorMath.CAT02_MATRIX;
        float x = whitePoint[0];
        float y = whitePoint[1];
        float z = whitePoint[2];
        // Each sum multiplies the white point by one matrix row, giving the white's responses rW,
        // gW and bW that the gains below divide into.
        float rW = x * matrix[0][0] + y * matrix[0][1] + z * matrix[0][2];
        float gW = x * matrix[1][0] + y * matrix[1][1] + z * matrix[1][2];
        float bW = x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2];
        double f = 1.0f - (1.0f / 3.6f) * (float) Math.exp((-la - 42.0f) / 92.0f);
        // The adaptation degree is clamped into 0..1 before the gains use it.
        if (f > 1.0d) f = 1.0d;
        else if (f < 0.0d) f = 0.0d;
        float d = (float) f;
        // Each gain blends full adaptation (100 divided by the white's response) with none (1) by
        // d, so d = 0 leaves every gain at 1.
        float rD = d * (100.0f / rW) + 1.0f - d;
        float gD = d * (100.0f / gW) + 1.0f - d;
        float bD = d * (100.0f / bW) + 1.0f - d;
        float[] rgbD = {rD, gD, bD};
        float k = 1.0f / (1.0f + 5.0f * la);
        float k4 = k * k * k * k;
        float k4d = 1.0f - k4;
        float fl = k4 * la + 0.1f * k4d * k4d * (float) Math.cbrt(5.0d * la);
        float n = ColorMath.labEpsilonCubed() / whitePoint[1];
        float nbb = 1.48f + (float) Math.sqrt(n);
        float ncb = 0.725f / (float) Math.pow(n, 0.2);
        float[] rgbCb = {
                (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)
        };
        // Each channel passes through the same saturating curve 400 x / (x + 27.13), so larger
        // inputs approach but never reach 400.
        float r = 400.0f * rgbCb[0] / (rgbCb[0] + 27.13f);
        float g = 400.0f * rgbCb[1] / (rgbCb[1] + 27.13f);
        float b = 400.0f * rgbCb[2] / (rgbCb[2] + 27.13f);
        float ra = r * 2.0f + g + b * 0.05f;
        float ajz = ra * ncb;
        DEFAULT = new ViewingConditions(n, ajz, ncb, ncb, 0.69f, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), nbb);
    }

    public ViewingConditions(
            float n,
            float ajz,
            float nbb,
            float nbc,
            float c,
            float nc,
            float[] rgbD,
            float fl,
            float fLRoot,
            float nj
    ) {
        this.n = n;
        this.ajz = ajz;
        this.nbb = nbb;
        this.nbc = nbc;
        this.c = c;
        this.nc = nc;
        this.rgbD = rgbD;
        this.fl = fl;
        this.fLRoot = fLRoot;
        this.nj = nj;
    }
}
