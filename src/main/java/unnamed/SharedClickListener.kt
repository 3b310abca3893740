package unnamed

import android.content.Intent
import android.view.View
import com.dorranix.live.library.ui.me.guild.activity.SalaryActivity

/** The guild salary page's total-salary box (kind 9): opens the salary withdrawal screen. */
class SharedClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, SalaryActivity::class.java))
    }
}
