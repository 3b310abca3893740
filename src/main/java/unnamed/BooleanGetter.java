/*
 * Reads a shared AtomicBoolean on each invoke; both id branches return the same boxed flag value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BooleanGetter implements ValueProvider3 {
	
	public final int id;
	public final AtomicBoolean flag;
	
	public BooleanGetter(AtomicBoolean flag, int id) {
		this.id = id;
		this.flag = flag;
	}
	
	@Override
	public final Object invoke() {
		switch (this.id) {
			case 0:
				return this.flag.get();
			default:
				return this.flag.get();
		}
	}
}
