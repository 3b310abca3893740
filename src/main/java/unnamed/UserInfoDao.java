/*
 * Holds the views of the gender picker dialog, each passed in once through the constructor. The
 * fields are public and not final, so a caller may replace any of them later. No code in this
 * class reads the views or wires them to anything.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

/** Views of the gender picker dialog. */
public class UserInfoDao {
    public View root;
    public ImageView imgFemaleXz;
    public ImageView imgMaleXz;
    public ShadowLayout sdConfirm;
    public ShadowLayout sdFemale;
    public ShadowLayout sdMale;
    public ShadowLayout sdNextTime;
    public TextView tvFemale;
    public TextView tvMale;

    /**
     * Takes each view in the order the fields are declared, and no argument is checked for null.
     */
    public UserInfoDao(View root, ImageView imgFemaleXz, ImageView imgMaleXz, ShadowLayout sdConfirm, ShadowLayout sdFemale,
                       ShadowLayout sdMale, ShadowLayout sdNextTime, TextView tvFemale, TextView tvMale) {
        this.root = root;
        this.imgFemaleXz = imgFemaleXz;
        this.imgMaleXz = imgMaleXz;
        this.sdConfirm = sdConfirm;
        this.sdFemale = sdFemale;
        this.sdMale = sdMale;
        this.sdNextTime = sdNextTime;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }
}
