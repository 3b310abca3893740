/*
 * Gives a collection descriptor a name made from its element enum descriptor's name plus Array.
 */
package unnamed;

public final class ArrayTypeName extends CollectionDescriptorBase {
    public final String elementName;

    public ArrayTypeName(EnumDescriptor elementDescriptor) {
        super(elementDescriptor);
        // Throws NullPointerException for a null descriptor before the name is built.
        elementDescriptor.getClass();
        this.elementName = elementDescriptor.getName() + "Array";
    }

    @Override
    public final String getName() {
        return this.elementName;
    }
}
