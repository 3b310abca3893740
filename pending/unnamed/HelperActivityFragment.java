/*
 * Base fragment for screens hosted by a HelperActivity: onCreate stores the hosting activity in
 * the public helper field for subclasses, and reports an illegal state through RongLogWriter for
 * any other host.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public abstract class HelperActivityFragment extends Fragment implements ProgressListener
{
    public HelperActivity helper;

    /**
     * Check the activity type.
     */
    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        FragmentActivity activity = getActivity();

        if ( activity instanceof HelperActivity )
        {
            helper = (HelperActivity)activity;
        }
        else
        {
            RongLogWriter.throwIllegalState( "Cannot use this fragment without the helper activity" );
        }
    }
}
