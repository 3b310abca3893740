package unnamed;

/**
 * Fields are typed Object but must hold the types toSnapshot casts them to, or that call throws
 * ClassCastException.
 */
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
        ratingMap = new CornerShape();
        giftMap = new CornerShape();
        countMap = new CornerShape();
        userMap = new CornerShape();
        scaleX = new vvv(0.0f);
        scaleY = new vvv(0.0f);
        alphaValue = new vvv(0.0f);
        rotation = new vvv(0.0f);
        flagA = new EdgeShape(0);
        flagB = new EdgeShape(0);
        flagC = new EdgeShape(0);
        flagD = new EdgeShape(0);
    }

    /**
     * Copies references, not objects, into a new builder: ratingMap, giftMap, countMap and userMap
     * become the corners clockwise from top-left. Later changes to those objects show through.
     */
    public ShapeAppearanceBuilder toSnapshot() {
        ShapeAppearanceBuilder appearanceModel = new ShapeAppearanceBuilder(0);
        appearanceModel.topLeftCorner = (TextBinder) ratingMap;
        appearanceModel.topRightCorner = (TextBinder) giftMap;
        appearanceModel.bottomRightCorner = (TextBinder) countMap;
        appearanceModel.bottomLeftCorner = (TextBinder) userMap;
        appearanceModel.topLeftCornerSize = (RectMeasurer) scaleX;
        appearanceModel.topRightCornerSize = (RectMeasurer) scaleY;
        appearanceModel.bottomRightCornerSize = (RectMeasurer) alphaValue;
        appearanceModel.bottomLeftCornerSize = (RectMeasurer) rotation;
        appearanceModel.topLeftEdge = (EdgeShape) flagA;
        appearanceModel.topRightEdge = (EdgeShape) flagB;
        appearanceModel.bottomRightEdge = (EdgeShape) flagC;
        appearanceModel.bottomLeftEdge = (EdgeShape) flagD;
        return appearanceModel;
    }

    // Leaves every field unset
    public StateHolder(int i) {
    }
}
