/*
 * Routes a click on one list item to the adapter's RelationUserListFragment, with the action code
 * fixed when the listener is created. Actions 0 and 1 open the item's profile. Action 2 either
 * handles the item as a click or toggles the follow relation, depending on the fragment's mode.
 * Any other value handles the item as a click.
 */
package unnamed;

import android.view.View;

import com.dorranix.live.core.user.bean.FansInfoSeed;
import com.dorranix.live.library.ui.me.visitors.bean.VisitorBeanResSeed;

public final class FollowRelationClickListener implements View.OnClickListener {
   public final int action;
   public final FollowRelationAdapter owner;
   public final GifSource item;

   public FollowRelationClickListener(FollowRelationAdapter owner, GifSource item, int action) {
      this.action = action;
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      switch (action) {
         case 0:
            owner.clickHandler.openProfile(item);
            return;
         case 1:
            owner.clickHandler.openProfile(item);
            return;
         case 2:
            RelationUserListFragment handler = owner.clickHandler;
            if(handler.mode == 0) {
               handler.onItemClick(item);
            } else {
               handler.prepareRelationChange();
               // The user id is recorded on the fragment before the follow service is called.
               long userId = FollowRelationAdapter.getUserId(item);
               handler.selectedUserId = userId;
               // 0 means there is no relation yet; anything else means there is one.
               int relation;
               if(item instanceof FansInfoSeed) {
                  relation = ((FansInfoSeed)item).isFan() ? 1 : 0;
               } else if(item instanceof VisitorBeanResSeed.DataBean.VisitorListBean) {
                  relation = ((VisitorBeanResSeed.DataBean.VisitorListBean)item).getVisitorRelation();
               } else {
                  // Items of any other type count as already related, so the click unfollows them.
                  relation = 1;
               }

               if(relation == 0) {
                  ServiceLocator.get(FollowService.class).follow(userId);
               } else {
                  ServiceLocator.get(FollowService.class).unfollow(userId, true);
               }
            }
            return;
         default:
            owner.clickHandler.onItemClick(item);
      }
   }
}
