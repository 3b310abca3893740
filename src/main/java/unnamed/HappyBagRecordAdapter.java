/*
 * Shows happy bag records in a RecyclerView in one of two row layouts. The layout is picked once
 * per adapter by the constructor's mode, not per item. onCreateViewHolder inflates the layout,
 * looks up each required child view and wraps them in a holder. onBindViewHolder casts the holder
 * back to the matching class and fills its views from a HappyBagRecordItem. Both methods switch on
 * the same final field, so a holder built in one mode is only ever bound in that mode.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;

public final class HappyBagRecordAdapter extends ListAdapter2 {

    /**
     * A single static diff callback is shared by every adapter instance in both modes.
     */
    public static final ItemDiffCallback diffCallback = new ItemDiffCallback(4);
    // 0 shows received happy bag records, any other value shows sent ones
    public final int viewType;

    /**
     * The mode cannot change after construction, so one adapter instance only ever shows one kind
     * of record.
     */
    public HappyBagRecordAdapter(int i) {
        super(diffCallback);
        this.viewType = i;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (viewType) {
            case 0:
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_received_happy_bag_record, viewGroup, false);
                int i3 = R.id.ivSenderAvatar;
                AvatarImageView avatarImageView = (AvatarImageView) ViewFinder.find(R.id.ivSenderAvatar, inflate);
                if (avatarImageView != null) {
                    i3 = R.id.tvCoinNum;
                    TextView textView = (TextView) ViewFinder.find(R.id.tvCoinNum, inflate);
                    if (textView != null) {
                        // Example: if the layout has no tvDate, i3 already equals R.id.tvDate when
                        // this find returns null. The nested ifs then fall through, so the report
                        // names tvDate and no later lookup runs.
                        i3 = R.id.tvDate;
                        TextView textView2 = (TextView) ViewFinder.find(R.id.tvDate, inflate);
                        if (textView2 != null) {
                            i3 = R.id.tvSenderNickname;
                            ColorNameTextViewKiwi colorNameTextView = (ColorNameTextViewKiwi) ViewFinder.find(R.id.tvSenderNickname, inflate);
                            if (colorNameTextView != null) {
                                return new TabViewHolder(new UserTitleModule((LinearLayout) inflate, avatarImageView, textView, textView2, colorNameTextView, 13));
                            }
                        }
                    }
                }
                // i3 holds the id of the first view missing from the layout
                ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i3)));
                return null;
            default:
                // The sent branch uses the same lookup-and-report pattern over the six views of
                // the sent layout, with i4 set to each id just before its lookup.
                View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_user_sent_happy_bag_record, viewGroup, false);
                int i4 = R.id.ivRoomAvatar;
                AvatarImageView avatarImageView2 = (AvatarImageView) ViewFinder.find(R.id.ivRoomAvatar, inflate2);
                if (avatarImageView2 != null) {
                    i4 = R.id.llReturnCoin;
                    LinearLayout linearLayout = (LinearLayout) ViewFinder.find(R.id.llReturnCoin, inflate2);
                    if (linearLayout != null) {
                        i4 = R.id.tvCoinNum;
                        TextView textView3 = (TextView) ViewFinder.find(R.id.tvCoinNum, inflate2);
                        if (textView3 != null) {
                            i4 = R.id.tvDate;
                            TextView textView4 = (TextView) ViewFinder.find(R.id.tvDate, inflate2);
                            if (textView4 != null) {
                                i4 = R.id.tvReturnCoin;
                                TextView textView5 = (TextView) ViewFinder.find(R.id.tvReturnCoin, inflate2);
                                if (textView5 != null) {
                                    i4 = R.id.tvRoomName;
                                    TextView textView6 = (TextView) ViewFinder.find(R.id.tvRoomName, inflate2);
                                    if (textView6 != null) {
                                        return new SentHappyBagViewHolder(new ImageHost((LinearLayout) inflate2, avatarImageView2, linearLayout, textView3, textView4, textView5, textView6, 12));
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i4)));
                return null;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The casts below depend on onCreateViewHolder having built the holder class that belongs
        // to the same mode.
        switch (viewType) {
            case 0:
                TabViewHolder tabViewHolder = (TabViewHolder) viewHolder;
                // Calling getClass() throws NullPointerException here if the holder is null,
                // before any item is read.
                tabViewHolder.getClass();
                Object item = getItem(i);
                HappyBagRecordItem happyBagRecordItem = (HappyBagRecordItem) item;
                UserTitleModule userTitleModule = tabViewHolder.owner;
                ((AvatarImageView) userTitleModule.secondary).setCircleAvatar(happyBagRecordItem, 0, 0);
                ((ColorNameTextViewKiwi) userTitleModule.quinary).resetAndShowName(0, happyBagRecordItem.name, happyBagRecordItem.colorName);
                ((TextView) userTitleModule.quaternary).setText(DateFormatter.formatTime(happyBagRecordItem.timeMillis));
                TextView textView = (TextView) userTitleModule.tertiary;
                Context context = ((LinearLayout) userTitleModule.source).getContext();
                // The received amount is formatted with the flag true, while the sent amount below
                // uses false; both go through the same context-based formatter.
                textView.setText(AmountFormatter.format(context, happyBagRecordItem.amount, true));
                return;
            default:
                SentHappyBagViewHolder sentHappyBagViewHolder = (SentHappyBagViewHolder) viewHolder;
                sentHappyBagViewHolder.getClass();
                Object item2 = getItem(i);
                HappyBagRecordItem happyBagRecordItem2 = (HappyBagRecordItem) item2;
                ImageHost imageHost = sentHappyBagViewHolder.views;
                ((AvatarImageView) imageHost.avatar).setRoomCover(happyBagRecordItem2, 0, 0);
                ((TextView) imageHost.roomNameView).setText(happyBagRecordItem2.name);
                ((TextView) imageHost.dateView).setText(DateFormatter.formatTime(happyBagRecordItem2.timeMillis));
                TextView textView2 = (TextView) imageHost.coinNumView;
                LinearLayout linearLayout = (LinearLayout) imageHost.rootLayout;
                Context context2 = linearLayout.getContext();
                textView2.setText(AmountFormatter.format(context2, happyBagRecordItem2.amount, false));
                LinearLayout linearLayout2 = (LinearLayout) imageHost.returnCoinLayout;
                long j = happyBagRecordItem2.refundedAmount;
                // 8 and 0 are View.GONE and View.VISIBLE. A refundedAmount of 0 or less hides the
                // refund row and leaves its text untouched; for example, 150 makes the row visible
                // and sets the text below. Visibility is set on every bind because holders are
                // recycled, and a row reused from a refunded record would otherwise keep showing
                // its refund.
                linearLayout2.setVisibility(j <= 0 ? 8 : 0);
                if (j > 0) {
                    Object[] objArr = new Object[1];
                    Context context3 = linearLayout.getContext();
                    // The refund is formatted with the flag true and passed as the single argument
                    // of the happy_bag_record_returned_coin string.
                    objArr[0] = AmountFormatter.format(context3, j, true);
                    ((TextView) imageHost.returnCoinView).setText(linearLayout.getContext().getString(R.string.happy_bag_record_returned_coin, objArr));
                    return;
                }
                return;
        }
    }
}
