package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.dorranix.live.R;

/** The WhatsApp id block (ly_salary_whatsapp_id) of layout/fragment_platform_withdrawal_money.xml. */
public final class SalaryWhatsappIdBinding {
    public final View root;
    public final EditText etWhatsAppIdInputPrompt;
    public final ImageView clearWhatsappId;

    private SalaryWhatsappIdBinding(View root) {
        this.root = root;
        etWhatsAppIdInputPrompt = root.findViewById(R.id.et_whatsapp_id_input_prompt);
        clearWhatsappId = root.findViewById(R.id.clear_whatsapp_id);
    }

    public static SalaryWhatsappIdBinding bind(View view) {
        return new SalaryWhatsappIdBinding(view);
    }
}
