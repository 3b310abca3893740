/*
 * Holds twelve Material shape parts in Object fields: four RoundedCornerTreatment, four
 * AbsoluteCornerSize of 0 and four EdgeTreatment. The no-argument constructor gives each field its
 * own new instance, so two holders never share a part, while the int constructor ignores its
 * argument.
 */
package unnamed;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

public final class StateHolder {
    public Object ratingMap;
    public Object giftMap;
    public Object countMap;
    public Object userMap;
    public Object scaleX;
    public Object scaleY;
    public Object alphaValue;
    public Object rotation;
    public Object flagA;
    public Object flagB;
    public Object flagC;
    public Object flagD;

    public StateHolder() {
        ratingMap = new RoundedCornerTreatment();
        giftMap = new RoundedCornerTreatment();
        countMap = new RoundedCornerTreatment();
        userMap = new RoundedCornerTreatment();
        scaleX = new AbsoluteCornerSize(0.0f);
        scaleY = new AbsoluteCornerSize(0.0f);
        alphaValue = new AbsoluteCornerSize(0.0f);
        rotation = new AbsoluteCornerSize(0.0f);
        flagA = new EdgeTreatment();
        flagB = new EdgeTreatment();
        flagC = new EdgeTreatment();
        flagD = new EdgeTreatment();
    }

    // Leaves every field unset
    public StateHolder(int i) {
    }
}
