/*
 * Holds a mutable size counter and two initially empty lists, headers and bodies.
 */
package unnamed;

import java.util.ArrayList;

public final class ResponseBuffer {
	public int size;
	public final ArrayList headers;
	public final ArrayList bodies;

	public ResponseBuffer() {
		this.headers = new ArrayList(0);
		this.bodies = new ArrayList(0);
	}
}
