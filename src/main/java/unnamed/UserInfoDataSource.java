/*
 * View contract for saving, updating and fetching UserInfoSeed records by user id.
 */
package unnamed;

import com.dorranix.live.core.user.bean.UserInfoSeed;

public interface UserInfoDataSource extends BaseView {
   void saveUserInfo(UserInfoSeed userInfo);

   void updateUserInfo(UserInfoSeed userInfo, String value);

   UserInfoSeed getUserInfo(long userId);
}
