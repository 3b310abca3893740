/*
 * Small focusable popup offering two choices; each TextView click goes to a ChoiceClickListener
 * built with this popup and index 0 or 1, and the GuildMemberCallback passed in is kept in the
 * public listener field.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorranix.live.R;

public final class DateFilterPopup extends PopupWindow
{
    public final GuildMemberCallback listener;

    public DateFilterPopup( Context context, GuildMemberCallback listener )
    {
        super( context );
        this.listener = listener;

        View view = LayoutInflater.from( context ).inflate( R.layout.popup_date_filter_waxberry, null );
        setContentView( view );
        setWidth( DensityUtils.dp( 75.0F ) );
        setHeight( DensityUtils.dp( 86.0F ) );
        setFocusable( true );
        setOutsideTouchable( true );
        // A transparent background drawable works with setOutsideTouchable so that touches outside
        // the popup dismiss it.
        setBackgroundDrawable( new ColorDrawable( 0 ) );

        TextView tvAll = view.findViewById( R.id.tv_today );
        TextView tvWeek = view.findViewById( R.id.tv_this_month );

        tvAll.setOnClickListener( new ChoiceClickListener( this, 0 ) );
        tvWeek.setOnClickListener( new ChoiceClickListener( this, 1 ) );
    }
}
