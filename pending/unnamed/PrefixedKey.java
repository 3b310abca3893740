/*
 * Holds a parent path and a prefix. childKey builds a Name from the prefix followed by an index,
 * and toString starts with the parent and a dot before handing the prefix to a helper.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class PrefixedKey {

  public final String prefix;
  public final FieldPath parent;

  public PrefixedKey(FieldPath parent, String prefix) {
    this.parent = parent;
    this.prefix = prefix;
  }

  /**
   * For prefix "p" and i of 2, the Name is built from "p2".
   */
  public final Name childKey(int i) {
    return Name.guessByFirstCharacter(prefix + i);
  }

  @Override
  public final String toString() {
    return CommonHelper.appendAndBuild(new StringBuilder().append(parent).append('.'), prefix, 'N');
  }
}
