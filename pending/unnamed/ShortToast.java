/*
 * Shows the toast inherited from BaseToast with the short duration, and does nothing when no toast
 * exists.
 */
package unnamed;

import android.widget.Toast;

public final class ShortToast
		extends BaseToast
{

	@Override
	public final void showToast()
	{
		// toast为空时直接返回，防止Crash
		if ( toast != null )
		{
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.show();
		}
	}

	public ShortToast( ToastUtil2 modelForward)
	{
		super( modelForward );
	}

}
