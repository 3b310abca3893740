/*
 * Lets an object take a ShapeAppearanceBuilder as its shape appearance model.
 */
package unnamed;

public interface ShapeAppearanceOwner {

  void setShapeAppearanceModel(ShapeAppearanceBuilder shapeAppearanceModel);
}
