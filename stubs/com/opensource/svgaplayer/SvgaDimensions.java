// Stand-in for SVGAPlayer (not served): the view box of an SVGA movie, as SVGAParser.readDimensions reads it.
package com.opensource.svgaplayer;

public final class SvgaDimensions {
    public final double width;
    public final double height;

    public SvgaDimensions(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
