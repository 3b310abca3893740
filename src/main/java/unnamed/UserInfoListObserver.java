/*
 * Turns a successful profile-property response into a flat list of typed rows and publishes it.
 * onSuccess builds the rows in a fixed order: couple card, supporters, medals, cars, headwear and
 * gifts. Every section after the couple card gets a header row of data type 5, then either its
 * item rows or a placeholder row when the list is empty. The list goes to the LiveData in view.
 * After that, the couple object may be sent to coupleCallback, 300 may be set on pageHost, and the
 * whole data may be posted on the default EventBus. The fields must be set before the result
 * arrives.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import androidx.lifecycle.MutableLiveData;

import org.greenrobot.eventbus.EventBus;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.core.user.bean.DressUpBeanSeed;
import com.dorranix.live.core.user.bean.GiftWallInfoSeed;
import com.dorranix.live.core.user.bean.UserMedalInfoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.me.PropertyAllBeanRepSeed;
import com.dorranix.live.data.bean.me.SupporterBeanRspSeed;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UserInfoListObserver implements SingleListener {
    public static volatile UserInfoListObserver instance;
    /**
     * Cast to ObservableData, a MutableLiveData; it receives the couple object only when the
     * response has one.
     */
    public Object coupleCallback;
    /**
     * Cast to PairHolder; its second LiveData gets 300 when the gift list is present and shorter
     * than 1000.
     */
    public Object pageHost;
    /**
     * Chooses between "Send" rows and placeholders, picks the empty-gift text, and decides whether
     * the EventBus event is posted.
     */
    public boolean isOwnProfile;
    /**
     * Copied into each "Send" row so the row carries the id of the profile being viewed.
     */
    public long userId;
    /**
     * Cast to ObservableData; it receives the finished row list.
     */
    public Object view;

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onSuccess(Object result) {
        ServiceResultOrange response = (ServiceResultOrange) result;
        final boolean ownProfile = this.isOwnProfile;
        // A failed response, or one without data, publishes nothing, and every LiveData keeps its
        // previous value.
        if (response.isSuccessOrange()) {
            if (response.getData() != null) {
                MutableLiveData profileData = (ObservableData) this.view;
                PropertyAllBeanRepSeed property = (PropertyAllBeanRepSeed) response.getData();
                long uid = this.userId;
                // Flat list of profile items: a header (data type 5) before each section
                List items = new ArrayList();
                // The couple card is type 9 and has no header. The left partner goes into the
                // generic fields, with uid to giftId, name to giftName and avatar to picUrl, while
                // the right partner uses the *Right setters.
                CPInfoBeanReqRspSeed couple = property.couple;
                UserInfoListBeanSeed bean;
                UserInfoListBeanSeed item;
                if (couple != null) {
                    bean = new UserInfoListBeanSeed();
                    bean.setCpId(couple.getId());
                    bean.setGiftId(couple.getLeftUid());
                    bean.setGiftName(couple.getLeftName());
                    bean.setLeftMemberLevel(couple.getLeftMemberLevel());
                    bean.setRightMemberLevel(couple.getRightMemberLevel());
                    bean.setPicUrl(couple.getLeftAvatar());
                    bean.setAvatarRight(couple.getRightAvatar());
                    bean.setUidRight(couple.getRightUid());
                    bean.setNickRight(couple.getRightName());
                    bean.setCpLevel(couple.getLevel());
                    // loveDay is the day difference as text. loveDay1 holds the experience
                    // formatted by NumberFormatter, and loveValue holds it as a plain decimal
                    // string.
                    bean.setLoveDay(String.valueOf(couple.getDateDiff()));
                    bean.setLoveDay1(NumberFormatter.formatNumber(couple.getCpExperience()));
                    bean.setLoveDesc(couple.getRemark());
                    bean.setLoveValue(String.valueOf(couple.getCpExperience()));
                    // removeCpTime is always 0 for a freshly built card.
                    bean.setRemoveCpTime(0L);
                    bean.setCpLevelDiff(couple.getDiffExperience());
                    bean.setHasNextLevel(couple.getHasNextLevel());
                    bean.setNextLevel(couple.getNextLevel());
                    bean.setNextLevelExperience(couple.getNextLevelExperience());
                    bean.setLeftVggUrl(couple.getLeftVggUrl());
                    bean.setRightVggUrl(couple.getRightVggUrl());
                    bean.setLeftHeadwearId(couple.getLeftHeadwearId());
                    bean.setRightHeadwearId(couple.getRightHeadwearId());
                    bean.setRightHeadwearUrl(couple.getRightHeadwearUrl());
                    bean.setLeftHeadwearUrl(couple.getLeftHeadwearUrl());
                    bean.setLevel(couple.getLevel());
                    bean.setDataType(9);
                    bean.setCoupleLeftHasGifRight(couple.getLeftHasGifRight());
                    bean.setCoupleRightHasGifRight(couple.getRightHasGifRight());
                    items.addAll(java.util.Collections.singletonList(bean));
                }

                List supporters = property.supporter;
                // A null supporter list leaves out the whole section, header included. An empty
                // list gives the header plus a type 11 placeholder.
                if (supporters != null) {
                    bean = new UserInfoListBeanSeed();
                    // Header rows use giftId -1, which no real item row sets.
                    bean.setGiftId(-1);
                    bean.setDataType(5);
                    bean.setGiftName(ViewFinder.getContext().getString(R.string.blueberry_userinfo_support));
                    items.add(bean);
                    UserInfoListBeanSeed emptySupporters;
                    if (supporters.size() > 0) {
                        Iterable supporterIterable = (Iterable) supporters;
                        Collection supporterItems = (Collection) (new ArrayList(CollectionUtils.collectionSizeOrDefault(supporterIterable, 10)));
                        int index = 0;
                        Iterator supporterIterator = supporterIterable.iterator();

                        // Rows are collected in supporterItems and appended all at once when the
                        // iterator runs out; the break is the only exit.
                        do {
                            if (!supporterIterator.hasNext()) {
                                items.addAll(supporterItems);
                                break;
                            }

                            SupporterBeanRspSeed supporter = (SupporterBeanRspSeed) supporterIterator.next();
                            item = new UserInfoListBeanSeed();
                            item.setGiftId(supporter.getUid());
                            item.setGiftName(supporter.getNick());
                            item.setPicUrl(supporter.getAvatar());
                            // iconId is the supporter's position in response order, so the third
                            // supporter gets iconId 2.
                            item.setIconId(index++);
                            item.setHasGifRight(supporter.isHasGifRight());
                            item.setDataType(1);
                            supporterItems.add(item);
                        } while (true);
                    } else {
                        emptySupporters = new UserInfoListBeanSeed();
                        emptySupporters.setDataType(11);
                        items.add(emptySupporters);
                    }
                }

                List medals = property.medal;
                UserInfoListBeanSeed emptyMedals;
                if (medals != null) {
                    bean = new UserInfoListBeanSeed();
                    bean.setGiftId(-1);
                    bean.setDataType(5);
                    bean.setGiftName(ViewFinder.getContext().getString(R.string.pineapple_goods_medal));
                    items.add(bean);
                    // An empty medal list gives the header plus a type 21 placeholder; a null list
                    // adds nothing.
                    if (medals.size() > 0) {
                        Iterable medalIterable = (Iterable) medals;
                        Collection medalItems = (Collection) (new ArrayList(CollectionUtils.collectionSizeOrDefault(medalIterable, 10)));

                        UserMedalInfoSeed medal;
                        // The loop's update clause adds each built item after the body has filled
                        // it in.
                        for (Iterator medalIterator = medalIterable.iterator(); medalIterator.hasNext(); medalItems.add(item)) {
                            medal = (UserMedalInfoSeed) medalIterator.next();
                            item = new UserInfoListBeanSeed();
                            item.setGiftId(medal.getMedalId());
                            item.setGiftName(medal.getName());
                            item.setSvgaUrl(medal.getVggUrl());
                            item.setPicUrl(medal.getImageUrl());
                            item.setDataType(2);
                            item.setMedalDesc(medal.getDesc());
                            // validDay is stored as text here, converted from the medal's number.
                            item.setValidDay(String.valueOf(medal.getValidDay()));
                            item.setMedalDate(medal.getMedalDate());
                            item.setType(medal.getMedalType());
                        }

                        items.addAll(medalItems);
                    } else {
                        emptyMedals = new UserInfoListBeanSeed();
                        emptyMedals.setDataType(21);
                        items.add(emptyMedals);
                    }
                }

                List cars = property.giftCar;
                UserInfoListBeanSeed sendCar;
                if (cars != null) {
                    bean = new UserInfoListBeanSeed();
                    bean.setGiftId(-1);
                    bean.setDataType(5);
                    bean.setGiftName(ViewFinder.getContext().getString(R.string.pineapple_goods_car));
                    items.add(bean);
                    // For example, viewing another user with 2 cars gives a header, 2 type 4 rows,
                    // then a "Send" row. On one's own profile with no cars, the result is a header
                    // plus a type 10 placeholder.
                    if (cars.size() > 0) {
                        Iterable carIterable = (Iterable) cars;
                        Collection carItems = (Collection) (new ArrayList(CollectionUtils.collectionSizeOrDefault(carIterable, 10)));

                        DressUpBeanSeed car;
                        for (Iterator carIterator = carIterable.iterator(); carIterator.hasNext(); carItems.add(item)) {
                            car = (DressUpBeanSeed) carIterator.next();
                            item = new UserInfoListBeanSeed();
                            item.setGiftId(car.getCarId());
                            item.setGiftName(car.getCarName());
                            item.setPicUrl(car.getPicUrl());
                            item.setSvgaUrl(car.getVggUrl());
                            item.setValidDay(car.getDaysRemaining());
                            item.setDataType(4);
                        }

                        items.addAll(carItems);
                        // The "Send" row is type 4 like a car but has giftId -1 and the viewed
                        // user's uid, and it comes only when viewing someone else.
                        if (!ownProfile) {
                            sendCar = new UserInfoListBeanSeed();
                            sendCar.setGiftId(-1);
                            sendCar.setUid(uid);
                            sendCar.setDataType(4);
                            sendCar.setGiftName("Send");
                            items.add(sendCar);
                        }
                    } else if (!ownProfile) {
                        sendCar = new UserInfoListBeanSeed();
                        sendCar.setGiftId(-1);
                        sendCar.setUid(uid);
                        sendCar.setDataType(4);
                        sendCar.setGiftName("Send");
                        items.add(sendCar);
                    } else {
                        item = new UserInfoListBeanSeed();
                        item.setDataType(10);
                        items.add(item);
                    }
                }

                List headwears = property.headwear;
                UserInfoListBeanSeed headwearItem;
                if (headwears != null) {
                    bean = new UserInfoListBeanSeed();
                    bean.setGiftId(-1);
                    bean.setDataType(5);
                    bean.setGiftName(ViewFinder.getContext().getString(R.string.pineapple_goods_head_wear));
                    items.add(bean);
                    // Headwear follows the car pattern with data type 3: item rows, then "Send"
                    // for other users, or a type 10 placeholder on one's own empty list.
                    if (headwears.size() > 0) {
                        Iterable headwearIterable = (Iterable) headwears;
                        Collection headwearItems = (Collection) (new ArrayList(CollectionUtils.collectionSizeOrDefault(headwearIterable, 10)));
                        Iterator headwearIterator = headwearIterable.iterator();

                        DressUpBeanSeed headwear;
                        while (headwearIterator.hasNext()) {
                            headwear = (DressUpBeanSeed) headwearIterator.next();
                            headwearItem = new UserInfoListBeanSeed();
                            headwearItem.setGiftId(headwear.getHeadwearId());
                            headwearItem.setGiftName(headwear.getHeadwearName());
                            headwearItem.setPicUrl(headwear.getPicUrl());
                            headwearItem.setSvgaUrl(headwear.getVggUrl());
                            headwearItem.setValidDay(headwear.getDaysRemaining());
                            headwearItem.setDataType(3);
                            headwearItems.add(headwearItem);
                        }

                        items.addAll(headwearItems);
                        if (!ownProfile) {
                            headwearItem = new UserInfoListBeanSeed();
                            headwearItem.setGiftId(-1);
                            headwearItem.setUid(uid);
                            headwearItem.setDataType(3);
                            headwearItem.setGiftName("Send");
                            items.add(headwearItem);
                        }
                    } else if (!ownProfile) {
                        headwearItem = new UserInfoListBeanSeed();
                        headwearItem.setGiftId(-1);
                        headwearItem.setUid(uid);
                        headwearItem.setDataType(3);
                        headwearItem.setGiftName("Send");
                        items.add(headwearItem);
                    } else {
                        headwearItem = new UserInfoListBeanSeed();
                        headwearItem.setDataType(10);
                        items.add(headwearItem);
                    }
                }

                List gifts = property.gift;
                UserInfoListBeanSeed giftItem;
                if (gifts != null) {
                    bean = new UserInfoListBeanSeed();
                    bean.setGiftId(-1);
                    bean.setDataType(5);
                    bean.setGiftName(ViewFinder.getContext().getString(R.string.blueberry_userinfo_give_gift));
                    items.add(bean);
                    // Gift rows are type 0 and carry the received count in addition to the shared
                    // name and picture fields.
                    if (gifts.size() > 0) {
                        Iterable giftIterable = (Iterable) gifts;
                        Collection giftItems = (Collection) (new ArrayList(CollectionUtils.collectionSizeOrDefault(giftIterable, 10)));
                        Iterator giftIterator = giftIterable.iterator();

                        while (giftIterator.hasNext()) {
                            GiftWallInfoSeed gift = (GiftWallInfoSeed) giftIterator.next();
                            giftItem = new UserInfoListBeanSeed();
                            giftItem.setGiftId(gift.getGiftId());
                            giftItem.setDataType(0);
                            giftItem.setGiftName(gift.getGiftName());
                            giftItem.setReciveCount(gift.getReciveCount());
                            giftItem.setPicUrl(gift.getPicUrl());
                            giftItems.add(giftItem);
                        }

                        items.addAll(giftItems);
                        // Drop duplicates while keeping the order
                        Set unique = (Set) (new LinkedHashSet());
                        unique.addAll(items);
                        items.clear();
                        items.addAll(unique);
                    } else if (ownProfile) {
                        giftItem = new UserInfoListBeanSeed();
                        giftItem.setDataType(12);
                        giftItem.setGiftName(AppContextHolder.getAppContext().getString(R.string.banana_get_more_gift));
                        items.add(giftItem);
                    } else {
                        giftItem = new UserInfoListBeanSeed();
                        giftItem.setDataType(12);
                        giftItem.setGiftName(AppContextHolder.getAppContext().getString(R.string.banana_get_more_gift_others));
                        items.add(giftItem);
                    }
                }

                // setValue is MutableLiveData's main-thread setter, so this result must be
                // delivered on the main thread.
                profileData.setValue(items);
                // For example, 5 gifts is below 1000, so pageHost gets 300. A null gift list, or
                // one with 1000 or more entries, leaves it unchanged.
                if (((PropertyAllBeanRepSeed) response.getData()).gift != null && ((PropertyAllBeanRepSeed) response.getData()).gift.size() < 1000) {
                    ((PairHolder) this.pageHost).second.setValue(300);
                }

                // Without a couple, coupleCallback is not cleared and keeps whatever value it
                // held.
                if (((PropertyAllBeanRepSeed) response.getData()).couple != null) {
                    MutableLiveData coupleData = (ObservableData) this.coupleCallback;
                    coupleData.setValue(((PropertyAllBeanRepSeed) response.getData()).couple);
                }

                // The LiveProfileData event carries the full response data and is posted only for
                // the user's own profile.
                if (ownProfile) {
                    EventBus eventBus = EventBus.getDefault();
                    PropertyAllBeanRepSeed data = (PropertyAllBeanRepSeed) response.getData();
                    LiveProfileData event = new LiveProfileData();
                    event.propertyAll = data;
                    eventBus.post(event);
                }
            }
        }
    }

    @Override
    public void onError(Throwable error) {
    }
}
