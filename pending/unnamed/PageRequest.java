package unnamed;

import com.dorranix.live.library.ui.me.guild.bean.PresidentCheckDataBeanRepSeed;

/**
 * Event of the president's member data page: a page to load (status above 0), the members just
 * loaded (checkData), or a member to remove (token is the member's uid, message the union id).
 */
public class PageRequest {
    public int status;
    public PresidentCheckDataBeanRepSeed checkData;
    public String token;
    public String message;
}
