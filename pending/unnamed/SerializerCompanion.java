/*
 * Returns the shared PayloadSerializer instance as the ResultStore serializer.
 */
package unnamed;

public final class SerializerCompanion {
   public final ResultStore serializer() {
      return PayloadSerializer.INSTANCE;
   }
}
