/*
 * Mutable holder for a status code, message, token and check data; only the status can be set at
 * construction.
 */
package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

public final class PresidentCheckHolder {
    public PresidentCheckDataBeanRepSeed checkData;
    public String message;
    public int status;
    public String token;

    public PresidentCheckHolder(int i) {
        this.status = i;
    }

    public PresidentCheckHolder() {
    }
}
