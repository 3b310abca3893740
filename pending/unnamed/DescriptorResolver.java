/*
 * Interface extending DescriptorNode that resolves values by key, finds or queries items by field
 * path through a callback, and exposes the session and the entries.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public interface DescriptorResolver extends DescriptorNode {
  public Object resolveValue(ValueKey key);

  public boolean isSameSource(DescriptorResolver descriptorResolver);

  public FragmentsState findItem(FieldPath fieldPath);

  public Collection queryItems(FieldPath fieldPath, Function1 callback10);

  public QgmHNHQK getSession();

  public List listEntries();
}
