/*
 * Holds the user's medal data as two lists whose elements the medal adapters bind. The achievement
 * and activity adapters read name, imageUrl, activationState and isSelected. The two gear adapters
 * read each gear entry's imageUrl or invalidImage according to its position. Every class
 * implements Serializable, so any list or element object stored in these fields must be
 * serializable too for the whole object to serialize.
 */
package com.dorranix.live.library.ui.me.medal.model;

import java.io.Serializable;
import java.util.List;

/**
 * The user's medals: achievement medals (with levels, "gears") and activity medals, each with its
 * pictures, state and what the next level needs (Gson, fields of the same names).
 */
public class MedalBeanSeed implements Serializable {

    /**
     * Their getters return these lists as stored, with no empty-list fallback like MyMedalBean's,
     * so callers must handle null.
     */
    private List<AchievementMedalBean> achievementMedal;
    private List<ActivityMedalBean> activityMedal;

    public List<AchievementMedalBean> getAchievementMedal() {
        return achievementMedal;
    }

    public List<ActivityMedalBean> getActivityMedal() {
        return activityMedal;
    }

    public static class AchievementMedalBean implements Serializable {

        /**
         * Public and mutable: outside the medal page the adapters show the checked icon when this
         * is true and the unchecked icon when it is false.
         */
        public boolean isSelected;
        private int medalId;
        private String name;
        private String desc;
        private String imageUrl;
        /**
         * On the medal page the adapters show the red point only for value 1; any other value
         * hides it.
         */
        private int activationState;
        private int gears;
        /** The progress towards the gears, which the gear dialog (MedalAchievementDialog's "gross") measures. */
        private int gross;
        /**
         * Gear entries in list order. The gear adapter treats positions below its unlockedCount as
         * unlocked, e.g. 2 shows imageUrl for entries 0 and 1 and invalidImage for the rest.
         */
        private List<GearsParamsBeanX> gearsParams;

        public int getMedalId() {
            return medalId;
        }

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        /**
         * Only imageUrl, activationState and gears, all on this class, have setters in this model;
         * every other private field has only a getter.
         */
        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getActivationState() {
            return activationState;
        }

        public void setActivationState(int activationState) {
            this.activationState = activationState;
        }

        public int getGears() {
            return gears;
        }

        public void setGears(int gears) {
            this.gears = gears;
        }

        public int getGross() {
            return gross;
        }

        public List<GearsParamsBeanX> getGearsParams() {
            return gearsParams;
        }

        /**
         * Has the same fields as the activity medal's GearsParamsBean but is a separate class, so
         * the two gear adapters each need their own item type.
         */
        public static class GearsParamsBeanX implements Serializable {

            private String desc;
            private String imageUrl;
            private String invalidImage;
            private String upgradeCondition;
            private String vggUrl;

            public String getDesc() {
                return desc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getInvalidImage() {
                return invalidImage;
            }

            public String getUpgradeCondition() {
                return upgradeCondition;
            }

            public String getVggUrl() {
                return vggUrl;
            }
        }
    }

    /**
     * Unlike AchievementMedalBean it has skipUrl and activityStatus, lacks desc and has no
     * setters.
     */
    public static class ActivityMedalBean implements Serializable {

        public boolean isSelected;
        private int medalId;
        private String name;
        private String imageUrl;
        private String skipUrl;
        private int activityStatus;
        private int activationState;
        private int gears;
        private int gross;
        private List<GearsParamsBean> gearsParams;

        public int getMedalId() {
            return medalId;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public int getActivityStatus() {
            return activityStatus;
        }

        public int getGears() {
            return gears;
        }

        public int getGross() {
            return gross;
        }

        public String getName() {
            return name;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getActivationState() {
            return activationState;
        }

        public List<GearsParamsBean> getGearsParams() {
            return gearsParams;
        }

        public static class GearsParamsBean implements Serializable {

            private String desc;
            private String imageUrl;
            private String invalidImage;
            private String upgradeCondition;
            private String vggUrl;

            public String getDesc() {
                return desc;
            }

            public String getImageUrl() {
                return imageUrl;
            }

            public String getInvalidImage() {
                return invalidImage;
            }

            public String getUpgradeCondition() {
                return upgradeCondition;
            }

            public String getVggUrl() {
                return vggUrl;
            }
        }
    }
}
