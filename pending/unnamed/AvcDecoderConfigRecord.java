/*
 * Holds one AVC decoder configuration record as public mutable fields that other code fills in.
 * The only behaviour is toString, which prints each scalar field in a fixed order inside
 * "AvcDecoderConfigurationRecord{...}".
 */
package unnamed;

import java.util.ArrayList;

public final class AvcDecoderConfigRecord {
    public boolean hasExts;
    public int chromaFormat;
    public int lengthSizeMinusOne;
    public int bitDepthChromaMinus8;
    public int bitDepthLumaMinus8;
    /**
     * The three parameter-set lists are raw ArrayLists with no element type, and toString prints
     * none of them.
     */
    public ArrayList ppsList;
    public ArrayList extraSpsList;
    public ArrayList spsList;
    public int configurationVersion;
    public int avcProfileIndication;
    public int profileCompatibility;
    public int avcLevelIndication;
    /**
     * Each PaddingBits field sits beside the value it pads, but toString prints all five together
     * after the bit-depth values.
     */
    public int chromaFormatPaddingBits;
    public int bitDepthLumaMinus8PaddingBits;
    public int bitDepthChromaMinus8PaddingBits;
    public int lengthSizeMinusOnePaddingBits;
    public int numberOfSequenceParameterSetsPaddingBits;

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AvcDecoderConfigurationRecord{configurationVersion=");
        sb.append(this.configurationVersion);
        sb.append(", avcProfileIndication=");
        sb.append(this.avcProfileIndication);
        sb.append(", profileCompatibility=");
        sb.append(this.profileCompatibility);
        sb.append(", avcLevelIndication=");
        sb.append(this.avcLevelIndication);
        sb.append(", lengthSizeMinusOne=");
        sb.append(this.lengthSizeMinusOne);
        sb.append(", hasExts=");
        sb.append(this.hasExts);
        sb.append(", chromaFormat=");
        sb.append(this.chromaFormat);
        sb.append(", bitDepthLumaMinus8=");
        sb.append(this.bitDepthLumaMinus8);
        sb.append(", bitDepthChromaMinus8=");
        sb.append(this.bitDepthChromaMinus8);
        sb.append(", lengthSizeMinusOnePaddingBits=");
        sb.append(this.lengthSizeMinusOnePaddingBits);
        sb.append(", numberOfSequenceParameterSetsPaddingBits=");
        sb.append(this.numberOfSequenceParameterSetsPaddingBits);
        sb.append(", chromaFormatPaddingBits=");
        sb.append(this.chromaFormatPaddingBits);
        sb.append(", bitDepthLumaMinus8PaddingBits=");
        sb.append(this.bitDepthLumaMinus8PaddingBits);
        sb.append(", bitDepthChromaMinus8PaddingBits=");
        // The last value and the closing brace go through CommonUtils2.appendIntChar, and its
        // String result is what toString returns.
        return CommonUtils2.appendIntChar(sb, this.bitDepthChromaMinus8PaddingBits, '}');
    }
}
