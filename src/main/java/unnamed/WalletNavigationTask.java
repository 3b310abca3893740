/*
 * Runnable that performs one navigation step on a wallet activity, which it holds by a strong
 * reference: action 0 finishes the activity, and any other value opens the bill screen.
 */
package unnamed;

import android.content.Intent;

import com.dorranix.live.library.ui.me.bills.activity.BillActivityApple;
import com.dorranix.live.library.ui.me.wallet.activity.WalletActivityApple;

public final class WalletNavigationTask implements Runnable {
	public final int action;
	public final WalletActivityApple activity;

	public WalletNavigationTask(WalletActivityApple walletActivityApple, int i) {
		this.action = i;
		this.activity = walletActivityApple;
	}

	@Override
	public final void run() {
		int i = this.action;
		WalletActivityApple walletActivityApple = this.activity;
		switch (i) {
			case 0:
				walletActivityApple.finish();
				return;
			// Every non-zero action, not one specific code, starts BillActivityApple with the
			// wallet activity as context.
			default:
				walletActivityApple.startActivity(new Intent(walletActivityApple, BillActivityApple.class));
				return;
		}
	}
}
